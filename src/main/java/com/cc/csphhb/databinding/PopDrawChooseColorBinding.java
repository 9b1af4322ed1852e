package com.cc.csphhb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.csphhb.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Holds the views of R.layout.pop_draw_choose_color. All 27 looked-up children are required.
 * mainView is the root LinearLayout itself, so mainView and getRoot() return the same object.
 */
public final class PopDrawChooseColorBinding implements ViewBinding {

    @NonNull
    public final TextView chooseColorTv;

    @NonNull
    public final LinearLayout colorBordLayout;

    @NonNull
    public final TextView colorBordTv;

    @NonNull
    public final LinearLayout colorCircleLayout;

    @NonNull
    public final TextView colorCircleTv;

    @NonNull
    public final TextView colorCircleTv2;

    @NonNull
    public final GridView colorGridview;

    @NonNull
    public final LinearLayout colorHistoryLayout;

    @NonNull
    public final ColorPickerView colorPickerView;

    /**
     * The h, s and v prefixes mark three parallel groups. Each has add and minus ImageViews, an
     * AppCompatSeekBar and a value TextView. Their IDs mix styles (h_add_tv next to hSeekBar), so
     * match each against the layout rather than against its siblings.
     */
    @NonNull
    public final ImageView hAddTv;

    @NonNull
    public final ImageView hMinusTv;

    @NonNull
    public final AppCompatSeekBar hSeekBar;

    @NonNull
    public final TextView hValueTv;

    @NonNull
    public final GridView historyGridview;

    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final TextView originColorTv;

    @NonNull
    public final ImageView sAddTv;

    @NonNull
    public final ImageView sMinusTv;

    @NonNull
    public final AppCompatSeekBar sSeekBar;

    @NonNull
    public final TextView sValueTv;

    @NonNull
    public final ShapeLinearLayout showView;

    @NonNull
    public final ImageView vAddTv;

    @NonNull
    public final ImageView vMinusTv;

    @NonNull
    public final AppCompatSeekBar vSeekBar;

    @NonNull
    public final TextView vValueTv;

