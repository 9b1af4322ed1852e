package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.cc.csphhb.customview.DrawPreviewView;
import com.cc.csphhb.customview.MyRecyclerview;

/**
 * Holds the views of R.layout.paint_setting_pop. Every child is required, and mainView is the root
 * LinearLayout itself, so it is the same object as getRoot().
 */
public final class PaintSettingPopBinding implements ViewBinding {
    @NonNull
    public final DrawPreviewView drawExampleView;

    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final MyRecyclerview paintRecyclerview;

    @NonNull
    public final LinearLayout paintScv;

    @NonNull
    public final TextView paintTv;

    @NonNull
    public final TextView penNameTv;

    @NonNull
    public final RelativeLayout previewBgLayout;

    @NonNull
    private final LinearLayout rootView;

    private PaintSettingPopBinding(@NonNull LinearLayout linearLayout, @NonNull DrawPreviewView drawPreviewView, @NonNull LinearLayout linearLayout2, @NonNull MyRecyclerview myRecyclerview, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.drawExampleView = drawPreviewView;
        this.mainView = linearLayout2;
        this.paintRecyclerview = myRecyclerview;
        this.paintScv = linearLayout3;
        this.paintTv = textView;
        this.penNameTv = textView2;
        this.previewBgLayout = relativeLayout;
    }

    @NonNull
    public static PaintSettingPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PaintSettingPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.paint_setting_pop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PaintSettingPopBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when one returns null the exception below names
        // exactly that missing ID.
        int i = R.id.draw_example_view;
        DrawPreviewView drawPreviewView = (DrawPreviewView) ViewBindings.findChildViewById(view, i);
        if (drawPreviewView != null) {
            // The root cast runs only after the first child is found, so a missing
            // draw_example_view is reported before a non-LinearLayout root can fail here.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.paint_recyclerview;
            MyRecyclerview myRecyclerview = (MyRecyclerview) ViewBindings.findChildViewById(view, i);
            if (myRecyclerview != null) {
                i = R.id.paint_scv;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.paint_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.pen_name_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.preview_bg_layout;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                // The root is passed twice, once as rootView and once as mainView.
                                // Constructor order must follow the fields, or same-typed views
                                // get swapped.
                                return new PaintSettingPopBinding(linearLayout, drawPreviewView, linearLayout, myRecyclerview, linearLayout2, textView, textView2, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent. getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
