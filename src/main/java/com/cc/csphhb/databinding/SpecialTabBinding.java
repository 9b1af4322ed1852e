/*
 * Binds the special_tab layout: a FrameLayout root, also exposed as llBg, holding an ImageView
 * icon and a TextView title. inflate creates the tree and passes it to bind. bind requires both
 * children and otherwise throws NullPointerException naming the absent ID.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class SpecialTabBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout llBg;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared after rootView, but field order has no effect; only the constructor's parameter
     * order matters to bind.
     */
    @NonNull
    public final TextView title;

    private SpecialTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull FrameLayout llBg, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.llBg = llBg;
        this.title = title;
    }

    @NonNull
    public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the tab view is created detached and without
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.special_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialTabBinding bind(@NonNull View rootView) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // The cast runs only after icon is found. A non-FrameLayout root with no icon is
            // therefore reported as the missing icon ID, not as a ClassCastException.
            FrameLayout llBg = (FrameLayout) rootView;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // llBg fills both the rootView and llBg slots, so getRoot() and llBg are one
                // object.
                return new SpecialTabBinding(llBg, icon, llBg, title);
            }
        }
        // Reached when icon or title is missing. id holds the ID of whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