    /**
     * These three are bound as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters follow the field order with the root first. Many share a type: eight TextViews,
     * six ImageViews, three seek bars, two GridViews and four LinearLayouts besides the root.
     * Reordering them still compiles but binds the wrong views. bind passes the root twice, as
     * rootView and as mainView.
     */
    private PopDrawChooseColorBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull GridView gridView, @NonNull LinearLayout linearLayout4, @NonNull ColorPickerView colorPickerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull TextView textView5, @NonNull GridView gridView2, @NonNull LinearLayout linearLayout5, @NonNull TextView textView6, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull AppCompatSeekBar appCompatSeekBar2, @NonNull TextView textView7, @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull AppCompatSeekBar appCompatSeekBar3, @NonNull TextView textView8, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = linearLayout;
        this.chooseColorTv = textView;
        this.colorBordLayout = linearLayout2;
        this.colorBordTv = textView2;
        this.colorCircleLayout = linearLayout3;
        this.colorCircleTv = textView3;
        this.colorCircleTv2 = textView4;
        this.colorGridview = gridView;
        this.colorHistoryLayout = linearLayout4;
        this.colorPickerView = colorPickerView;
        this.hAddTv = imageView;
        this.hMinusTv = imageView2;
        this.hSeekBar = appCompatSeekBar;
        this.hValueTv = textView5;
        this.historyGridview = gridView2;
        this.mainView = linearLayout5;
        this.originColorTv = textView6;
        this.sAddTv = imageView3;
        this.sMinusTv = imageView4;
        this.sSeekBar = appCompatSeekBar2;
        this.sValueTv = textView7;
        this.showView = shapeLinearLayout;
        this.vAddTv = imageView5;
        this.vMinusTv = imageView6;
        this.vSeekBar = appCompatSeekBar3;
        this.vValueTv = textView8;
        this.viewLine1 = view;
        this.viewLine2 = view2;
        this.viewLine3 = view3;
    }

    @NonNull
    public static PopDrawChooseColorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopDrawChooseColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when z is true. A null viewGroup with z true throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.pop_draw_choose_color, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PopDrawChooseColorBinding bind(@NonNull View view) {
        // Lookups run in constructor-parameter order, and i is reassigned before each one. When
        // several views are absent, the exception names the first missing ID in this order. The
        // search covers the root's descendants, not the root itself.
        int i = R.id.choose_color_tv;
        // No cast is written because findChildViewById is generic and the type is inferred. A view
        // of another type therefore throws ClassCastException at this assignment rather than
        // yielding null.
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.color_bord_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.color_bord_tv;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.color_circle_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.color_circle_tv;
                        TextView textView3 = ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.color_circle_tv_2;
                            TextView textView4 = ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.color_gridview;
                                GridView gridView = ViewBindings.findChildViewById(view, i);
                                if (gridView != null) {
                                    i = R.id.color_history_layout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout3 != null) {
                                        // R.id names must match the layout exactly. This one is
                                        // camelCase while most neighbours are snake_case.
                                        i = R.id.colorPickerView;
                                        ColorPickerView colorPickerView = ViewBindings.findChildViewById(view, i);
                                        if (colorPickerView != null) {
                                            i = R.id.h_add_tv;
                                            ImageView imageView = ViewBindings.findChildViewById(view, i);
                                            if (imageView != null) {
                                                i = R.id.h_minus_tv;
                                                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                                                if (imageView2 != null) {
                                                    i = R.id.hSeekBar;
                                                    AppCompatSeekBar appCompatSeekBar = ViewBindings.findChildViewById(view, i);
                                                    if (appCompatSeekBar != null) {
                                                        i = R.id.h_value_tv;
                                                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.history_gridview;
                                                            GridView gridView2 = ViewBindings.findChildViewById(view, i);
                                                            if (gridView2 != null) {
                                                                // The root cast sits mid-chain and runs only once
                                                                // the first 14 children are found. It throws
                                                                // ClassCastException if the layout root is not a
                                                                // LinearLayout. The same reference later fills both
                                                                // rootView and mainView.
                                                                LinearLayout linearLayout4 = (LinearLayout) view;
                                                                i = R.id.origin_color_tv;
                                                                TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                if (textView6 != null) {
                                                                    i = R.id.s_add_tv;
                                                                    ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                                                                    if (imageView3 != null) {
                                                                        i = R.id.s_minus_tv;
                                                                        ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                                                                        if (imageView4 != null) {
                                                                            i = R.id.sSeekBar;
                                                                            AppCompatSeekBar appCompatSeekBar2 = ViewBindings.findChildViewById(view, i);
                                                                            if (appCompatSeekBar2 != null) {
                                                                                i = R.id.s_value_tv;
                                                                                TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.show_view;
                                                                                    ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(view, i);
                                                                                    if (shapeLinearLayout != null) {
                                                                                        i = R.id.v_add_tv;
                                                                                        ImageView imageView5 = ViewBindings.findChildViewById(view, i);
                                                                                        if (imageView5 != null) {
                                                                                            i = R.id.v_minus_tv;
                                                                                            ImageView imageView6 = ViewBindings.findChildViewById(view, i);
                                                                                            if (imageView6 != null) {
                                                                                                i = R.id.vSeekBar;
                                                                                                AppCompatSeekBar appCompatSeekBar3 = ViewBindings.findChildViewById(view, i);
                                                                                                if (appCompatSeekBar3 != null) {
                                                                                                    i = R.id.v_value_tv;
                                                                                                    TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView8 != null) {
                                                                                                        i = R.id.view_line_1;
                                                                                                        View view2 = ViewBindings.findChildViewById(view, i);
                                                                                                        if (view2 != null) {
                                                                                                            i = R.id.view_line_2;
                                                                                                            View view3 = ViewBindings.findChildViewById(view, i);
                                                                                                            if (view3 != null) {
                                                                                                                i = R.id.view_line_3;
                                                                                                                View view4 = ViewBindings.findChildViewById(view, i);
                                                                                                                if (view4 != null) {
                                                                                                                    // linearLayout4 appears first as rootView and again
                                                                                                                    // in the sixteenth position as mainView. Both
                                                                                                                    // positions must stay aligned with the constructor.
                                                                                                                    return new PopDrawChooseColorBinding(linearLayout4, textView, linearLayout, textView2, linearLayout2, textView3, textView4, gridView, linearLayout3, colorPickerView, imageView, imageView2, appCompatSeekBar, textView5, gridView2, linearLayout4, textView6, imageView3, imageView4, appCompatSeekBar2, textView7, shapeLinearLayout, imageView5, imageView6, appCompatSeekBar3, textView8, view2, view3, view4);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that lookup's ID, and
        // getResourceName converts it to the readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
