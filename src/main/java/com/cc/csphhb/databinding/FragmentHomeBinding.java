/*
 * Binds the fragment_home layout: a LinearLayout root holding two RecyclerViews and an XBanner.
 * inflate builds the tree and hands it to bind, which resolves the bottom list, the daily list and
 * the banner in that order. The first missing child ends binding with a NullPointerException
 * naming its id; otherwise all three views and the root are kept in final fields for the caller.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView bottomVideoView;

    @NonNull
    public final RecyclerView dailyView;

    @NonNull
    public final XBanner xBannerHome;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bottomVideoView,
            @NonNull RecyclerView dailyView, @NonNull XBanner xBannerHome) {
        this.rootView = rootView;
        this.bottomVideoView = bottomVideoView;
        this.dailyView = dailyView;
        this.xBannerHome = xBannerHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params while attaching is left to addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Order is bottom list, daily list, banner; if daily_view is missing, id stays at that
        // value and the banner is never searched.
        missingId: {
            id = R.id.bottom_video_view;
            RecyclerView bottomVideoView = ViewBindings.findChildViewById(rootView, id);
            if (bottomVideoView == null) {
                break missingId;
            }

            id = R.id.daily_view;
            RecyclerView dailyView = ViewBindings.findChildViewById(rootView, id);
            if (dailyView == null) {
                break missingId;
            }

            id = R.id.xBanner_home;
            // The generic lookup result is cast here, so a view with this id that is not an
            // XBanner throws ClassCastException.
            XBanner xBannerHome = ViewBindings.findChildViewById(rootView, id);
            if (xBannerHome == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentHomeBinding((LinearLayout) rootView, bottomVideoView, dailyView, xBannerHome);
        }
        // The message uses the full resource name, e.g. one ending in ":id/xBanner_home" when only
        // the banner is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
