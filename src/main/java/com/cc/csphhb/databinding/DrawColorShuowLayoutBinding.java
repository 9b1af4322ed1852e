/*
 * Binds the draw_color_shuow_layout tree, which has a LinearLayout root, a RecyclerView, a
 * ShapeLinearLayout, three RelativeLayout tabs and three plain View separators. inflate creates
 * the tree and hands it to bind. bind searches the eight children one by one in declaration order
 * and stops at the first that is missing. The found views go into final fields, so callers reach
 * every tab, line and the list directly, and the binding keeps no other state.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Every public field is checked non-null in bind before construction, so a caller can use any of
 * them without its own null test.
 */
public final class DrawColorShuowLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView colorContentView;

    @NonNull
    public final ShapeLinearLayout colorSettingLayout;

    @NonNull
    public final RelativeLayout colorTabConvention;

    @NonNull
    public final RelativeLayout colorTabCustom;

    @NonNull
    public final RelativeLayout colorTabUse;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup, unlike the typed
     * fields above.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    private DrawColorShuowLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView colorContentView,
            @NonNull ShapeLinearLayout colorSettingLayout, @NonNull RelativeLayout colorTabConvention,
            @NonNull RelativeLayout colorTabCustom, @NonNull RelativeLayout colorTabUse, @NonNull View viewLine1,
            @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.colorContentView = colorContentView;
        this.colorSettingLayout = colorSettingLayout;
        this.colorTabConvention = colorTabConvention;
        this.colorTabCustom = colorTabCustom;
        this.colorTabUse = colorTabUse;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawColorShuowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawColorShuowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; the attach step follows separately, and it throws
        // if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.draw_color_shuow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawColorShuowLayoutBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Eight lookups run in order, each storing its id first; if color_tab_custom is missing,
        // the block breaks after finding the list, the setting layout and the convention tab, and
        // the three line views are never searched.
        missingId: {
            id = R.id.color_content_view;
            // A view with this id of another class throws ClassCastException here, because the
            // generic return is cast at the assignment.
            RecyclerView colorContentView = ViewBindings.findChildViewById(rootView, id);
            if (colorContentView == null) {
                break missingId;
            }

            id = R.id.color_setting_layout;
            ShapeLinearLayout colorSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorSettingLayout == null) {
                break missingId;
            }

            id = R.id.color_tab_convention;
            RelativeLayout colorTabConvention = ViewBindings.findChildViewById(rootView, id);
            if (colorTabConvention == null) {
                break missingId;
            }

            id = R.id.color_tab_custom;
            RelativeLayout colorTabCustom = ViewBindings.findChildViewById(rootView, id);
            if (colorTabCustom == null) {
                break missingId;
            }

            id = R.id.color_tab_use;
            RelativeLayout colorTabUse = ViewBindings.findChildViewById(rootView, id);
            if (colorTabUse == null) {
                break missingId;
            }

            id = R.id.view_line_1;
            // The three separators are looked up by separate ids, so each must be present; a
            // layout with only two of them fails at the first missing one.
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only after all eight children were found; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DrawColorShuowLayoutBinding((LinearLayout) rootView, colorContentView, colorSettingLayout,
                    colorTabConvention, colorTabCustom, colorTabUse, viewLine1, viewLine2, viewLine3);
        }
        // The full package:type/entry name is reported, e.g. a message ending in ":id/view_line_2"
        // when only that separator is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
