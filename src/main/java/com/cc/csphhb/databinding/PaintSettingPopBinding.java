/*
 * Connects the paint_setting_pop layout to typed fields for a DrawPreviewView, a MyRecyclerview,
 * two TextViews and two containers. Either inflate overload produces the tree and passes it to
 * bind. bind looks up each required child by ID, takes the root itself as mainView, and throws
 * NullPointerException naming the first absent ID. The fields are final, so a binding stays tied
 * to the one tree it was built from.
 */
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

    private PaintSettingPopBinding(@NonNull LinearLayout rootView, @NonNull DrawPreviewView drawExampleView, @NonNull LinearLayout mainView, @NonNull MyRecyclerview paintRecyclerview, @NonNull LinearLayout paintScv, @NonNull TextView paintTv, @NonNull TextView penNameTv, @NonNull RelativeLayout previewBgLayout) {
        this.rootView = rootView;
        this.drawExampleView = drawExampleView;
        this.mainView = mainView;
        this.paintRecyclerview = paintRecyclerview;
        this.paintScv = paintScv;
        this.paintTv = paintTv;
        this.penNameTv = penNameTv;
        this.previewBgLayout = previewBgLayout;
    }

    @NonNull
    public static PaintSettingPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to generate LayoutParams from the root's layout_
        // attributes, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaintSettingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params, and attaching happens
        // below. A null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.paint_setting_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaintSettingPopBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one returns null the exception below names
        // exactly that missing ID.
        int id = R.id.draw_example_view;
        DrawPreviewView drawExampleView = ViewBindings.findChildViewById(rootView, id);
        if (drawExampleView != null) {
            // findChildViewById searches only descendants, so the root is taken by cast. A root
            // that is not a LinearLayout throws ClassCastException here, but only after
            // draw_example_view was found.
            LinearLayout mainView = (LinearLayout) rootView;
            id = R.id.paint_recyclerview;
            MyRecyclerview paintRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (paintRecyclerview != null) {
                id = R.id.paint_scv;
                LinearLayout paintScv = ViewBindings.findChildViewById(rootView, id);
                if (paintScv != null) {
                    id = R.id.paint_tv;
                    TextView paintTv = ViewBindings.findChildViewById(rootView, id);
                    if (paintTv != null) {
                        id = R.id.pen_name_tv;
                        TextView penNameTv = ViewBindings.findChildViewById(rootView, id);
                        if (penNameTv != null) {
                            id = R.id.preview_bg_layout;
                            RelativeLayout previewBgLayout = ViewBindings.findChildViewById(rootView, id);
                            if (previewBgLayout != null) {
                                // mainView fills both the rootView and mainView slots, so
                                // getRoot() and mainView return the same object.
                                return new PaintSettingPopBinding(mainView, drawExampleView, mainView, paintRecyclerview, paintScv, paintTv, penNameTv, previewBgLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if paint_tv is absent, id was last set to R.id.paint_tv, so getResourceName
        // yields that entry in package:id/paint_tv form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
