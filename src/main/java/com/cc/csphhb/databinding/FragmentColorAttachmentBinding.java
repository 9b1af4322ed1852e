/*
 * Binds the fragment_color_attachment layout: a RelativeLayout root holding an ImageView and a
 * RecyclerView. Either inflate overload builds the tree and passes it to bind, which finds the
 * image first and then the list. It throws on the first missing child and otherwise returns a
 * binding with both views and the root in final fields.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class FragmentColorAttachmentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivimg;

    @NonNull
    public final RecyclerView videoListView;

    private FragmentColorAttachmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivimg,
            @NonNull RecyclerView videoListView) {
        this.rootView = rootView;
        this.ivimg = ivimg;
        this.videoListView = videoListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes layout params only; attaching is done by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_color_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorAttachmentBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // ivimg is searched first, so if both children are missing the message names ivimg, and
        // video_list_view is not checked.
        missingId: {
            id = R.id.ivimg;
            ImageView ivimg = ViewBindings.findChildViewById(rootView, id);
            if (ivimg == null) {
                break missingId;
            }

            id = R.id.video_list_view;
            RecyclerView videoListView = ViewBindings.findChildViewById(rootView, id);
            if (videoListView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentColorAttachmentBinding((RelativeLayout) rootView, ivimg, videoListView);
        }
        // The message carries the full resource name, such as one ending in ":id/video_list_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
