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
 * Holds R.layout.yhxy_act_detail. All eleven children are required, and the root LinearLayout is
 * exposed only through getRoot().
 */
public final class YhxyActDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final ShapeTextView btnSubmit;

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
     * Parameter order must match the call in bind. Five TextView, two EditText and two
     * LinearLayout parameters share types, so swapping positions still compiles but binds the
     * wrong views.
     */
    private YhxyActDetailBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ShapeTextView shapeTextView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.btnMainLeft = imageView;
        this.btnSubmit = shapeTextView;
        this.etCall = editText;
        this.etMessage = editText2;
        this.llCall = linearLayout2;
        this.llCallWx = linearLayout3;
        this.tvDescribe = textView;
        this.tvMessageLength = textView2;
        this.tvTitle = textView3;
        this.txtKefu = textView4;
        this.txtKefuTell = textView5;
    }

    @NonNull
    public static YhxyActDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static YhxyActDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when z is true. A null viewGroup with z true throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.yhxy_act_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static YhxyActDetailBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and i is updated before each one. The thrown message
        // therefore names the first missing ID even if later ones are absent too. IDs mix
        // snake_case and camelCase (btn_main_left, btnSubmit), and each must match the layout
        // exactly.
        int i = R.id.btn_main_left;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btnSubmit;
            // Throws ClassCastException if the view with this ID is not a ShapeTextView; the null
            // check only covers a missing ID.
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
            if (shapeTextView != null) {
                i = R.id.etCall;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.etMessage;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText2 != null) {
                        i = R.id.llCall;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.llCallWx;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.tv_describe;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tvMessageLength;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tv_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.txt_kefu;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.txt_kefu_tell;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    // The root cast runs only after all eleven children
                                                    // are found. A non-LinearLayout root then fails with
                                                    // ClassCastException, not with the missing-view
                                                    // exception.
                                                    return new YhxyActDetailBinding((LinearLayout) view, imageView, shapeTextView, editText, editText2, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5);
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
        // Reached only when a lookup returned null. getResourceName turns the ID left in i into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
