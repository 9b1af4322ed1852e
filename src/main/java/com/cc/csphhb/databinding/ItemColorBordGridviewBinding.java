/*
 * Binds the item_color_bord_gridview layout: a LinearLayout root holding a RelativeLayout found as
 * bg_layout and a TextView found as color_tv. Both inflate overloads route through bind, which
 * checks the two ids in that order. It then either builds the immutable holder or throws naming
 * the missing id.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class ItemColorBordGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView colorTv;

  private ItemColorBordGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull TextView colorTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.colorTv = colorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBordGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBordGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; the view is added to it
    // afterwards, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_color_bord_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBordGridviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The same id is requested as a ShapeLinearLayout in ItemGridviewBinding. Lookups are scoped
      // to this root, so each layout can use the id with its own view class, and a class mismatch
      // surfaces as ClassCastException on this assignment.
      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      // Returns only after both lookups succeed; the root must also be a LinearLayout for the
      // cast.
      return new ItemColorBordGridviewBinding((LinearLayout) rootView, bgLayout, colorTv);
    }
    // If both children are missing, only bg_layout is reported, because the first failing lookup
    // breaks out before color_tv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
