/*
 * Maps the pop_draw_choose_color layout to 28 typed view fields. They include a ColorPickerView,
 * two GridViews, a ShapeLinearLayout, three plain Views, and add, minus, seek bar and value views
 * for each of h, s and v. Either inflate overload builds the tree and passes it to bind, which
 * checks 27 children by ID in one fixed sequence and takes the root itself as mainView. A binding
 * is constructed only when every lookup succeeds; otherwise bind throws NullPointerException
 * naming the first absent ID. The resulting fields are final and all point into the single tree
 * that was bound.
 */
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
 * Every field is final and set once by the private constructor, so a binding cannot be rebound.
 * Inflating or binding again produces a new instance for a new tree.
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

    /**
     * The lookup for colorCircleTv2 uses the ID color_circle_tv_2, so the field name drops an
     * underscore that the ID keeps. The lookup in bind matches only the ID spelling.
     */
    @NonNull
    public final TextView colorCircleTv2;

    /**
     * colorGridview and historyGridview are both GridViews, fetched as the seventh and fourteenth
     * lookups. A missing color_gridview is therefore reported before any h, s or v view is
     * checked.
     */
    @NonNull
    public final GridView colorGridview;

    @NonNull
    public final LinearLayout colorHistoryLayout;

    /**
     * ColorPickerView comes from the top.defaults.colorpicker library. bind casts the view found
     * under colorPickerView to it, so a layout declaring another class under that ID fails with
     * ClassCastException rather than the missing-ID error.
     */
    @NonNull
    public final ColorPickerView colorPickerView;

    /**
     * hAddTv and hMinusTv are ImageViews despite the _tv suffix in their IDs. The declared type,
     * not the ID, decides the cast made in bind, and the s and v groups below follow the same
     * pattern.
     */
    @NonNull
    public final ImageView hAddTv;

    @NonNull
    public final ImageView hMinusTv;

    /**
     * Each of the h, s and v groups holds an AppCompatSeekBar next to a value TextView. Their seek
     * bar IDs are camelCase (hSeekBar, sSeekBar, vSeekBar), while the other members use
     * snake_case.
     */
    @NonNull
    public final AppCompatSeekBar hSeekBar;

    @NonNull
    public final TextView hValueTv;

    @NonNull
    public final GridView historyGridview;

    /**
     * mainView is not looked up by ID. bind sets it to the root, so it is the same LinearLayout
     * that getRoot() returns.
     */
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

    /**
     * showView is a ShapeLinearLayout from the com.hjq.shape library and is bound like any other
     * required child.
     */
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
     * viewLine1 to viewLine3 are typed as plain View, so bind accepts any view class under their
     * IDs and checks only that they exist.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * This field is private and reachable only through getRoot(), and it always holds the same
     * object as mainView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private, so instances come only from bind. The arguments are stored
     * without checks because bind passes only references it has already found non-null.
     */
    private PopDrawChooseColorBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseColorTv, @NonNull LinearLayout colorBordLayout, @NonNull TextView colorBordTv, @NonNull LinearLayout colorCircleLayout, @NonNull TextView colorCircleTv, @NonNull TextView colorCircleTv2, @NonNull GridView colorGridview, @NonNull LinearLayout colorHistoryLayout, @NonNull ColorPickerView colorPickerView, @NonNull ImageView hAddTv, @NonNull ImageView hMinusTv, @NonNull AppCompatSeekBar hSeekBar, @NonNull TextView hValueTv, @NonNull GridView historyGridview, @NonNull LinearLayout mainView, @NonNull TextView originColorTv, @NonNull ImageView sAddTv, @NonNull ImageView sMinusTv, @NonNull AppCompatSeekBar sSeekBar, @NonNull TextView sValueTv, @NonNull ShapeLinearLayout showView, @NonNull ImageView vAddTv, @NonNull ImageView vMinusTv, @NonNull AppCompatSeekBar vSeekBar, @NonNull TextView vValueTv, @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.chooseColorTv = chooseColorTv;
        this.colorBordLayout = colorBordLayout;
        this.colorBordTv = colorBordTv;
        this.colorCircleLayout = colorCircleLayout;
        this.colorCircleTv = colorCircleTv;
        this.colorCircleTv2 = colorCircleTv2;
        this.colorGridview = colorGridview;
        this.colorHistoryLayout = colorHistoryLayout;
        this.colorPickerView = colorPickerView;
        this.hAddTv = hAddTv;
        this.hMinusTv = hMinusTv;
        this.hSeekBar = hSeekBar;
        this.hValueTv = hValueTv;
        this.historyGridview = historyGridview;
        this.mainView = mainView;
        this.originColorTv = originColorTv;
        this.sAddTv = sAddTv;
        this.sMinusTv = sMinusTv;
        this.sSeekBar = sSeekBar;
        this.sValueTv = sValueTv;
        this.showView = showView;
        this.vAddTv = vAddTv;
        this.vMinusTv = vMinusTv;
        this.vSeekBar = vSeekBar;
        this.vValueTv = vValueTv;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * Passes a null parent and false, so the root gets no parent-generated layout params and is
     * returned unattached.
     */
    @NonNull
    public static PopDrawChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDrawChooseColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when attachToParent is true. A null parent with attachToParent
        // true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.pop_draw_choose_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path out of the inflate overloads runs through bind. A layout missing a required
        // ID therefore fails at inflation time rather than on first field use.
        return bind(root);
    }

    @NonNull
    public static PopDrawChooseColorBinding bind(@NonNull View rootView) {
        // Lookups run in constructor-parameter order, and id is reassigned before each one. When
        // several views are absent, the exception names the first missing ID in this order. The
        // search covers the root's descendants, not the root itself.
        int id = R.id.choose_color_tv;
        // If choose_color_tv existed but were an ImageView, the implicit cast of the generic
        // result on this assignment would throw ClassCastException before the null check is
        // reached.
        TextView chooseColorTv = ViewBindings.findChildViewById(rootView, id);
        if (chooseColorTv != null) {
            id = R.id.color_bord_layout;
            // Containers such as color_bord_layout are required too, so a missing container stops
            // binding just as a missing label does.
            LinearLayout colorBordLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorBordLayout != null) {
                id = R.id.color_bord_tv;
                TextView colorBordTv = ViewBindings.findChildViewById(rootView, id);
                if (colorBordTv != null) {
                    id = R.id.color_circle_layout;
                    LinearLayout colorCircleLayout = ViewBindings.findChildViewById(rootView, id);
                    if (colorCircleLayout != null) {
                        id = R.id.color_circle_tv;
                        TextView colorCircleTv = ViewBindings.findChildViewById(rootView, id);
                        if (colorCircleTv != null) {
                            // color_circle_tv_2 is checked right after color_circle_tv. Both must
                            // exist, since bind treats no view as optional.
                            id = R.id.color_circle_tv_2;
                            TextView colorCircleTv2 = ViewBindings.findChildViewById(rootView, id);
                            if (colorCircleTv2 != null) {
                                id = R.id.color_gridview;
                                GridView colorGridview = ViewBindings.findChildViewById(rootView, id);
                                if (colorGridview != null) {
                                    id = R.id.color_history_layout;
                                    LinearLayout colorHistoryLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (colorHistoryLayout != null) {
                                        // The colorPickerView ID is camelCase while its neighbours
                                        // are snake_case. The R.id constant mirrors the layout
                                        // spelling exactly, so renaming the ID in the layout means
                                        // changing this line too.
                                        id = R.id.colorPickerView;
                                        ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
                                        if (colorPickerView != null) {
                                            id = R.id.h_add_tv;
                                            ImageView hAddTv = ViewBindings.findChildViewById(rootView, id);
                                            if (hAddTv != null) {
                                                id = R.id.h_minus_tv;
                                                ImageView hMinusTv = ViewBindings.findChildViewById(rootView, id);
                                                if (hMinusTv != null) {
                                                    // The four h lookups run as add, minus, seek bar,
                                                    // value. If several are absent, the message names
                                                    // the earliest in this order, for example h_minus_tv
                                                    // ahead of hSeekBar.
                                                    id = R.id.hSeekBar;
                                                    AppCompatSeekBar hSeekBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (hSeekBar != null) {
                                                        id = R.id.h_value_tv;
                                                        TextView hValueTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (hValueTv != null) {
                                                            id = R.id.history_gridview;
                                                            GridView historyGridview = ViewBindings.findChildViewById(rootView, id);
                                                            if (historyGridview != null) {
                                                                // The root cast sits between the history_gridview
                                                                // and origin_color_tv lookups. If any of the first
                                                                // 14 lookups fails, the cast never runs, so a root
                                                                // that is not a LinearLayout is reported as a
                                                                // missing ID rather than a ClassCastException.
                                                                LinearLayout mainView = (LinearLayout) rootView;
                                                                id = R.id.origin_color_tv;
                                                                TextView originColorTv = ViewBindings.findChildViewById(rootView, id);
                                                                if (originColorTv != null) {
                                                                    id = R.id.s_add_tv;
                                                                    ImageView sAddTv = ViewBindings.findChildViewById(rootView, id);
                                                                    if (sAddTv != null) {
                                                                        id = R.id.s_minus_tv;
                                                                        ImageView sMinusTv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (sMinusTv != null) {
                                                                            // Lookups continue past the cast exactly as before.
                                                                            // Each success nests one level deeper, and the first
                                                                            // null falls through every enclosing if to the throw
                                                                            // at the end.
                                                                            id = R.id.sSeekBar;
                                                                            AppCompatSeekBar sSeekBar = ViewBindings.findChildViewById(rootView, id);
                                                                            if (sSeekBar != null) {
                                                                                id = R.id.s_value_tv;
                                                                                TextView sValueTv = ViewBindings.findChildViewById(rootView, id);
                                                                                if (sValueTv != null) {
                                                                                    id = R.id.show_view;
                                                                                    ShapeLinearLayout showView = ViewBindings.findChildViewById(rootView, id);
                                                                                    // showView is the twentieth lookup. Its
                                                                                    // ShapeLinearLayout type must match the layout
                                                                                    // class, or the assignment throws
                                                                                    // ClassCastException.
                                                                                    if (showView != null) {
                                                                                        id = R.id.v_add_tv;
                                                                                        ImageView vAddTv = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (vAddTv != null) {
                                                                                            id = R.id.v_minus_tv;
                                                                                            ImageView vMinusTv = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (vMinusTv != null) {
                                                                                                // The v group mirrors h and s: add, minus, seek bar
                                                                                                // and value are each required before the three plain
                                                                                                // Views are checked.
                                                                                                id = R.id.vSeekBar;
                                                                                                AppCompatSeekBar vSeekBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (vSeekBar != null) {
                                                                                                    id = R.id.v_value_tv;
                                                                                                    TextView vValueTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (vValueTv != null) {
                                                                                                        // The three plain View lookups come last. A layout
                                                                                                        // missing only view_line_3 still runs all 26 earlier
                                                                                                        // lookups before failing.
                                                                                                        id = R.id.view_line_1;
                                                                                                        View viewLine1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (viewLine1 != null) {
                                                                                                            id = R.id.view_line_2;
                                                                                                            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewLine2 != null) {
                                                                                                                id = R.id.view_line_3;
                                                                                                                View viewLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (viewLine3 != null) {
                                                                                                                    // mainView appears first as rootView and again
                                                                                                                    // in the sixteenth position as mainView. Both
                                                                                                                    // positions must stay aligned with the constructor.
                                                                                                                    return new PopDrawChooseColorBinding(mainView, chooseColorTv, colorBordLayout, colorBordTv, colorCircleLayout, colorCircleTv, colorCircleTv2, colorGridview, colorHistoryLayout, colorPickerView, hAddTv, hMinusTv, hSeekBar, hValueTv, historyGridview, mainView, originColorTv, sAddTv, sMinusTv, sSeekBar, sValueTv, showView, vAddTv, vMinusTv, vSeekBar, vValueTv, viewLine1, viewLine2, viewLine3);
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
        // Reached only when a lookup returned null. id still holds that lookup's ID, and
        // getResourceName converts it to the readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Covariant override of ViewBinding.getRoot() that returns LinearLayout, so callers need
        // no cast. The same object is exposed as mainView.
        return this.rootView;
    }
}
