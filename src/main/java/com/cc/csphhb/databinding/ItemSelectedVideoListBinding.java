/*
 * Binds the item_selected_video_list layout: its RelativeLayout root plus a rounded image, two
 * text views and a shaped container found by ID. inflate builds the tree and hands it to bind.
 * bind checks the four children in a fixed order and constructs the binding only when all exist.
 * The first absent child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.view.Rounded.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemSelectedVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeRelativeLayout videoDataLayout;

  private ItemSelectedVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull ShapeRelativeLayout videoDataLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.videoDataLayout = videoDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_selected_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_image, tv_name, tv_number, video_data_layout. id always holds
    // the ID being tried, which is what the code after the block reports.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.video_data_layout;
      ShapeRelativeLayout videoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDataLayout == null) {
        break missingId;
      }

      return new ItemSelectedVideoListBinding((RelativeLayout) rootView, ivImage, tvName, tvNumber,
          videoDataLayout);
    }
    // Converts the numeric ID into its resource name, of the form package:id/tv_number, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
