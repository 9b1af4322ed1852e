/*
 * Wraps the item_gridview layout, whose LinearLayout root must contain a ShapeLinearLayout, an
 * ImageView and a TextView under the ids bg_layout, imv and tv_pen_name. inflate creates the tree
 * and passes it to bind. bind looks the three children up in that order and builds the holder only
 * if all are present.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Requested as ShapeLinearLayout, while ItemColorBordGridviewBinding reads bg_layout as a
   * RelativeLayout; each binding searches only its own root, so both hold as long as each layout
   * uses its own class for that id.
   */
  @NonNull
  public final ShapeLinearLayout bgLayout;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final TextView tvPenName;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ItemGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout bgLayout, @NonNull ImageView imv, @NonNull TextView tvPenName) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.imv = imv;
    this.tvPenName = tvPenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below and happens only when attachToParent is true; passing
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id ends in a NullPointerException naming it, and a root that is not a LinearLayout
   * ends in a ClassCastException at the return.
   */
  @NonNull
  public static ItemGridviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break leaves id as the first id that was not found; if bg_layout is present but imv and
    // tv_pen_name are not, only imv is named.
    missingId: {
      id = R.id.bg_layout;
      ShapeLinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.tv_pen_name;
      TextView tvPenName = ViewBindings.findChildViewById(rootView, id);
      if (tvPenName == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field of the new instance is non-null.
      return new ItemGridviewBinding((LinearLayout) rootView, bgLayout, imv, tvPenName);
    }
    // Converts the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
