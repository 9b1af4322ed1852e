/*
 * Binds the fragment_color layout, a LinearLayout root holding a TabLayout and a ViewPager2 that
 * callers can pair for paged tabs. inflate builds the tree and hands it to bind, which finds the
 * tab layout first and then the pager. Either missing child throws a NullPointerException naming
 * its id; otherwise both views are stored in final fields with the root.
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

public final class FragmentColorBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayoutConversion;

    @NonNull
    public final ViewPager2 viewPagerConversion;

    private FragmentColorBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutConversion,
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
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed for layout params only, and attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // These ids are resolved from the app's shared R.id table, so the same names in another
        // layout map to the same integers; the first missing one is what gets reported.
        missingId: {
            id = R.id.tabLayout_conversion;
            // A view under this id that is not a TabLayout throws ClassCastException at this
            // assignment instead of the missing-view error.
            TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutConversion == null) {
                break missingId;
            }

            id = R.id.viewPager_conversion;
            ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerConversion == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if fragment_color's root is not a
            // LinearLayout.
            return new FragmentColorBinding((LinearLayout) rootView, tabLayoutConversion, viewPagerConversion);
        }
        // A missing pager gives a message ending in ":id/viewPager_conversion".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
