/*
 * Binds the fragment_course layout, a LinearLayout root with a TabLayout and a ViewPager2, through
 * the same ids that fragment_color uses. inflate builds the tree and passes it to bind. bind finds
 * the tab layout and then the pager, and stops with a NullPointerException at the first missing
 * one. On success both views and the root are kept in final fields, and no other state is held.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cc.csphhb.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCourseBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayoutConversion;

    @NonNull
    public final ViewPager2 viewPagerConversion;

    private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutConversion,
            @NonNull ViewPager2 viewPagerConversion) {
        this.rootView = rootView;
        this.tabLayoutConversion = tabLayoutConversion;
        this.viewPagerConversion = viewPagerConversion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Only the layout resource differs from the color binding; parent gives layout params and
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // The tab layout is checked before the pager, so with both missing the message names
        // tabLayout_conversion.
        missingId: {
            id = R.id.tabLayout_conversion;
            // A non-TabLayout view with this id throws ClassCastException at this assignment.
            TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutConversion == null) {
                break missingId;
            }

            id = R.id.viewPager_conversion;
            ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerConversion == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if fragment_course's root is not a
            // LinearLayout.
            return new FragmentCourseBinding((LinearLayout) rootView, tabLayoutConversion, viewPagerConversion);
        }
        // The message carries the full name, such as one ending in ":id/tabLayout_conversion".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
