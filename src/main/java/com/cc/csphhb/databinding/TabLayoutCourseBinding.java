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

/**
 * Holds R.layout.tab_layout_course. The root LinearLayout has no public field and is reachable
 * only through getRoot().
 */
public final class TabLayoutCourseBinding implements ViewBinding {
    @NonNull
    public final TextView itemTv;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeView viewIndicator;

    private TabLayoutCourseBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ShapeView shapeView) {
        this.rootView = linearLayout;
        this.itemTv = textView;
        this.viewIndicator = shapeView;
    }

    @NonNull
    public static TabLayoutCourseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TabLayoutCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.tab_layout_course, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static TabLayoutCourseBinding bind(@NonNull View view) {
        // Both item_tv and viewIndicator are required. i holds the last ID tried, so the exception
        // names the one that is missing.
        int i = R.id.item_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.viewIndicator;
            ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(view, i);
            if (shapeView != null) {
                // The root cast happens last, so missing children are reported before a
                // non-LinearLayout root throws ClassCastException.
                return new TabLayoutCourseBinding((LinearLayout) view, textView, shapeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
