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

/**
 * Holds R.layout.special_tab. llBg is the root FrameLayout itself, so llBg and getRoot() are the
 * same view. Only icon and title are looked up.
 */
public final class SpecialTabBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout llBg;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView title;

    private SpecialTabBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout2, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.icon = imageView;
        this.llBg = frameLayout2;
        this.title = textView;
    }

    @NonNull
    public static SpecialTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SpecialTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.special_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SpecialTabBinding bind(@NonNull View view) {
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // This cast runs only after icon is found. A root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new SpecialTabBinding(frameLayout, imageView, frameLayout, textView);
            }
        }
        // Reached when icon or title is missing. i holds the ID of whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
