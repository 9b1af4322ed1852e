/*
 * Binds the yhxy_act_detail layout: a LinearLayout root holding an ImageView, a ShapeTextView, two
 * EditTexts, two LinearLayouts and five TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind requires all eleven children by ID and casts the root only once every
 * lookup has succeeded. A missing child produces a NullPointerException naming its ID; otherwise
 * the binding holds final references into that single tree, and getRoot() returns the root.
 */
package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * No public field aliases the root; it is reachable only through getRoot().
 */
public final class YhxyActDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView btnMainLeft;

    /**
     * btnSubmit is a ShapeTextView from the com.hjq.shape library, and bind requires the view
     * under that ID to be of this class.
     */
    @NonNull
    public final ShapeTextView btnSubmit;

    /**
     * etCall and etMessage are EditTexts. The binding holds the views, not copies of their text,
     * so text read from them reflects input at the time of reading.
     */
    @NonNull
    public final EditText etCall;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llCallWx;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvMessageLength;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtKefu;

    @NonNull
    public final TextView txtKefuTell;

    /**
     * The constructor is private and is called only from bind, with references that bind has
     * already checked for null.
     */
    private YhxyActDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMainLeft, @NonNull ShapeTextView btnSubmit, @NonNull EditText etCall, @NonNull EditText etMessage, @NonNull LinearLayout llCall, @NonNull LinearLayout llCallWx, @NonNull TextView tvDescribe, @NonNull TextView tvMessageLength, @NonNull TextView tvTitle, @NonNull TextView txtKefu, @NonNull TextView txtKefuTell) {
        this.rootView = rootView;
        this.btnMainLeft = btnMainLeft;
        this.btnSubmit = btnSubmit;
        this.etCall = etCall;
        this.etMessage = etMessage;
        this.llCall = llCall;
        this.llCallWx = llCallWx;
        this.tvDescribe = tvDescribe;
        this.tvMessageLength = tvMessageLength;
        this.tvTitle = tvTitle;
        this.txtKefu = txtKefu;
        this.txtKefuTell = txtKefuTell;
    }

    @NonNull
    public static YhxyActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the view detached, with no layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YhxyActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when attachToParent is true. A null parent with attachToParent
        // true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.yhxy_act_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs on every inflate, a layout missing any of the eleven IDs fails during
        // inflation rather than when a field is first used.
        return bind(root);
    }

    @NonNull
    public static YhxyActDetailBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, and id is updated before each one. The thrown message
        // therefore names the first missing ID even if later ones are absent too. IDs mix
        // snake_case and camelCase (btn_main_left, btnSubmit), and each must match the layout
        // exactly.
        int id = R.id.btn_main_left;
        ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
        if (btnMainLeft != null) {
            id = R.id.btnSubmit;
            ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = R.id.etCall;
                // A view found under etCall that is not an EditText fails with ClassCastException
                // on this assignment, before the null check below.
                EditText etCall = ViewBindings.findChildViewById(rootView, id);
                if (etCall != null) {
                    id = R.id.etMessage;
                    EditText etMessage = ViewBindings.findChildViewById(rootView, id);
                    if (etMessage != null) {
                        id = R.id.llCall;
                        LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
                        if (llCall != null) {
                            id = R.id.llCallWx;
                            LinearLayout llCallWx = ViewBindings.findChildViewById(rootView, id);
                            if (llCallWx != null) {
                                id = R.id.tv_describe;
                                TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
                                if (tvDescribe != null) {
                                    // The three tv lookups run as tv_describe, tvMessageLength,
                                    // tv_title. If both tv_describe and tv_title are missing, the
                                    // message names tv_describe.
                                    id = R.id.tvMessageLength;
                                    TextView tvMessageLength = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMessageLength != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = R.id.txt_kefu;
                                            TextView txtKefu = ViewBindings.findChildViewById(rootView, id);
                                            if (txtKefu != null) {
                                                id = R.id.txt_kefu_tell;
                                                TextView txtKefuTell = ViewBindings.findChildViewById(rootView, id);
                                                if (txtKefuTell != null) {
                                                    // The root is cast only here, after all eleven
                                                    // lookups. A root that is not a LinearLayout but
                                                    // also lacks btn_main_left therefore reports the
                                                    // missing ID rather than a ClassCastException.
                                                    return new YhxyActDetailBinding((LinearLayout) rootView, btnMainLeft, btnSubmit, etCall, etMessage, llCall, llCallWx, tvDescribe, tvMessageLength, tvTitle, txtKefu, txtKefuTell);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID left in id into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from the inflated root, typed as
        // LinearLayout through a covariant override.
        return this.rootView;
    }
}
