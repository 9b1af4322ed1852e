/*
 * Binds the item_create_canvas layout, exposing an ImageView, a RelativeLayout and two TextViews
 * that sit under a LinearLayout root. Both inflate overloads end in bind, which resolves the four
 * ids in a fixed order and fails on the first one it cannot find. After construction the holder
 * never changes, so its fields point at the same views for the whole life of the tree.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class ItemCreateCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView graphicImv;

  @NonNull
  public final RelativeLayout graphicLayout;

  @NonNull
  public final TextView pixesTv;

  @NonNull
  public final TextView scaleTv;

  private ItemCreateCanvasBinding(@NonNull LinearLayout rootView, @NonNull ImageView graphicImv,
      @NonNull RelativeLayout graphicLayout, @NonNull TextView pixesTv, @NonNull TextView scaleTv) {
    this.rootView = rootView;
    this.graphicImv = graphicImv;
    this.graphicLayout = graphicLayout;
    this.pixesTv = pixesTv;
    this.scaleTv = scaleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below, never by the inflater, so it is never
    // added twice; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_create_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCanvasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Four lookups run in order graphic_imv, graphic_layout, pixes_tv, scale_tv; a break from any
    // of them jumps past the return with id still set to the failing one.
    missingId: {
      id = R.id.graphic_imv;
      ImageView graphicImv = ViewBindings.findChildViewById(rootView, id);
      if (graphicImv == null) {
        break missingId;
      }

      id = R.id.graphic_layout;
      RelativeLayout graphicLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicLayout == null) {
        break missingId;
      }

      // If graphic_imv and graphic_layout were found but pixes_tv was not, the block exits here
      // and the message names pixes_tv, even when scale_tv is missing too.
      id = R.id.pixes_tv;
      TextView pixesTv = ViewBindings.findChildViewById(rootView, id);
      if (pixesTv == null) {
        break missingId;
      }

      id = R.id.scale_tv;
      TextView scaleTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemCreateCanvasBinding((LinearLayout) rootView, graphicImv, graphicLayout,
          pixesTv, scaleTv);
    }
    // The raw int id becomes a readable package:type/entry name such as com.cc.csphhb:id/scale_tv
    // before it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
