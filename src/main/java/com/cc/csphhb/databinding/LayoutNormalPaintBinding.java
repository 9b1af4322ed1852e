/*
 * Binds layout_normal_paint: a LinearLayout root holding one MyGridView found by ID. inflate
 * creates the tree and passes it to bind, which either builds the binding or throws a
 * NullPointerException naming normal_paint_gridview.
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
import com.cc.csphhb.customview.MyGridView;

public final class LayoutNormalPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView normalPaintGridview;

  private LayoutNormalPaintBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView normalPaintGridview) {
    this.rootView = rootView;
    this.normalPaintGridview = normalPaintGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachment goes through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_normal_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalPaintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so this ID is the one any failure reports.
      id = R.id.normal_paint_gridview;
      MyGridView normalPaintGridview = ViewBindings.findChildViewById(rootView, id);
      if (normalPaintGridview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutNormalPaintBinding((LinearLayout) rootView, normalPaintGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
