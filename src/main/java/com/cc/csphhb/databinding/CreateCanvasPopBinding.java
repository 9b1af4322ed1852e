/*
 * Wraps an inflated create_canvas_pop layout so callers reach its recycler view, its text view and
 * its root through final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind finds each required child in a fixed order, throws on the
 * first one absent, and otherwise returns a binding that holds only these view references.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class CreateCanvasPopBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView createCanvasRecyclerview;

    @NonNull
    public final TextView createCanvasTv;

    @NonNull
    public final LinearLayout mainView;

    private CreateCanvasPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView createCanvasRecyclerview,
            @NonNull TextView createCanvasTv, @NonNull LinearLayout mainView) {
        this.rootView = rootView;
        this.createCanvasRecyclerview = createCanvasRecyclerview;
        this.createCanvasTv = createCanvasTv;
        this.mainView = mainView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateCanvasPopBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overload inflates with no parent, so the root gets no layout params from a
        // container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateCanvasPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // detached; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.create_canvas_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateCanvasPopBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Each id is stored before its search, so a break leaves id naming the first missing
        // child, and the children after it are never checked.
        missingId: {
            id = R.id.create_canvas_recyclerview;
            RecyclerView createCanvasRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (createCanvasRecyclerview == null) {
                break missingId;
            }

            id = R.id.create_canvas_tv;
            TextView createCanvasTv = ViewBindings.findChildViewById(rootView, id);
            if (createCanvasTv == null) {
                break missingId;
            }

            // mainView is the root itself, cast rather than searched, because findChildViewById
            // looks only below the given view; both casts throw ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout mainView = (LinearLayout) rootView;

            return new CreateCanvasPopBinding((LinearLayout) rootView, createCanvasRecyclerview, createCanvasTv,
                    mainView);
        }
        // getResourceName returns the full package:type/entry form, so a missing text view gives a
        // message ending in ":id/create_canvas_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
