/*
 * Wraps the item_color_show layout: a LinearLayout root whose one required child, under id
 * tv_color, is a ShapeView. inflate builds the tree and bind looks up that child. bind then either
 * returns the holder or throws naming tv_color.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.view.ShapeView;

public final class ItemColorShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeView; the binding asks only for that class, so a view with this id must be a
   * ShapeView or a subclass of it.
   */
  @NonNull
  public final ShapeView tvColor;

  private ItemColorShowBinding(@NonNull LinearLayout rootView, @NonNull ShapeView tvColor) {
    this.rootView = rootView;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, and only when requested; a
    // null parent is then not allowed.
    View root = inflater.inflate(R.layout.item_color_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Only one lookup sits in this block, so any break from it leaves id equal to R.id.tv_color.
    missingId: {
      id = R.id.tv_color;
      ShapeView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast to succeed.
      return new ItemColorShowBinding((LinearLayout) rootView, tvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
