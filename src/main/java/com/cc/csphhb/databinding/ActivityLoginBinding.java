/*
 * Gives typed, non-null references to the views of the activity_login layout, among them a
 * CheckBox, a RoundedImageView, a ShapeLinearLayout, a ShapeTextView and two plain TextViews. Both
 * inflate overloads end in bind. bind looks up eight child ids in a fixed order and constructs the
 * binding only when every one was found, otherwise throwing with the name of the first missing id.
 * getRoot returns the outer LinearLayout.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.view.Rounded.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is the same view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final RoundedImageView imgBtnHuawei;

    /**
     * Despite the tv prefix this is a ShapeLinearLayout container, not a text view, so text calls
     * must go to views inside it.
     */
    @NonNull
    public final ShapeLinearLayout tvBtnLogin;

    @NonNull
    public final ShapeTextView tvLogin;

    @NonNull
    public final TextView tvYhxy;

    @NonNull
    public final TextView tvYszc;

    /**
     * Private, so instances come only from bind after every lookup succeeded; the references are
     * stored without further checks.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
            @NonNull CheckBox cbAgree, @NonNull RoundedImageView imgBtnHuawei,
            @NonNull ShapeLinearLayout tvBtnLogin, @NonNull ShapeTextView tvLogin,
            @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.cbAgree = cbAgree;
        this.imgBtnHuawei = imgBtnHuawei;
        this.tvBtnLogin = tvBtnLogin;
        this.tvLogin = tvLogin;
        this.tvYhxy = tvYhxy;
        this.tvYszc = tvYszc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so no container supplies layout
        // params for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build layout params for the root; attaching is always false
        // here and done by addView below, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup id still holds the view that was
        // missing.
        int id;
        // Breaking out of this labelled block skips the return and reaches the error path; lookups
        // follow the written order, so with cbAgree and tvYszc both absent only cbAgree is
        // reported.
        missingId: {
            id = R.id.bannerBox;
            // findChildViewById searches only below rootView, and a view with the right id but the
            // wrong class fails the implicit cast with ClassCastException instead of returning
            // null.
            LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
            if (bannerBox == null) {
                break missingId;
            }

            id = R.id.btn_main_left;
            ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLeft == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.imgBtnHuawei;
            RoundedImageView imgBtnHuawei = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnHuawei == null) {
                break missingId;
            }

            id = R.id.tvBtnLogin;
            ShapeLinearLayout tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnLogin == null) {
                break missingId;
            }

            id = R.id.tv_login;
            ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvYhxy;
            TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
            if (tvYhxy == null) {
                break missingId;
            }

            id = R.id.tvYszc;
            TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
            if (tvYszc == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // all eight lookups passed.
            return new ActivityLoginBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
                    cbAgree, imgBtnHuawei, tvBtnLogin, tvLogin, tvYhxy, tvYszc);
        }
        // getResourceName converts the failing id back to its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
