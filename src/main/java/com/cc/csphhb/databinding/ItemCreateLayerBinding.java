/*
 * Binds the item_create_layer layout: under a RelativeLayout root it finds a LinearLayout, four
 * ImageViews and one TextView by id. Callers get an instance only through inflate or bind, and
 * both perform all six lookups. A missing id throws a NullPointerException naming it, so every
 * field of a returned instance is a real view. The fields are final and set once, so the same
 * instance can be kept and reused as long as its view tree is.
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

public final class ItemCreateLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a LinearLayout in the layout; bind requests this class for item_view_layout, and a
   * view of another class there fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout itemViewLayout;

  @NonNull
  public final ImageView layerContentImv;

  @NonNull
  public final TextView layerNameTv;

  @NonNull
  public final ImageView layerVisibleImv;

  @NonNull
  public final ImageView lockAlphaImv;

  @NonNull
  public final ImageView lockCanvasImv;

  /**
   * Private and called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ItemCreateLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemViewLayout, @NonNull ImageView layerContentImv,
      @NonNull TextView layerNameTv, @NonNull ImageView layerVisibleImv,
      @NonNull ImageView lockAlphaImv, @NonNull ImageView lockCanvasImv) {
    this.rootView = rootView;
    this.itemViewLayout = itemViewLayout;
    this.layerContentImv = layerContentImv;
    this.layerNameTv = layerNameTv;
    this.layerVisibleImv = layerVisibleImv;
    this.lockAlphaImv = lockAlphaImv;
    this.lockCanvasImv = lockCanvasImv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the parent only shapes layout parameters; the
    // manual addView below then attaches once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, but it must have a RelativeLayout at the root and all six ids somewhere
   * beneath it; a tree from another layout fails at its first missing id.
   */
  @NonNull
  public static ItemCreateLayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Control leaves this block either by the return at its end or by a break, and only a break
    // reaches the throw below; id is updated before each lookup so it always holds the one that
    // just failed.
    missingId: {
      id = R.id.item_view_layout;
      LinearLayout itemViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLayout == null) {
        break missingId;
      }

      id = R.id.layer_content_imv;
      ImageView layerContentImv = ViewBindings.findChildViewById(rootView, id);
      if (layerContentImv == null) {
        break missingId;
      }

      id = R.id.layer_name_tv;
      TextView layerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (layerNameTv == null) {
        break missingId;
      }

      id = R.id.layer_visible_imv;
      ImageView layerVisibleImv = ViewBindings.findChildViewById(rootView, id);
      if (layerVisibleImv == null) {
        break missingId;
      }

      // Example: if the first four children exist but lock_alpha_imv does not, the block exits
      // here and lock_canvas_imv is never checked, so the message names only lock_alpha_imv.
      id = R.id.lock_alpha_imv;
      ImageView lockAlphaImv = ViewBindings.findChildViewById(rootView, id);
      if (lockAlphaImv == null) {
        break missingId;
      }

      id = R.id.lock_canvas_imv;
      ImageView lockCanvasImv = ViewBindings.findChildViewById(rootView, id);
      if (lockCanvasImv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded, so a layout with
      // the wrong root class still reports a missing id first if one is absent.
      return new ItemCreateLayerBinding((RelativeLayout) rootView, itemViewLayout, layerContentImv,
          layerNameTv, layerVisibleImv, lockAlphaImv, lockCanvasImv);
    }
    // getResourceName gives the package:type/entry form, e.g. com.cc.csphhb:id/lock_alpha_imv for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
