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

/**
 * Binds R.layout.loding_layout. The root is the only bound view, so flLoding and getRoot() return
 * the same FrameLayout.
 */
public final class LodingLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flLoding;

    @NonNull
    private final FrameLayout rootView;

    private LodingLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.flLoding = frameLayout2;
    }

    @NonNull
    public static LodingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LodingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when z is true. A null viewGroup with z true throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.loding_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LodingLayoutBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) view;
        return new LodingLayoutBinding(frameLayout, frameLayout);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
