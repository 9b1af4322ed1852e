/*
 * Binds the activity_color_show layout, the largest here with thirty-three required children, to
 * typed final fields. The children include a ColorPickerView, a ColourImageView, a ZoomView and
 * two GridViews. They also include three groups prefixed h, s and v, each made of two ImageViews,
 * an AppCompatSeekBar and a TextView. inflate builds the tree and passes it to bind. bind checks
 * every id in a fixed order and only then calls the private constructor; the first id not found
 * ends the check and raises an exception.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.view.ColourImageView;
import com.cc.csphhb.Utils.view.ZoomView;
import com.hjq.shape.layout.ShapeLinearLayout;

import top.defaults.colorpicker.ColorPickerView;

public final class ActivityColorShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView chooseColorTv;

  /**
   * colorBordLayout, colorCircleLayout and colorHistoryLayout are plain LinearLayouts, so any
   * LinearLayout subclass at those ids also binds.
   */
  @NonNull
  public final LinearLayout colorBordLayout;

  @NonNull
  public final TextView colorBordTv;

  @NonNull
  public final LinearLayout colorCircleLayout;

  @NonNull
  public final TextView colorCircleTv;

  @NonNull
  public final TextView colorCircleTv2;

  /**
   * colorGridview and historyGridview are both GridView, so only their ids tell them apart in the
   * lookup.
   */
  @NonNull
  public final GridView colorGridview;

  @NonNull
  public final LinearLayout colorHistoryLayout;

  @NonNull
  public final ColorPickerView colorPickerView;

  /**
   * Typed ImageView despite the Tv suffix, so only ImageView methods are reachable without a cast.
   * The same holds for hMinusTv and the s and v add and minus fields.
   */
  @NonNull
  public final ImageView hAddTv;

  @NonNull
  public final ImageView hMinusTv;

  /**
   * One of three AppCompatSeekBar fields (h, s, v). In the constructor order, each sits beside its
   * add and minus ImageViews and its value TextView.
   */
  @NonNull
  public final AppCompatSeekBar hSeekBar;

  @NonNull
  public final TextView hValueTv;

  @NonNull
  public final GridView historyGridview;

  @NonNull
  public final TextView originColorTv;

  /**
   * Held as ColourImageView, a view class from the app's own Utils.view package, so its own
   * methods are callable directly on the field.
   */
  @NonNull
  public final ColourImageView paletteView;

  @NonNull
  public final ImageView sAddTv;

  @NonNull
  public final ImageView sMinusTv;

  @NonNull
  public final AppCompatSeekBar sSeekBar;

  @NonNull
  public final TextView sValueTv;

  @NonNull
  public final ShapeLinearLayout showView;

  /**
   * topTitleLayout is the only RelativeLayout field. A RelativeLayout subclass at that id binds,
   * while any other layout class throws.
   */
  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final ImageView vAddTv;

  @NonNull
  public final ImageView vMinusTv;

  @NonNull
  public final AppCompatSeekBar vSeekBar;

  @NonNull
  public final TextView vValueTv;

  /**
   * viewLine1 to viewLine3 are typed only as View, so bind accepts any view class at those ids.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Takes thirty-four views in the same order as the fields. It has eight TextView and eight
   * ImageView parameters, so swapping two of the same type would still compile; bind's call must
   * match this order exactly.
   */
  private ActivityColorShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull ImageView btnSave, @NonNull TextView chooseColorTv,
      @NonNull LinearLayout colorBordLayout, @NonNull TextView colorBordTv,
      @NonNull LinearLayout colorCircleLayout, @NonNull TextView colorCircleTv,
      @NonNull TextView colorCircleTv2, @NonNull GridView colorGridview,
      @NonNull LinearLayout colorHistoryLayout, @NonNull ColorPickerView colorPickerView,
      @NonNull ImageView hAddTv, @NonNull ImageView hMinusTv, @NonNull AppCompatSeekBar hSeekBar,
      @NonNull TextView hValueTv, @NonNull GridView historyGridview,
      @NonNull TextView originColorTv, @NonNull ColourImageView paletteView,
      @NonNull ImageView sAddTv, @NonNull ImageView sMinusTv, @NonNull AppCompatSeekBar sSeekBar,
      @NonNull TextView sValueTv, @NonNull ShapeLinearLayout showView,
      @NonNull RelativeLayout topTitleLayout, @NonNull ImageView vAddTv,
      @NonNull ImageView vMinusTv, @NonNull AppCompatSeekBar vSeekBar, @NonNull TextView vValueTv,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull ZoomView zoomView) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.btnSave = btnSave;
    this.chooseColorTv = chooseColorTv;
    this.colorBordLayout = colorBordLayout;
    this.colorBordTv = colorBordTv;
    this.colorCircleLayout = colorCircleLayout;
    this.colorCircleTv = colorCircleTv;
    this.colorCircleTv2 = colorCircleTv2;
    this.colorGridview = colorGridview;
    this.colorHistoryLayout = colorHistoryLayout;
    this.colorPickerView = colorPickerView;
    this.hAddTv = hAddTv;
    this.hMinusTv = hMinusTv;
    this.hSeekBar = hSeekBar;
    this.hValueTv = hValueTv;
    this.historyGridview = historyGridview;
    this.originColorTv = originColorTv;
    this.paletteView = paletteView;
    this.sAddTv = sAddTv;
    this.sMinusTv = sMinusTv;
    this.sSeekBar = sSeekBar;
    this.sValueTv = sValueTv;
    this.showView = showView;
    this.topTitleLayout = topTitleLayout;
    this.vAddTv = vAddTv;
    this.vMinusTv = vMinusTv;
    this.vSeekBar = vSeekBar;
    this.vValueTv = vValueTv;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so placing it on screen shows every view
    // the fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityColorShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this layout also constructs the ColorPickerView, ColourImageView and ZoomView
    // children, so their constructors run here, before bind checks any id.
    View root = inflater.inflate(R.layout.activity_color_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Each findChildViewById result is assigned to a typed local. If a view exists under the id
      // but has a different class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.choose_color_tv;
      TextView chooseColorTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseColorTv == null) {
        break missingId;
      }

      id = R.id.color_bord_layout;
      LinearLayout colorBordLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorBordLayout == null) {
        break missingId;
      }

      id = R.id.color_bord_tv;
      TextView colorBordTv = ViewBindings.findChildViewById(rootView, id);
      if (colorBordTv == null) {
        break missingId;
      }

      id = R.id.color_circle_layout;
      LinearLayout colorCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleLayout == null) {
        break missingId;
      }

      id = R.id.color_circle_tv;
      TextView colorCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleTv == null) {
        break missingId;
      }

      // The id color_circle_tv_2 maps to colorCircleTv2: each underscore is dropped and the
      // following character upper-cased, and a digit stays as it is.
      id = R.id.color_circle_tv_2;
      TextView colorCircleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleTv2 == null) {
        break missingId;
      }

      id = R.id.color_gridview;
      GridView colorGridview = ViewBindings.findChildViewById(rootView, id);
      if (colorGridview == null) {
        break missingId;
      }

      id = R.id.color_history_layout;
      LinearLayout colorHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorHistoryLayout == null) {
        break missingId;
      }

      // colorPickerView keeps its camelCase id unchanged as the field name, unlike the underscore
      // ids around it.
      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.h_add_tv;
      ImageView hAddTv = ViewBindings.findChildViewById(rootView, id);
      if (hAddTv == null) {
        break missingId;
      }

      id = R.id.h_minus_tv;
      ImageView hMinusTv = ViewBindings.findChildViewById(rootView, id);
      if (hMinusTv == null) {
        break missingId;
      }

      // Lookups follow case-sensitive alphabetical field order. That puts hSeekBar between
      // hMinusTv and hValueTv, and historyGridview after all the h controls, since lower-case i
      // sorts after every capital.
      id = R.id.hSeekBar;
      AppCompatSeekBar hSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (hSeekBar == null) {
        break missingId;
      }

      id = R.id.h_value_tv;
      TextView hValueTv = ViewBindings.findChildViewById(rootView, id);
      if (hValueTv == null) {
        break missingId;
      }

      id = R.id.history_gridview;
      GridView historyGridview = ViewBindings.findChildViewById(rootView, id);
      if (historyGridview == null) {
        break missingId;
      }

      id = R.id.origin_color_tv;
      TextView originColorTv = ViewBindings.findChildViewById(rootView, id);
      if (originColorTv == null) {
        break missingId;
      }

      id = R.id.palette_view;
      ColourImageView paletteView = ViewBindings.findChildViewById(rootView, id);
      if (paletteView == null) {
        break missingId;
      }

      id = R.id.s_add_tv;
      ImageView sAddTv = ViewBindings.findChildViewById(rootView, id);
      if (sAddTv == null) {
        break missingId;
      }

      id = R.id.s_minus_tv;
      ImageView sMinusTv = ViewBindings.findChildViewById(rootView, id);
      if (sMinusTv == null) {
        break missingId;
      }

      id = R.id.sSeekBar;
      AppCompatSeekBar sSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sSeekBar == null) {
        break missingId;
      }

      id = R.id.s_value_tv;
      TextView sValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sValueTv == null) {
        break missingId;
      }

      // show_view must be a ShapeLinearLayout. A plain LinearLayout at this id would pass the null
      // check but fail the typed assignment.
      id = R.id.show_view;
      ShapeLinearLayout showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.v_add_tv;
      ImageView vAddTv = ViewBindings.findChildViewById(rootView, id);
      if (vAddTv == null) {
        break missingId;
      }

      id = R.id.v_minus_tv;
      ImageView vMinusTv = ViewBindings.findChildViewById(rootView, id);
      if (vMinusTv == null) {
        break missingId;
      }

      id = R.id.vSeekBar;
      AppCompatSeekBar vSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vSeekBar == null) {
        break missingId;
      }

      id = R.id.v_value_tv;
      TextView vValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vValueTv == null) {
        break missingId;
      }

      // A missing view_line_1 ends binding like any other id, even though its field is only a
      // plain View.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // zoomView is the last of the thirty-three lookups; reaching the return below means every
      // earlier check passed.
      id = R.id.zoomView;
      ZoomView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor parameter list. The root cast needs the top
      // element of activity_color_show to be a LinearLayout.
      return new ActivityColorShowBinding((LinearLayout) rootView, bannerBox, btnMainLeft, btnSave,
          chooseColorTv, colorBordLayout, colorBordTv, colorCircleLayout, colorCircleTv,
          colorCircleTv2, colorGridview, colorHistoryLayout, colorPickerView, hAddTv, hMinusTv,
          hSeekBar, hValueTv, historyGridview, originColorTv, paletteView, sAddTv, sMinusTv,
          sSeekBar, sValueTv, showView, topTitleLayout, vAddTv, vMinusTv, vSeekBar, vValueTv,
          viewLine1, viewLine2, viewLine3, zoomView);
    }
    // After a break, id still holds the id of the failed lookup. For example, if both palette_view
    // and zoomView were absent, the message names only palette_view, because the break happens
    // before zoomView is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
