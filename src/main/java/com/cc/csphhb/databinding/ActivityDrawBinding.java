/*
 * Gives typed, non-null references to the views of the activity_draw layout: buttons and image
 * views, the custom MyDrawView and MyZoomView, three ShapeLinearLayout tabs and a VerticalSeekBar.
 * Both inflate overloads end in bind. bind resolves nineteen child ids in a fixed order and calls
 * the private constructor only when every one was found. The outer LinearLayout is held twice, as
 * the private rootView_ returned by getRoot and as the public rootView field, and bind fills both
 * with the same object.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.view.VerticalSeekBar;
import com.cc.csphhb.customview.MyDrawView;
import com.cc.csphhb.customview.MyZoomView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityDrawBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this apart from the public rootView field; getRoot returns
     * this one, and it holds the same view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final ImageView btnSave;

    @NonNull
    public final LinearLayout canvasAdjustLayout;

    /**
     * 颜色布局
     */
    @NonNull
    public final ImageView colorLayout;

    @NonNull
    public final MyDrawView drawPenView;

    /**
     * 清屏布局
     */
    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivDrawDown;

    @NonNull
    public final ShapeLinearLayout listTab1;

    @NonNull
    public final ShapeLinearLayout listTab2;

    @NonNull
    public final ShapeLinearLayout listTab3;

    @NonNull
    public final MyZoomView myZoomView;

    /**
     * 下一步布局
     */
    @NonNull
    public final LinearLayout nextLayout;

    /**
     * 上一步步布局
     */
    @NonNull
    public final LinearLayout preLayout;

    @NonNull
    public final ImageView redoImv;

    /**
     * Not found by id lookup: bind fills it with the root view itself, since findChildViewById
     * only searches below the root. It is therefore the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final RelativeLayout topTitleLayout;

    @NonNull
    public final ImageView undoImv;

    @NonNull
    public final VerticalSeekBar volumeControlEarLeftSeekBar;

    /**
     * Called only from bind, whose argument order must match this list exactly; many neighbours
     * share a type (ImageView, LinearLayout), so swapped arguments would still compile and bind
     * the wrong views. The first and seventeenth arguments are the same LinearLayout.
     */
    private ActivityDrawBinding(@NonNull LinearLayout rootView_,
            @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
            @NonNull ImageView btnSave, @NonNull LinearLayout canvasAdjustLayout,
            @NonNull ImageView colorLayout, @NonNull MyDrawView drawPenView,
            @NonNull ImageView ivClean, @NonNull ImageView ivDrawDown,
            @NonNull ShapeLinearLayout listTab1, @NonNull ShapeLinearLayout listTab2,
            @NonNull ShapeLinearLayout listTab3, @NonNull MyZoomView myZoomView,
            @NonNull LinearLayout nextLayout, @NonNull LinearLayout preLayout,
            @NonNull ImageView redoImv, @NonNull LinearLayout rootView, @NonNull TextView tipsTv,
            @NonNull RelativeLayout topTitleLayout, @NonNull ImageView undoImv,
            @NonNull VerticalSeekBar volumeControlEarLeftSeekBar) {
        this.rootView_ = rootView_;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.btnSave = btnSave;
        this.canvasAdjustLayout = canvasAdjustLayout;
        this.colorLayout = colorLayout;
        this.drawPenView = drawPenView;
        this.ivClean = ivClean;
        this.ivDrawDown = ivDrawDown;
        this.listTab1 = listTab1;
        this.listTab2 = listTab2;
        this.listTab3 = listTab3;
        this.myZoomView = myZoomView;
        this.nextLayout = nextLayout;
        this.preLayout = preLayout;
        this.redoImv = redoImv;
        this.rootView = rootView;
        this.tipsTv = tipsTv;
        this.topTitleLayout = topTitleLayout;
        this.undoImv = undoImv;
        this.volumeControlEarLeftSeekBar = volumeControlEarLeftSeekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always false here and done by addView below, so attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails and control leaves the block, id still
        // holds the view that was missing.
        int id;
        // Breaking out of this labelled block skips the return and reaches the error path; lookups
        // run in the written order, so only the first missing id is reported, e.g. with both
        // iv_clean and undo_imv absent the message names iv_clean.
        missingId: {
            id = R.id.bannerBox;
            // findChildViewById searches only the descendants of rootView; a view found under this
            // id but of another class fails the implicit cast with ClassCastException rather than
            // reaching the null check.
            LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
            if (bannerBox == null) {
                break missingId;
            }

            id = R.id.btn_main_left;
            ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLeft == null) {
                break missingId;
            }

            id = R.id.btn_save;
            ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.canvas_adjust_layout;
            LinearLayout canvasAdjustLayout = ViewBindings.findChildViewById(rootView, id);
            if (canvasAdjustLayout == null) {
                break missingId;
            }

            id = R.id.color_layout;
            ImageView colorLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorLayout == null) {
                break missingId;
            }

            id = R.id.draw_pen_view;
            // MyDrawView and MyZoomView are found the same way as platform views; bind checks only
            // that they are present and of the right class.
            MyDrawView drawPenView = ViewBindings.findChildViewById(rootView, id);
            if (drawPenView == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_draw_down;
            ImageView ivDrawDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawDown == null) {
                break missingId;
            }

            id = R.id.list_tab_1;
            ShapeLinearLayout listTab1 = ViewBindings.findChildViewById(rootView, id);
            if (listTab1 == null) {
                break missingId;
            }

            id = R.id.list_tab_2;
            ShapeLinearLayout listTab2 = ViewBindings.findChildViewById(rootView, id);
            if (listTab2 == null) {
                break missingId;
            }

            id = R.id.list_tab_3;
            ShapeLinearLayout listTab3 = ViewBindings.findChildViewById(rootView, id);
            if (listTab3 == null) {
                break missingId;
            }

            id = R.id.my_zoom_view;
            MyZoomView myZoomView = ViewBindings.findChildViewById(rootView, id);
            if (myZoomView == null) {
                break missingId;
            }

            id = R.id.next_layout;
            LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextLayout == null) {
                break missingId;
            }

            id = R.id.pre_layout;
            LinearLayout preLayout = ViewBindings.findChildViewById(rootView, id);
            if (preLayout == null) {
                break missingId;
            }

            id = R.id.redo_imv;
            ImageView redoImv = ViewBindings.findChildViewById(rootView, id);
            if (redoImv == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup, and this sits between the redoImv and
            // tipsTv lookups. A root that is not a LinearLayout therefore throws
            // ClassCastException here, before the last four ids are checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.top_title_layout;
            RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (topTitleLayout == null) {
                break missingId;
            }

            id = R.id.undo_imv;
            ImageView undoImv = ViewBindings.findChildViewById(rootView, id);
            if (undoImv == null) {
                break missingId;
            }

            id = R.id.volume_control_ear_left_seekBar;
            VerticalSeekBar volumeControlEarLeftSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeControlEarLeftSeekBar == null) {
                break missingId;
            }

            // The root is cast once more for the first argument, so rootView_ and rootView end up
            // as the same object.
            return new ActivityDrawBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
                    btnSave, canvasAdjustLayout, colorLayout, drawPenView, ivClean, ivDrawDown,
                    listTab1, listTab2, listTab3, myZoomView, nextLayout, preLayout, redoImv,
                    rootView_, tipsTv, topTitleLayout, undoImv, volumeControlEarLeftSeekBar);
        }
        // getResourceName turns the failing numeric id back into its package:type/entry name so
        // the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
