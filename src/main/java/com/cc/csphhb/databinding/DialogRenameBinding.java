/*
 * Binds the dialog_rename layout: an EditText for input, a text view for a number, and two
 * ShapeTextView buttons inside a LinearLayout root. inflate creates the tree and hands it to bind,
 * which resolves the four children in the order input, agree, cancel, number. The first child not
 * found stops binding with a NullPointerException that names its id. Otherwise the views are kept
 * in final fields, and the binding keeps no other state.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRenameBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ShapeTextView tvDeleteAgree;

    @NonNull
    public final ShapeTextView tvDeleteCancel;

    @NonNull
    public final TextView tvNumber;

    private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull ShapeTextView tvDeleteAgree, @NonNull ShapeTextView tvDeleteCancel, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvDeleteAgree = tvDeleteAgree;
        this.tvDeleteCancel = tvDeleteCancel;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must place getRoot() into a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below, so attachToParent
        // true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Because id is reassigned before each search, when both et_input and tv_number are
        // missing the message names only et_input, the first one checked.
        missingId: {
            id = R.id.et_input;
            // The unchecked generic return means a view found under this id that is not an
            // EditText throws ClassCastException instead of reporting a missing view.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_delete_agree;
            ShapeTextView tvDeleteAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAgree == null) {
                break missingId;
            }

            id = R.id.tv_delete_cancel;
            ShapeTextView tvDeleteCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteCancel == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new DialogRenameBinding((LinearLayout) rootView, etInput, tvDeleteAgree, tvDeleteCancel, tvNumber);
        }
        // getResourceName yields package:type/entry, e.g. a message ending in ":id/tv_number" when
        // only the number view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
