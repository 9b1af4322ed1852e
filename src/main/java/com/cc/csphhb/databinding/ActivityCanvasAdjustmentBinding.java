/*
 * Binds the activity_canvas_adjustment layout. Its required children include two AppCompatSeekBar
 * controls, two ImageViews, a title TextView and a LinearLayout bound as canvasLayout. inflate
 * builds the tree from the resource and forwards it to bind. bind resolves each of seven ids and
 * builds the binding only when all are found; otherwise it throws. getRoot returns the top
 * LinearLayout so the whole tree can be placed on screen.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class ActivityCanvasAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final LinearLayout canvasLayout;

  @NonNull
  public final AppCompatSeekBar heightSizeSeekBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatSeekBar widthSizeSeekBar;

  /**
   * Private so that every instance comes through bind, which has already checked that no argument
   * is null.
   */
  private ActivityCanvasAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull ImageView btnSave, @NonNull LinearLayout canvasLayout,
      @NonNull AppCompatSeekBar heightSizeSeekBar, @NonNull TextView tvTitle,
      @NonNull AppCompatSeekBar widthSizeSeekBar) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.btnSave = btnSave;
    this.canvasLayout = canvasLayout;
    this.heightSizeSeekBar = heightSizeSeekBar;
    this.tvTitle = tvTitle;
    this.widthSizeSeekBar = widthSizeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanvasAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanvasAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView appends the root after parent's existing children. The
    // layout params for parent were already built by this inflate call.
    View root = inflater.inflate(R.layout.activity_canvas_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanvasAdjustmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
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

      // canvas_layout is bound as a plain LinearLayout. The id uses underscores while the field
      // drops them (canvasLayout), so search the layout file for the id, not the field name.
      id = R.id.canvas_layout;
      LinearLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      // height_sizeSeekBar mixes snake and camel case. The field name comes from the id with each
      // underscore removed and the next letter upper-cased, giving heightSizeSeekBar, and
      // width_sizeSeekBar likewise gives widthSizeSeekBar.
      id = R.id.height_sizeSeekBar;
      AppCompatSeekBar heightSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (heightSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.width_sizeSeekBar;
      AppCompatSeekBar widthSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widthSizeSeekBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The root cast needs the
      // layout's top element to be a LinearLayout.
      return new ActivityCanvasAdjustmentBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          btnSave, canvasLayout, heightSizeSeekBar, tvTitle, widthSizeSeekBar);
    }
    // Only the first missing id is reported. For example, with btn_save absent, lookups stop right
    // after btn_main_left succeeds and btn_save fails, so canvas_layout and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
