/*
 * Gives typed, non-null references to the views of the activity_course_video_details layout. Both
 * inflate overloads end in bind. bind looks up eight child views by id in a fixed order and calls
 * the private constructor only when every lookup returned a view, so a finished instance never
 * holds a null field. getRoot hands back the outer LinearLayout of the tree, and the public fields
 * reach the title bar, the JzvdStd player, the RecyclerView and the three TextViews directly.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.cc.csphhb.R;

public final class ActivityCourseVideoDetailsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is the same view that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageButton btnMainLeft;

    @NonNull
    public final JzvdStd jzVideo;

    @NonNull
    public final RecyclerView selectedView;

    @NonNull
    public final RelativeLayout titleTop;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after all lookups succeeded; it stores the
     * references as given without checking them again.
     */
    private ActivityCourseVideoDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bannerBox, @NonNull ImageButton btnMainLeft,
            @NonNull JzvdStd jzVideo, @NonNull RecyclerView selectedView,
            @NonNull RelativeLayout titleTop, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.jzVideo = jzVideo;
        this.selectedView = selectedView;
        this.titleTop = titleTop;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the root gets no layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always false here and done by addView below instead, so attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_course_video_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseVideoDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails and control leaves the block, id still
        // holds the view that was missing.
        int id;
        // Breaking out of this labelled block skips the return and falls to the error path;
        // lookups run in the written order, so only the first missing id is reported, e.g. with
        // tv_name and tv_title both absent the message names tv_name.
        missingId: {
            id = R.id.bannerBox;
            // findChildViewById searches the descendants of rootView, not rootView itself; a view
            // with this id but of another class fails the implicit cast with ClassCastException
            // instead of reaching the null check.
            LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
            if (bannerBox == null) {
                break missingId;
            }

            id = R.id.btn_main_left;
            ImageButton btnMainLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLeft == null) {
                break missingId;
            }

            id = R.id.jz_video;
            JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
            if (jzVideo == null) {
                break missingId;
            }

            id = R.id.selected_view;
            RecyclerView selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.title_top;
            RelativeLayout titleTop = ViewBindings.findChildViewById(rootView, id);
            if (titleTop == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException after
            // all eight lookups have passed.
            return new ActivityCourseVideoDetailsBinding((LinearLayout) rootView, bannerBox,
                    btnMainLeft, jzVideo, selectedView, titleTop, tvName, tvNumber, tvTitle);
        }
        // getResourceName turns the failing numeric id back into its package:type/entry name so
        // the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
