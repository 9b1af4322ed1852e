/*
 * Binds layout_bottom_view: a LinearLayout root with twelve children found by ID, made up of image
 * views, LinearLayouts and four tab text views. inflate always inflates detached, adds the root to
 * a parent only on request, and passes it to bind. bind does not look up bottomView; it is the
 * root itself cast to LinearLayout, so bottomView and getRoot() return the same view. If any of
 * the twelve children is missing, the first absent ID in lookup order is reported in a
 * NullPointerException and no binding is returned.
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

public final class LayoutBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout drawGraphicChooseColorLayout;

  @NonNull
  public final ImageView drawGraphicImv;

  @NonNull
  public final LinearLayout drawGraphicLayout;

  @NonNull
  public final ImageView eraserImv;

  @NonNull
  public final ImageView graphicChooseImv;

  @NonNull
  public final ImageView paintChooseImv;

  @NonNull
  public final LinearLayout paintPenLayout;

  /**
   * Typed as a LinearLayout. The lookup result for tv_eraser is assigned to this type, so that
   * view must be a LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvEraser;

  /**
   * tvTab1 to tvTab4 are looked up in numeric order after the image and layout children, so a
   * missing tab is only reported when all earlier children exist.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  private LayoutBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView,
      @NonNull LinearLayout drawGraphicChooseColorLayout, @NonNull ImageView drawGraphicImv,
      @NonNull LinearLayout drawGraphicLayout, @NonNull ImageView eraserImv,
      @NonNull ImageView graphicChooseImv, @NonNull ImageView paintChooseImv,
      @NonNull LinearLayout paintPenLayout, @NonNull LinearLayout tvEraser,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.drawGraphicChooseColorLayout = drawGraphicChooseColorLayout;
    this.drawGraphicImv = drawGraphicImv;
    this.drawGraphicLayout = drawGraphicLayout;
    this.eraserImv = eraserImv;
    this.graphicChooseImv = graphicChooseImv;
    this.paintChooseImv = paintChooseImv;
    this.paintPenLayout = paintPenLayout;
    this.tvEraser = tvEraser;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and attached afterwards through addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so it names whatever was being sought when a break occurs.
    // For example, if draw_graphic_imv is missing, id still holds R.id.draw_graphic_imv, and the
    // ten later lookups are skipped.
    missingId: {
      // The root is taken as bottomView with no lookup and no null check, so this cast is the only
      // requirement on it. A root that is not a LinearLayout throws ClassCastException before any
      // child is searched.
      LinearLayout bottomView = (LinearLayout) rootView;
      id = R.id.draw_graphic_choose_color_layout;
      LinearLayout drawGraphicChooseColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawGraphicChooseColorLayout == null) {
        break missingId;
      }

      id = R.id.draw_graphic_imv;
      ImageView drawGraphicImv = ViewBindings.findChildViewById(rootView, id);
      if (drawGraphicImv == null) {
        break missingId;
      }

      id = R.id.draw_graphic_layout;
      LinearLayout drawGraphicLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawGraphicLayout == null) {
        break missingId;
      }

      id = R.id.eraser_imv;
      ImageView eraserImv = ViewBindings.findChildViewById(rootView, id);
      if (eraserImv == null) {
        break missingId;
      }

      id = R.id.graphic_choose_imv;
      ImageView graphicChooseImv = ViewBindings.findChildViewById(rootView, id);
      if (graphicChooseImv == null) {
        break missingId;
      }

      id = R.id.paint_choose_imv;
      ImageView paintChooseImv = ViewBindings.findChildViewById(rootView, id);
      if (paintChooseImv == null) {
        break missingId;
      }

      id = R.id.paint_pen_layout;
      LinearLayout paintPenLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintPenLayout == null) {
        break missingId;
      }

      id = R.id.tv_eraser;
      LinearLayout tvEraser = ViewBindings.findChildViewById(rootView, id);
      if (tvEraser == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as bottomView.
      return new LayoutBottomViewBinding((LinearLayout) rootView, bottomView,
          drawGraphicChooseColorLayout, drawGraphicImv, drawGraphicLayout, eraserImv,
          graphicChooseImv, paintChooseImv, paintPenLayout, tvEraser, tvTab1, tvTab2, tvTab3, tvTab4
          );
    }
    // Reached only through a break, so id is the first missing child. Its resource name makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
