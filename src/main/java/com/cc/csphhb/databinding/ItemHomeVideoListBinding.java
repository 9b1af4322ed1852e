/*
 * Binds the item_home_video_list layout, a RelativeLayout root holding a RoundedImageView and two
 * TextViews found by id. Callers use inflate to create and bind the tree in one step, or bind for
 * a tree they already have. Either path fails with the missing id's name rather than producing an
 * instance with empty fields.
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

public final class ItemHomeVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundedImageView under iv_img; a view of another class with this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Called only from bind, after every lookup has been confirmed non-null.
   */
  private ItemHomeVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view joins the parent only through this method's
    // own addView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree may come from inflate or from elsewhere, but its root must be a RelativeLayout and
   * all three ids must be present beneath it.
   */
  @NonNull
  public static ItemHomeVideoListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run as iv_img, tv_name, tv_number; the first that returns null breaks out with
    // id left on it, so the order fixes which id the message names.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      // Reached only when all three views were found; the cast then needs the root to be a
      // RelativeLayout.
      return new ItemHomeVideoListBinding((RelativeLayout) rootView, ivImg, tvName, tvNumber);
    }
    // If only tv_name is missing, id equals R.id.tv_name here, and the message ends with that id's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
