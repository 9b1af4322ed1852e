/*
 * Binds the fragment_course_attachment layout, a RelativeLayout root holding one RecyclerView.
 * inflate builds the tree and passes it to bind, which looks up the list and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;

public final class FragmentCourseAttachmentBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView videoListView;

    private FragmentCourseAttachmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView videoListView) {
        this.rootView = rootView;
        this.videoListView = videoListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent shapes layout params only; attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseAttachmentBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // With a single required child, the break path always reports video_list_view.
        missingId: {
            id = R.id.video_list_view;
            RecyclerView videoListView = ViewBindings.findChildViewById(rootView, id);
            if (videoListView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentCourseAttachmentBinding((RelativeLayout) rootView, videoListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
