/*
 * Wraps the views of the fragment_me layout so callers reach them as typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind, and
 * bind also accepts a tree inflated elsewhere. bind finds ten required descendants by id and hands
 * them, with the LinearLayout root, to the private constructor. A tree missing any of them throws
 * from bind, so no half-filled instance ever exists. The fields are final, so one instance stays
 * valid for as long as its view tree is in use.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot; every public field below is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout advLayout;

  @NonNull
  public final RelativeLayout animFeedback;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RelativeLayout userAgreement;

  @NonNull
  public final RelativeLayout userCollect;

  /**
   * Private, so the only way to get an instance is through bind, and every argument has already
   * passed bind's null checks.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutLayout,
      @NonNull RelativeLayout advLayout, @NonNull RelativeLayout animFeedback,
      @NonNull ImageView ivLogin, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout privacyPolicy, @NonNull TextView tvLogin, @NonNull TextView tvUserId,
      @NonNull RelativeLayout userAgreement, @NonNull RelativeLayout userCollect) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.advLayout = advLayout;
    this.animFeedback = animFeedback;
    this.ivLogin = ivLogin;
    this.llLogin = llLogin;
    this.privacyPolicy = privacyPolicy;
    this.tvLogin = tvLogin;
    this.tvUserId = tvUserId;
    this.userAgreement = userAgreement;
    this.userCollect = userCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout parameters; use the three-argument form when the eventual container is known.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // parameters and the explicit addView below does the attaching; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because of the cast at the end, and a view of the wrong class
   * under a looked-up id fails with ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the id that was
    // not found, which the code after the block turns into the message; the lookup order therefore
    // decides which id is named when several are absent.
    missingId: {
      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.adv_layout;
      RelativeLayout advLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLayout == null) {
        break missingId;
      }

      id = R.id.anim_feedback;
      RelativeLayout animFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animFeedback == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_collect;
      RelativeLayout userCollect = ViewBindings.findChildViewById(rootView, id);
      if (userCollect == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentMeBinding((LinearLayout) rootView, aboutLayout, advLayout, animFeedback,
          ivLogin, llLogin, privacyPolicy, tvLogin, tvUserId, userAgreement, userCollect);
    }
    // Example: if about_layout is found but adv_layout is not, id still equals R.id.adv_layout,
    // and getResourceName gives its full package:type/entry name, such as
    // com.cc.csphhb:id/adv_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
