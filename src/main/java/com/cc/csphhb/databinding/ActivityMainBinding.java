/*
 * Gives typed, non-null references to the views of the activity_main layout: a ViewPager2, a
 * PageNavigationView and two LinearLayout containers. Both inflate overloads end in bind. bind
 * checks four child ids in order and builds the binding only if all are present. The root
 * LinearLayout is exposed both through getRoot and as the public llBg field.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cc.csphhb.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    /**
     * Despite its name this is a LinearLayout container, not an image view.
     */
    @NonNull
    public final LinearLayout ivDraw;

    /**
     * Never found by id: bind fills it with the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final ViewPager2 mainVp;

    @NonNull
    public final PageNavigationView pnv;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bannerBox, @NonNull LinearLayout ivDraw,
            @NonNull LinearLayout llBg, @NonNull ViewPager2 mainVp,
            @NonNull PageNavigationView pnv) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.ivDraw = ivDraw;
        this.llBg = llBg;
        this.mainVp = mainVp;
        this.pnv = pnv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching is done by addView below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup it still holds the id that was missing.
        int id;
        missingId: {
            id = R.id.bannerBox;
            LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
            if (bannerBox == null) {
                break missingId;
            }

            id = R.id.iv_draw;
            LinearLayout ivDraw = ViewBindings.findChildViewById(rootView, id);
            if (ivDraw == null) {
                break missingId;
            }

            // findChildViewById searches only below the root and could not return the root, so the
            // root is cast directly; a non-LinearLayout root throws ClassCastException here,
            // before main_vp and pnv are checked.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.main_vp;
            ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
            if (mainVp == null) {
                break missingId;
            }

            id = R.id.pnv;
            PageNavigationView pnv = ViewBindings.findChildViewById(rootView, id);
            if (pnv == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, bannerBox, ivDraw, llBg,
                    mainVp, pnv);
        }
        // getResourceName converts the failing id into its package:type/entry name, and only the
        // first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
