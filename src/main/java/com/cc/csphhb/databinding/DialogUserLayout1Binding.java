/*
 * Binds the dialog_user_layout_1 layout, whose root is a RelativeLayout holding a content text
 * view, agree and cancel ShapeTextView buttons and a ShapeLinearLayout. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind resolves the four children in declaration
 * order and keeps them in final fields. A missing child stops binding with a NullPointerException
 * naming the first absent id, so a returned binding always has every view set.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogUserLayout1Binding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ShapeTextView tvUserAgree;

    @NonNull
    public final ShapeTextView tvUserCancel;

    @NonNull
    public final ShapeLinearLayout userContentLayout;

    private DialogUserLayout1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
            @NonNull ShapeTextView tvUserAgree, @NonNull ShapeTextView tvUserCancel,
            @NonNull ShapeLinearLayout userContentLayout) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvUserAgree = tvUserAgree;
        this.tvUserCancel = tvUserCancel;
        this.userContentLayout = userContentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so its layout params are not derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params while the inflater is told not to attach; attaching is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_user_layout_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserLayout1Binding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // The order is content, agree, cancel, content layout; with tv_user_cancel missing, id is
        // left at that value and user_content_layout is not searched.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_user_agree;
            ShapeTextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgree == null) {
                break missingId;
            }

            id = R.id.tv_user_cancel;
            ShapeTextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCancel == null) {
                break missingId;
            }

            id = R.id.user_content_layout;
            // findChildViewById searches below the root, so the content layout is found even when
            // nested inside other children, as long as it is a descendant of rootView.
            ShapeLinearLayout userContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (userContentLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not a
            // RelativeLayout, since getRoot is typed to that class.
            return new DialogUserLayout1Binding((RelativeLayout) rootView, tvContent, tvUserAgree, tvUserCancel,
                    userContentLayout);
        }
        // The message uses the full resource name, so a missing content layout gives text ending
        // in ":id/user_content_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
