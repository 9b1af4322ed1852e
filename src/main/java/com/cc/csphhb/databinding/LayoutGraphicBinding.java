/*
 * Binds layout_graphic: a RelativeLayout root and seven children found by ID. Five children are
 * ShapeRelativeLayout and two are plain RelativeLayout. graphicLayout is searched for like the
 * others rather than taken from the root, so it is a separate view from rootView. inflate feeds
 * bind, which checks the children in field order and throws on the first one it cannot find.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class LayoutGraphicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ShapeRelativeLayout. The view with ID circle_tv must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout circleTv;

  /**
   * closeTv and curvesTv are the two plain RelativeLayout children; the other five child fields
   * need ShapeRelativeLayout.
   */
  @NonNull
  public final RelativeLayout closeTv;

  @NonNull
  public final RelativeLayout curvesTv;

  /**
   * Found by ID below the root, not the root itself, so this reference and getRoot() are different
   * views.
   */
  @NonNull
  public final ShapeRelativeLayout graphicLayout;

  @NonNull
  public final ShapeRelativeLayout lineTv;

  @NonNull
  public final ShapeRelativeLayout rectTv;

  @NonNull
  public final ShapeRelativeLayout squareTv;

  private LayoutGraphicBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout circleTv, @NonNull RelativeLayout closeTv,
      @NonNull RelativeLayout curvesTv, @NonNull ShapeRelativeLayout graphicLayout,
      @NonNull ShapeRelativeLayout lineTv, @NonNull ShapeRelativeLayout rectTv,
      @NonNull ShapeRelativeLayout squareTv) {
    this.rootView = rootView;
    this.circleTv = circleTv;
    this.closeTv = closeTv;
    this.curvesTv = curvesTv;
    this.graphicLayout = graphicLayout;
    this.lineTv = lineTv;
    this.rectTv = rectTv;
    this.squareTv = squareTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphicBinding bind(@NonNull View rootView) {
    int id;
    // Order is circle_tv, close_tv, curves_tv, graphic_layout, line_tv, rect_tv, square_tv. id
    // holds the current one, so when line_tv is missing the error names line_tv and rect_tv and
    // square_tv are never searched.
    missingId: {
      id = R.id.circle_tv;
      ShapeRelativeLayout circleTv = ViewBindings.findChildViewById(rootView, id);
      if (circleTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      RelativeLayout closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.curves_tv;
      RelativeLayout curvesTv = ViewBindings.findChildViewById(rootView, id);
      if (curvesTv == null) {
        break missingId;
      }

      id = R.id.graphic_layout;
      ShapeRelativeLayout graphicLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicLayout == null) {
        break missingId;
      }

      id = R.id.line_tv;
      ShapeRelativeLayout lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.rect_tv;
      ShapeRelativeLayout rectTv = ViewBindings.findChildViewById(rootView, id);
      if (rectTv == null) {
        break missingId;
      }

      id = R.id.square_tv;
      ShapeRelativeLayout squareTv = ViewBindings.findChildViewById(rootView, id);
      if (squareTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new LayoutGraphicBinding((RelativeLayout) rootView, circleTv, closeTv, curvesTv,
          graphicLayout, lineTv, rectTv, squareTv);
    }
    // Only reached after a break, so id is the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
