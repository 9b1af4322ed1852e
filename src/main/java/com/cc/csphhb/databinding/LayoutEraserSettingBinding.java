/*
 * Binds layout_eraser_setting. Its LinearLayout root is also exposed as eraserSettingLayout, and
 * one seek bar is found by ID. bind casts the root first, then looks up the seek bar and either
 * builds the binding or throws, naming the missing ID.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class LayoutEraserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eraserSettingLayout;

  @NonNull
  public final AppCompatSeekBar eraserSizeSeekBar;

  private LayoutEraserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eraserSettingLayout, @NonNull AppCompatSeekBar eraserSizeSeekBar) {
    this.rootView = rootView;
    this.eraserSettingLayout = eraserSettingLayout;
    this.eraserSizeSeekBar = eraserSizeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEraserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEraserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the root is added through addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_eraser_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEraserSettingBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root of another type fails with
    // ClassCastException before the seek bar is searched. The result is the same object later
    // stored as rootView.
    LinearLayout eraserSettingLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // With only one lookup, any failure reports eraser_sizeSeekBar.
      id = R.id.eraser_sizeSeekBar;
      AppCompatSeekBar eraserSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraserSizeSeekBar == null) {
        break missingId;
      }

      return new LayoutEraserSettingBinding((LinearLayout) rootView, eraserSettingLayout,
          eraserSizeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
