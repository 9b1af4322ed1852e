/*
 * Binds layout_graphic_setting. Its RelativeLayout root doubles as graphicSettingLayout, alongside
 * two image views, a seek bar and a text view found by ID. bind casts the root first, then checks
 * the four children in order, returning a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class LayoutGraphicSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout graphicSettingLayout;

  /**
   * sizeAddTv and sizeMinusTv are ImageViews; the views with those IDs must be ImageViews, or bind
   * fails on assignment.
   */
  @NonNull
  public final ImageView sizeAddTv;

  @NonNull
  public final ImageView sizeMinusTv;

  @NonNull
  public final AppCompatSeekBar sizeSeekBar;

  @NonNull
  public final TextView sizeTv;

  private LayoutGraphicSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout graphicSettingLayout, @NonNull ImageView sizeAddTv,
      @NonNull ImageView sizeMinusTv, @NonNull AppCompatSeekBar sizeSeekBar,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.graphicSettingLayout = graphicSettingLayout;
    this.sizeAddTv = sizeAddTv;
    this.sizeMinusTv = sizeMinusTv;
    this.sizeSeekBar = sizeSeekBar;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A true attachToParent adds the root to parent afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_graphic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphicSettingBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a non-RelativeLayout root throws ClassCastException before
    // any child lookup. The result is the same object as rootView.
    RelativeLayout graphicSettingLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is set before each of the four lookups, so after a break it names the missing child. If
      // size_tv alone is absent, the first three lookups succeed and the message names size_tv.
      id = R.id.size_add_tv;
      ImageView sizeAddTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeAddTv == null) {
        break missingId;
      }

      id = R.id.size_minus_tv;
      ImageView sizeMinusTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeMinusTv == null) {
        break missingId;
      }

      id = R.id.sizeSeekBar;
      AppCompatSeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // rootView appears twice: once as the root and once as graphicSettingLayout.
      return new LayoutGraphicSettingBinding((RelativeLayout) rootView, graphicSettingLayout,
          sizeAddTv, sizeMinusTv, sizeSeekBar, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
