/*
 * Binds the loding_layout resource, whose root FrameLayout is itself the flLoding view, so the
 * binding holds one view under two names. inflate builds the tree and hands it to bind. bind makes
 * no child lookups, so it never throws the missing-ID error, but a root of another type fails with
 * ClassCastException at the cast.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.csphhb.R;

import java.util.Objects;

public final class LodingLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flLoding;

    @NonNull
    private final FrameLayout rootView;

    private LodingLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoding) {
        this.rootView = rootView;
        this.flLoding = flLoding;
    }

    @NonNull
    public static LodingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LodingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when attachToParent is true. A null parent with attachToParent
        // true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.loding_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LodingLayoutBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView, before the cast runs.
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout flLoding = (FrameLayout) rootView;
        // Passing the same FrameLayout twice makes getRoot() and flLoding return one object.
        return new LodingLayoutBinding(flLoding, flLoding);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
