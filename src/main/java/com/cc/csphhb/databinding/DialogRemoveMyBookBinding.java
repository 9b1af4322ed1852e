/*
 * Holds the views of the dialog_remove_my_book layout: a text view for the message and two
 * ShapeTextView buttons under a LinearLayout root. A caller inflates the layout, or binds an
 * already inflated root, and then sets text and listeners through the final fields. bind checks
 * the three children in a fixed order and throws at the first one that is missing, so a returned
 * binding never holds a null view.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRemoveMyBookBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogToolContent;

    @NonNull
    public final ShapeTextView tvDeleteAgree;

    @NonNull
    public final ShapeTextView tvDeleteCancel;

    private DialogRemoveMyBookBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogToolContent,
            @NonNull ShapeTextView tvDeleteAgree, @NonNull ShapeTextView tvDeleteCancel) {
        this.rootView = rootView;
        this.dialogToolContent = dialogToolContent;
        this.tvDeleteAgree = tvDeleteAgree;
        this.tvDeleteCancel = tvDeleteCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveMyBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params here; attaching is done separately, and a
        // true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_remove_my_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveMyBookBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Lookups run content, agree, cancel; if the agree button is absent the block breaks with
        // id set to tv_delete_agree, and the cancel button is never searched.
        missingId: {
            id = R.id.dialog_tool_content;
            TextView dialogToolContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogToolContent == null) {
                break missingId;
            }

            id = R.id.tv_delete_agree;
            // findChildViewById returns an unchecked generic type, so a view with this id that is
            // not a ShapeTextView throws ClassCastException here instead of taking the missing
            // path.
            ShapeTextView tvDeleteAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAgree == null) {
                break missingId;
            }

            id = R.id.tv_delete_cancel;
            ShapeTextView tvDeleteCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteCancel == null) {
                break missingId;
            }

            // The root is cast, not looked up, and the cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new DialogRemoveMyBookBinding((LinearLayout) rootView, dialogToolContent, tvDeleteAgree,
                    tvDeleteCancel);
        }
        // The thrown message carries the full resource name of the first missing id, such as one
        // ending in ":id/tv_delete_agree".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
