/*
 * Gives typed, non-null references to the views of the activity_my_work layout: header buttons,
 * TextViews, a ShapeTextView, a LinearLayout and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up eight child ids in a fixed order and builds the binding only when every
 * lookup succeeded, otherwise throwing with the first missing id's name. getRoot returns the outer
 * LinearLayout.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityMyWorkBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is the same view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final LinearLayout defaultLayout;

    /**
     * Despite the tv prefix this is an ImageView, so it takes images rather than text.
     */
    @NonNull
    public final ImageView tvAdministrationMyBookshelf;

    /**
     * A ShapeTextView; only the class is checked when binding, not any shape styling.
     */
    @NonNull
    public final ShapeTextView tvRemove;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView workListView;

    /**
     * Private, so instances come only from bind after every lookup succeeded; references are
     * stored without further checks.
     */
    private ActivityMyWorkBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
            @NonNull LinearLayout defaultLayout, @NonNull ImageView tvAdministrationMyBookshelf,
            @NonNull ShapeTextView tvRemove, @NonNull TextView tvSelectAll,
            @NonNull TextView tvTitle, @NonNull RecyclerView workListView) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.defaultLayout = defaultLayout;
        this.tvAdministrationMyBookshelf = tvAdministrationMyBookshelf;
        this.tvRemove = tvRemove;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
        this.workListView = workListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so no container supplies its
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build layout params; attaching is always false here and done
        // by addView below, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWorkBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup id still holds the view that was
        // missing.
        int id;
        // Breaking out of this labelled block skips the return and reaches the error path; lookups
        // follow the written order, so with default_layout and work_list_view both absent only
        // default_layout is reported.
        missingId: {
            id = R.id.bannerBox;
            // findChildViewById searches only below rootView, and a view with the right id but the
            // wrong class fails the implicit cast with ClassCastException instead of returning
            // null.
            LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
            if (bannerBox == null) {
                break missingId;
            }

            id = R.id.btn_main_left;
            ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLeft == null) {
                break missingId;
            }

            id = R.id.default_layout;
            LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.tv_Administration_my_bookshelf;
            // The id keeps its mixed-case spelling, and it must match the layout exactly for the
            // lookup to find the view.
            ImageView tvAdministrationMyBookshelf = ViewBindings.findChildViewById(rootView, id);
            if (tvAdministrationMyBookshelf == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            ShapeTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.work_list_view;
            RecyclerView workListView = ViewBindings.findChildViewById(rootView, id);
            if (workListView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after all
            // eight lookups have passed.
            return new ActivityMyWorkBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
                    defaultLayout, tvAdministrationMyBookshelf, tvRemove, tvSelectAll, tvTitle,
                    workListView);
        }
        // getResourceName converts the failing id back into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
