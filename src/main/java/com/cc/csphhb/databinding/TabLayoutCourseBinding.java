/*
 * Binds the tab_layout_course layout: a LinearLayout root holding a TextView item_tv and a
 * ShapeView viewIndicator. inflate builds the tree and passes it to bind, which finds both
 * children by ID and casts the root. The fields are final and point into that one tree.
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
import com.hjq.shape.view.ShapeView;

public final class TabLayoutCourseBinding implements ViewBinding {
    @NonNull
    public final TextView itemTv;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeView viewIndicator;

    private TabLayoutCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv, @NonNull ShapeView viewIndicator) {
        this.rootView = rootView;
        this.itemTv = itemTv;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public static TabLayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the view detached, with no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tab_layout_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutCourseBinding bind(@NonNull View rootView) {
        // Both item_tv and viewIndicator are required. id holds the last ID tried, so the exception
        // names the one that is missing.
        int id = R.id.item_tv;
        TextView itemTv = ViewBindings.findChildViewById(rootView, id);
        if (itemTv != null) {
            id = R.id.viewIndicator;
            ShapeView viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator != null) {
                // The root is cast inline and kept only as rootView. A root that is not a
                // LinearLayout throws ClassCastException here, after both lookups succeed.
                return new TabLayoutCourseBinding((LinearLayout) rootView, itemTv, viewIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
