/*
 * Builds a full-screen popup that lets the user pick the drawing pen's color in three ways: a
 * hue/saturation wheel, three hue, saturation and value seek bars, and two grids, one a fixed
 * palette and one a history list. A single HSV array is the working state that all of them read
 * and write. Each edit stores the components and the combined color in shared preferences under
 * chooseColor and related keys. updatePenColor then rebuilds the pen's Paint from the stored
 * chooseColor, so the preference must be written before the pen is refreshed. Three tabs switch
 * which picker panel is visible.
 */
package com.cc.csphhb.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.adapter.ColorBordAdapter;
import com.cc.csphhb.pen.BasePenExtend;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.defaults.colorpicker.ColorPickerView;

/**
 * All views and listeners are created once in the constructor, and the caller only has to show the
 * popup. Each grid tap or tap on the outer area stores the color and dismisses it.
 */
public class ChooseColorPopWindow extends PopupWindow {

    /**
     * Used to get the layout inflater and to build both grid adapters.
     */
    private Context mContext;
    /**
     * Supplies the pen whose Paint is replaced each time the color changes, and receives that pen
     * back.
     */
    private MyDrawView myDrawView;
    /**
     * Passed to AdHelp.showCp when a grid color is tapped.
     */
    private Activity mActivity;

    /**
     * Inflates the layout, sizes the popup to its parent and wires every view through initView.
     * Any failed view lookup or cast inside initView makes construction throw.
     */
    public ChooseColorPopWindow(Activity mActivity, Context mContext, MyDrawView myDrawView) {
        this.mContext = mContext;
        this.myDrawView = myDrawView;
        this.mActivity = mActivity;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the layout's own root parameters are not applied. The popup size is
        // set explicitly below.
        View view = inflater.inflate(R.layout.pop_draw_choose_color, null);


        this.setContentView(view);
        // Both dimensions are MATCH_PARENT, so the outer main_view covers the screen around the
        // panel and can act as the tap-to-close area.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true); // 设置PopupWindow可获得焦点
        this.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        // Runs last, after the content view and flags are set, and wires every listener once for
        // the lifetime of this popup.
        initView(view);
    }

    /**
     * Only delegates. The chosen color is stored by the callers before they call dismiss, not
     * here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Working color shared by the wheel, the bars and the grids. Index 0 is hue in degrees and
     * indexes 1 and 2 are saturation and value as fractions in the form Color.HSVToColor expects.
     * The bars show hue directly and the other two times 100.
     */
    float[] HSV = new float[3];

    /**
     * Writes every component of HSV and the combined color under the keys read back in initView
     * and updateHSV. It then moves the wheel to the stored hue and saturation, and recolors the
     * preview swatch and the pen. colorPickerView and drawableChoose must already be assigned,
     * because the seek bar listeners can call this during initView.
     */
    private void saveHSV() {
        SharedPrefUtil.saveFloat("chooseColorH", HSV[0]);
        SharedPrefUtil.saveFloat("chooseColorS", HSV[1]);
        SharedPrefUtil.saveFloat("chooseColorV", HSV[2]);
        SharedPrefUtil.saveInt("chooseColor", Color.HSVToColor(HSV));
        //更新取色器初始颜色
        colorPickerView.setInitialColor(SharedPrefUtil.getFloat("chooseColorH"), SharedPrefUtil.getFloat("chooseColorS"));
        drawableChoose.setColor(Color.HSVToColor(HSV));
        updatePenColor();
    }

    /**
     * Swatch for the pen color at open time. It is colored once in initView and not touched
     * afterwards.
     */
    private GradientDrawable drawableOrigin;
    private GradientDrawable drawableChoose;
    /**
     * The three value labels mirror the bars' progress as plain integers. The three tab labels
     * switch panels through selectIndex.
     */
    private TextView originColorTv, chooseColorTv, hValueTv, sValueTv, vValueTv, colorCircleTv, colorCircleTv2, colorBordTv;
    private AppCompatSeekBar hSeekBar, sSeekBar, vSeekBar;
    private GridView colorGridView, historyGridView;

    /**
     * Gets only hue and saturation through setInitialColor, both when it is seeded and whenever
     * saveHSV runs.
     */
    private ColorPickerView colorPickerView;

    /**
     * Panels for the wheel, the history grid and the palette grid. updateShowView shows exactly
     * one of them for selectIndex 0, 1 and 2.
     */
    private View colorCircleLayout;
    private View colorCircleLayout2;
    private View colorBordLayout;
    /**
     * Underline markers under the three tabs, toggled together with the panels.
     */
    private View view_line_1;
    private View view_line_2;
    private View view_line_3;

    /*
     * 0.圆形拾色 1.历史记录  2.色盘
     * */
    private int selectIndex;

    /**
     * Looks up every view, attaches the bar, wheel, grid and tab listeners, then restores the
     * saved HSV. The bar listeners are attached before the saved values are pushed, so the initial
     * bar moves already run through them. The picker and drawableChoose must be assigned before
     * any bar listener can fire, because saveHSV uses both.
     */
    private void initView(View view) {
        view_line_1 = view.findViewById(R.id.view_line_1);
        view_line_2 = view.findViewById(R.id.view_line_2);
        view_line_3 = view.findViewById(R.id.view_line_3);


        // Tapping the outer area stores the current HSV as the chosen color and closes the popup,
        // so pending edits are stored even when the user does not tap a grid item.
        view.findViewById(R.id.main_view).setOnClickListener(v -> {
            SharedPrefUtil.saveInt("chooseColor", Color.HSVToColor(HSV));
            dismiss();
        });
        // An empty listener still makes this view clickable, so taps on it are consumed here and
        // do nothing.
        view.findViewById(R.id.show_view).setOnClickListener(v -> {
        });

        // Assigned before the bar listeners exist, because the H and S listeners reach it through
        // saveHSV.
        colorPickerView = (ColorPickerView) view.findViewById(R.id.colorPickerView);

        originColorTv = (TextView) view.findViewById(R.id.origin_color_tv);
        // The background must be a GradientDrawable or this cast throws. The swatch is set to the
        // pen color that LibTools reports when the popup opens, for comparison with the edited
        // color.
        drawableOrigin = (GradientDrawable) originColorTv.getBackground();
        drawableOrigin.setColor(LibTools.getPaintColor());


        chooseColorTv = (TextView) view.findViewById(R.id.choose_color_tv);
        // Same GradientDrawable requirement. This swatch shows the color being edited and is
        // recolored by the wheel and the sliders.
        drawableChoose = (GradientDrawable) chooseColorTv.getBackground();

        // The hue bar's progress is used as hue in degrees without scaling.
        hValueTv = (TextView) view.findViewById(R.id.h_value_tv);
        hSeekBar = (AppCompatSeekBar) view.findViewById(R.id.hSeekBar);
        // Fires for user drags and also when updateHSV calls setProgress with a different value.
        // In both cases the new hue is stored and the wheel, swatch and pen follow.
        hSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sets the value the bar already holds, so the progress is not moved.
                seekBar.setProgress(progress);
                hValueTv.setText(progress + "");
                // Example: progress 200 gives hue 200 degrees, written straight into the shared
                // array before it is stored.
                HSV[0] = progress;
                // Stores all three components and the combined color, reseeds the wheel, so
                // the wheel marker follows slider edits, and recolors the swatch and the pen.
                saveHSV();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The saturation bar works on a 0 to 100 scale that is mapped to a fraction.
        sValueTv = (TextView) view.findViewById(R.id.s_value_tv);
        sSeekBar = (AppCompatSeekBar) view.findViewById(R.id.sSeekBar);
        // Like the hue listener, this runs both for drags and when updateHSV moves the bar to a
        // new value.
        sSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                sValueTv.setText(progress + "");

                // Example: progress 45 becomes saturation 0.45. The float divisor keeps the
                // fraction, where integer division would give 0.
                HSV[1] = progress / 100.0f;
                saveHSV();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        vValueTv = (TextView) view.findViewById(R.id.v_value_tv);
        vSeekBar = (AppCompatSeekBar) view.findViewById(R.id.vSeekBar);
        // The value bar differs from the other two. It does not go through saveHSV, so the H and S
        // keys are not rewritten here.
        vSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                vValueTv.setText(progress + "");

                // Only V and the combined color are stored here, and the preview swatch and the pen
                // are recolored directly. The wheel is not reseeded because it is only given hue
                // and saturation.
                HSV[2] = progress / 100.0f;
                SharedPrefUtil.saveFloat("chooseColorV", HSV[2]);
                // Example: with hue 0 and saturation 1, progress 50 sets value 0.5 and gives a
                // half-bright red, which is stored as chooseColor before updatePenColor reads it.
                int color = Color.HSVToColor(HSV);
                SharedPrefUtil.saveInt("chooseColor", color);
                drawableChoose.setColor(color);
                updatePenColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Restores the last stored components. These keys are written by saveHSV and by the value
        // bar, so they reflect the last bar or wheel edit.
        HSV[0] = SharedPrefUtil.getFloat("chooseColorH");
        HSV[1] = SharedPrefUtil.getFloat("chooseColorS");
        HSV[2] = SharedPrefUtil.getFloat("chooseColorV");


        // Places the wheel marker from the stored hue and saturation. Value has no place on the
        // wheel.
        colorPickerView.setInitialColor(HSV[0], HSV[1]);
        // Runs before the wheel subscription exists, so pushing the stored values onto the bars
        // only triggers the bar listeners and not the wheel callback.
        updateHSV();
        // Each color the wheel reports replaces hue and saturation in the shared array. Value is
        // restored from preferences, so the value bar's setting survives wheel moves.
        colorPickerView.subscribe((color, fromUser, fromTouch) -> {
            Color.colorToHSV(color, HSV);
            // Example: the wheel reports full-bright red and the stored value is 0.4. The array
            // becomes hue 0, saturation 1, value 0.4, which is a dark red.
            HSV[2] = SharedPrefUtil.getFloat("chooseColorV");

            drawableChoose.setColor(Color.HSVToColor(HSV));
            // Stored before updateHSV, because updateHSV ends in updatePenColor, which reads this
            // preference and not the array.
            SharedPrefUtil.saveInt("chooseColor", Color.HSVToColor(HSV));
            // Moves the bars to match the wheel. A bar whose progress changes runs its own
            // listener, which stores the components again.
            updateHSV();
        });


        // Both grids choose a color and close the popup. They differ only in where their list
        // comes from.
        colorGridView = (GridView) view.findViewById(R.id.color_gridview);
        historyGridView = (GridView) view.findViewById(R.id.history_gridview);


        // Fixed palette shown in the order added. A grid position indexes this list directly.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#FFFFFF"));
        colorList.add(Color.parseColor("#FFFFF0"));
        colorList.add(Color.parseColor("#FFFFE0"));
        colorList.add(Color.parseColor("#FFFF00"));
        colorList.add(Color.parseColor("#FFFAFA"));
        colorList.add(Color.parseColor("#FFFAF0"));
        colorList.add(Color.parseColor("#FFFACD"));
        colorList.add(Color.parseColor("#FFF8DC"));
        colorList.add(Color.parseColor("#FFF68F"));
        colorList.add(Color.parseColor("#FFF5EE"));
        colorList.add(Color.parseColor("#FFF0F5"));
        colorList.add(Color.parseColor("#FFEFDB"));
        colorList.add(Color.parseColor("#FFEFD5"));
        colorList.add(Color.parseColor("#FFEC8B"));
        colorList.add(Color.parseColor("#FFEBCD"));
        colorList.add(Color.parseColor("#FFE7BA"));
        colorList.add(Color.parseColor("#FFE4E1"));
        colorList.add(Color.parseColor("#FFE4C4"));
        colorList.add(Color.parseColor("#FFE4B5"));
        colorList.add(Color.parseColor("#FFE1FF"));
        colorList.add(Color.parseColor("#FFDEAD"));
        colorList.add(Color.parseColor("#FFDAB9"));
        colorList.add(Color.parseColor("#FFD700"));
        colorList.add(Color.parseColor("#FFD39B"));
        colorList.add(Color.parseColor("#FFC1C1"));
        colorList.add(Color.parseColor("#FFC125"));
        colorList.add(Color.parseColor("#FFC0CB"));
        colorList.add(Color.parseColor("#FFBBFF"));
        colorList.add(Color.parseColor("#FFB90F"));
        colorList.add(Color.parseColor("#FFB6C1"));
        colorList.add(Color.parseColor("#FFB5C5"));
        colorList.add(Color.parseColor("#FFAEB9"));
        colorList.add(Color.parseColor("#FFA54F"));
        colorList.add(Color.parseColor("#FFA500"));
        colorList.add(Color.parseColor("#FFA07A"));
        colorList.add(Color.parseColor("#FF8C69"));
        colorList.add(Color.parseColor("#FF8C00"));
        colorList.add(Color.parseColor("#FF83FA"));
        colorList.add(Color.parseColor("#FF82AB"));
        colorList.add(Color.parseColor("#FF8247"));
        colorList.add(Color.parseColor("#FF7F50"));
        colorList.add(Color.parseColor("#FF7F24"));
        colorList.add(Color.parseColor("#FF7F00"));
        colorList.add(Color.parseColor("#FF7256"));
        colorList.add(Color.parseColor("#FF6EB4"));
        colorList.add(Color.parseColor("#FF6A6A"));
        colorList.add(Color.parseColor("#FF69B4"));
        colorList.add(Color.parseColor("#FF6347"));
        colorList.add(Color.parseColor("#FF4500"));
        colorList.add(Color.parseColor("#FF4040"));
        colorList.add(Color.parseColor("#FF3E96"));
        colorList.add(Color.parseColor("#FF34B3"));
        colorList.add(Color.parseColor("#FF3030"));
        colorList.add(Color.parseColor("#FF1493"));
        colorList.add(Color.parseColor("#FF00FF"));
        colorList.add(Color.parseColor("#FF0000"));
        colorList.add(Color.parseColor("#FDF5E6"));
        colorList.add(Color.parseColor("#FCFCFC"));
        colorList.add(Color.parseColor("#FAFAFA"));
        colorList.add(Color.parseColor("#FAFAD2"));
        colorList.add(Color.parseColor("#FAF0E6"));
        colorList.add(Color.parseColor("#FAEBD7"));
        colorList.add(Color.parseColor("#FA8072"));
        colorList.add(Color.parseColor("#F8F8FF"));
        colorList.add(Color.parseColor("#F7F7F7"));
        colorList.add(Color.parseColor("#F5FFFA"));
        colorList.add(Color.parseColor("#F5F5F5"));
        colorList.add(Color.parseColor("#F5F5DC"));
        colorList.add(Color.parseColor("#F5DEB3"));
        colorList.add(Color.parseColor("#F4F4F4"));
        colorList.add(Color.parseColor("#F4A460"));
        colorList.add(Color.parseColor("#F2F2F2"));
        colorList.add(Color.parseColor("#F0FFFF"));
        colorList.add(Color.parseColor("#F0FFF0"));
        colorList.add(Color.parseColor("#F0F8FF"));
        colorList.add(Color.parseColor("#F0F0F0"));
        colorList.add(Color.parseColor("#F0E68C"));
        colorList.add(Color.parseColor("#F08080"));
        colorList.add(Color.parseColor("#EEEEE0"));
        colorList.add(Color.parseColor("#EEEED1"));
        colorList.add(Color.parseColor("#EEEE00"));
        colorList.add(Color.parseColor("#EEE9E9"));
        colorList.add(Color.parseColor("#EEE9BF"));
        colorList.add(Color.parseColor("#EEE8CD"));
        colorList.add(Color.parseColor("#EEE8AA"));
        colorList.add(Color.parseColor("#EEE685"));
        colorList.add(Color.parseColor("#EEE5DE"));
        colorList.add(Color.parseColor("#EEE0E5"));
        colorList.add(Color.parseColor("#EEDFCC"));
        colorList.add(Color.parseColor("#EEDC82"));
        colorList.add(Color.parseColor("#EED8AE"));
        colorList.add(Color.parseColor("#EED5D2"));
        colorList.add(Color.parseColor("#EED5B7"));
        colorList.add(Color.parseColor("#EED2EE"));
        colorList.add(Color.parseColor("#EECFA1"));
        colorList.add(Color.parseColor("#EECBAD"));
        colorList.add(Color.parseColor("#EEC900"));
        colorList.add(Color.parseColor("#EEC591"));
        colorList.add(Color.parseColor("#EEB4B4"));
        colorList.add(Color.parseColor("#EEB422"));
        colorList.add(Color.parseColor("#EEAEEE"));
        colorList.add(Color.parseColor("#EEAD0E"));
        colorList.add(Color.parseColor("#EEA9B8"));
        colorList.add(Color.parseColor("#EEA2AD"));
        colorList.add(Color.parseColor("#EE9A49"));
        colorList.add(Color.parseColor("#EE9A00"));
        colorList.add(Color.parseColor("#EE9572"));
        colorList.add(Color.parseColor("#EE82EE"));
        colorList.add(Color.parseColor("#EE8262"));
        colorList.add(Color.parseColor("#EE7AE9"));
        colorList.add(Color.parseColor("#EE799F"));
        colorList.add(Color.parseColor("#EE7942"));
        colorList.add(Color.parseColor("#EE7621"));
        colorList.add(Color.parseColor("#EE7600"));
        colorList.add(Color.parseColor("#EE6AA7"));
        colorList.add(Color.parseColor("#EE6A50"));
        colorList.add(Color.parseColor("#EE6363"));
        colorList.add(Color.parseColor("#EE5C42"));
        colorList.add(Color.parseColor("#EE4000"));
        colorList.add(Color.parseColor("#EE3B3B"));
        colorList.add(Color.parseColor("#EE3A8C"));
        colorList.add(Color.parseColor("#EE30A7"));
        colorList.add(Color.parseColor("#EE2C2C"));
        colorList.add(Color.parseColor("#EE1289"));
        colorList.add(Color.parseColor("#EE00EE"));
        colorList.add(Color.parseColor("#EE0000"));
        colorList.add(Color.parseColor("#EDEDED"));
        colorList.add(Color.parseColor("#EBEBEB"));
        colorList.add(Color.parseColor("#EAEAEA"));
        colorList.add(Color.parseColor("#E9967A"));
        colorList.add(Color.parseColor("#E8E8E8"));
        colorList.add(Color.parseColor("#E6E6FA"));
        colorList.add(Color.parseColor("#E5E5E5"));
        colorList.add(Color.parseColor("#E3E3E3"));
        colorList.add(Color.parseColor("#E0FFFF"));
        colorList.add(Color.parseColor("#E0EEEE"));
        colorList.add(Color.parseColor("#E0EEE0"));
        colorList.add(Color.parseColor("#E0E0E0"));
        colorList.add(Color.parseColor("#E066FF"));
        colorList.add(Color.parseColor("#DEDEDE"));
        colorList.add(Color.parseColor("#DEB887"));
        colorList.add(Color.parseColor("#DDA0DD"));
        colorList.add(Color.parseColor("#DCDCDC"));
        colorList.add(Color.parseColor("#DC143C"));
        colorList.add(Color.parseColor("#DBDBDB"));
        colorList.add(Color.parseColor("#DB7093"));
        colorList.add(Color.parseColor("#DAA520"));
        colorList.add(Color.parseColor("#DA70D6"));
        colorList.add(Color.parseColor("#D9D9D9"));
        colorList.add(Color.parseColor("#D8BFD8"));
        colorList.add(Color.parseColor("#D6D6D6"));
        colorList.add(Color.parseColor("#D4D4D4"));
        colorList.add(Color.parseColor("#D3D3D3"));
        colorList.add(Color.parseColor("#D2B48C"));
        colorList.add(Color.parseColor("#D2691E"));
        colorList.add(Color.parseColor("#D1EEEE"));
        colorList.add(Color.parseColor("#D1D1D1"));
        colorList.add(Color.parseColor("#D15FEE"));
        colorList.add(Color.parseColor("#D02090"));
        colorList.add(Color.parseColor("#CFCFCF"));
        colorList.add(Color.parseColor("#CDCDC1"));
        colorList.add(Color.parseColor("#CDCDB4"));
        colorList.add(Color.parseColor("#CDCD00"));
        colorList.add(Color.parseColor("#CDC9C9"));
        colorList.add(Color.parseColor("#CDC9A5"));
        colorList.add(Color.parseColor("#CDC8B1"));
        colorList.add(Color.parseColor("#CDC673"));
        colorList.add(Color.parseColor("#CDC5BF"));
        colorList.add(Color.parseColor("#CDC1C5"));
        colorList.add(Color.parseColor("#CDC0B0"));
        colorList.add(Color.parseColor("#CDBE70"));
        colorList.add(Color.parseColor("#CDBA96"));
        colorList.add(Color.parseColor("#CDB7B5"));
        colorList.add(Color.parseColor("#CDB79E"));
        colorList.add(Color.parseColor("#CDB5CD"));
        colorList.add(Color.parseColor("#CDB38B"));
        colorList.add(Color.parseColor("#CDAF95"));
        colorList.add(Color.parseColor("#CDAD00"));
        colorList.add(Color.parseColor("#CDAA7D"));
        colorList.add(Color.parseColor("#CD9B9B"));
        colorList.add(Color.parseColor("#CD9B1D"));
        colorList.add(Color.parseColor("#CD96CD"));
        colorList.add(Color.parseColor("#CD950C"));
        colorList.add(Color.parseColor("#CD919E"));
        colorList.add(Color.parseColor("#CD8C95"));
        colorList.add(Color.parseColor("#CD853F"));
        colorList.add(Color.parseColor("#CD8500"));
        colorList.add(Color.parseColor("#CD8162"));
        colorList.add(Color.parseColor("#CD7054"));
        colorList.add(Color.parseColor("#CD69C9"));
        colorList.add(Color.parseColor("#CD6889"));
        colorList.add(Color.parseColor("#CD6839"));
        colorList.add(Color.parseColor("#CD661D"));
        colorList.add(Color.parseColor("#CD6600"));
        colorList.add(Color.parseColor("#CD6090"));
        colorList.add(Color.parseColor("#CD5C5C"));
        colorList.add(Color.parseColor("#CD5B45"));
        colorList.add(Color.parseColor("#CD5555"));
        colorList.add(Color.parseColor("#CD4F39"));
        colorList.add(Color.parseColor("#CD3700"));
        colorList.add(Color.parseColor("#CD3333"));
        colorList.add(Color.parseColor("#CD3278"));
        colorList.add(Color.parseColor("#CD2990"));
        colorList.add(Color.parseColor("#CD2626"));
        colorList.add(Color.parseColor("#CD1076"));
        colorList.add(Color.parseColor("#CD00CD"));
        colorList.add(Color.parseColor("#CD0000"));
        colorList.add(Color.parseColor("#CCCCCC"));
        colorList.add(Color.parseColor("#CAFF70"));
        colorList.add(Color.parseColor("#CAE1FF"));
        colorList.add(Color.parseColor("#C9C9C9"));
        colorList.add(Color.parseColor("#C7C7C7"));
        colorList.add(Color.parseColor("#C71585"));
        colorList.add(Color.parseColor("#C6E2FF"));
        colorList.add(Color.parseColor("#C67171"));
        colorList.add(Color.parseColor("#C5C1AA"));
        colorList.add(Color.parseColor("#C4C4C4"));
        colorList.add(Color.parseColor("#C2C2C2"));
        colorList.add(Color.parseColor("#C1FFC1"));
        colorList.add(Color.parseColor("#C1CDCD"));
        colorList.add(Color.parseColor("#C1CDC1"));
        colorList.add(Color.parseColor("#C1C1C1"));
        colorList.add(Color.parseColor("#C0FF3E"));
        colorList.add(Color.parseColor("#BFEFFF"));
        colorList.add(Color.parseColor("#BFBFBF"));
        colorList.add(Color.parseColor("#BF3EFF"));
        colorList.add(Color.parseColor("#BEBEBE"));
        colorList.add(Color.parseColor("#BDBDBD"));
        colorList.add(Color.parseColor("#BDB76B"));
        colorList.add(Color.parseColor("#BCEE68"));
        colorList.add(Color.parseColor("#BCD2EE"));
        colorList.add(Color.parseColor("#BC8F8F"));
        colorList.add(Color.parseColor("#BBFFFF"));
        colorList.add(Color.parseColor("#BABABA"));
        colorList.add(Color.parseColor("#BA55D3"));
        colorList.add(Color.parseColor("#B9D3EE"));
        colorList.add(Color.parseColor("#B8B8B8"));
        colorList.add(Color.parseColor("#B8860B"));
        colorList.add(Color.parseColor("#B7B7B7"));
        colorList.add(Color.parseColor("#B5B5B5"));
        colorList.add(Color.parseColor("#B4EEB4"));
        colorList.add(Color.parseColor("#B4CDCD"));
        colorList.add(Color.parseColor("#B452CD"));
        colorList.add(Color.parseColor("#B3EE3A"));
        colorList.add(Color.parseColor("#B3B3B3"));
        colorList.add(Color.parseColor("#B2DFEE"));
        colorList.add(Color.parseColor("#B23AEE"));
        colorList.add(Color.parseColor("#B22222"));
        colorList.add(Color.parseColor("#B0E2FF"));
        colorList.add(Color.parseColor("#B0E0E6"));
        colorList.add(Color.parseColor("#B0C4DE"));
        colorList.add(Color.parseColor("#B0B0B0"));
        colorList.add(Color.parseColor("#B03060"));
        colorList.add(Color.parseColor("#AEEEEE"));
        colorList.add(Color.parseColor("#ADFF2F"));
        colorList.add(Color.parseColor("#ADD8E6"));
        colorList.add(Color.parseColor("#ADADAD"));
        colorList.add(Color.parseColor("#ABABAB"));
        colorList.add(Color.parseColor("#AB82FF"));
        colorList.add(Color.parseColor("#AAAAAA"));
        colorList.add(Color.parseColor("#A9A9A9"));
        colorList.add(Color.parseColor("#A8A8A8"));
        colorList.add(Color.parseColor("#A6A6A6"));
        colorList.add(Color.parseColor("#A52A2A"));
        colorList.add(Color.parseColor("#A4D3EE"));
        colorList.add(Color.parseColor("#A3A3A3"));
        colorList.add(Color.parseColor("#A2CD5A"));
        colorList.add(Color.parseColor("#A2B5CD"));
        colorList.add(Color.parseColor("#A1A1A1"));
        colorList.add(Color.parseColor("#A0522D"));
        colorList.add(Color.parseColor("#A020F0"));
        colorList.add(Color.parseColor("#9FB6CD"));
        colorList.add(Color.parseColor("#9F79EE"));
        colorList.add(Color.parseColor("#9E9E9E"));
        colorList.add(Color.parseColor("#9C9C9C"));
        colorList.add(Color.parseColor("#9BCD9B"));
        colorList.add(Color.parseColor("#9B30FF"));
        colorList.add(Color.parseColor("#9AFF9A"));
        colorList.add(Color.parseColor("#9ACD32"));
        colorList.add(Color.parseColor("#9AC0CD"));
        colorList.add(Color.parseColor("#9A32CD"));
        colorList.add(Color.parseColor("#999999"));
        colorList.add(Color.parseColor("#9932CC"));
        colorList.add(Color.parseColor("#98FB98"));
        colorList.add(Color.parseColor("#98F5FF"));
        colorList.add(Color.parseColor("#97FFFF"));
        colorList.add(Color.parseColor("#96CDCD"));
        colorList.add(Color.parseColor("#969696"));
        colorList.add(Color.parseColor("#949494"));
        colorList.add(Color.parseColor("#9400D3"));
        colorList.add(Color.parseColor("#9370DB"));
        colorList.add(Color.parseColor("#919191"));
        colorList.add(Color.parseColor("#912CEE"));
        colorList.add(Color.parseColor("#90EE90"));
        colorList.add(Color.parseColor("#8FBC8F"));
        colorList.add(Color.parseColor("#8F8F8F"));
        colorList.add(Color.parseColor("#8EE5EE"));
        colorList.add(Color.parseColor("#8E8E8E"));
        colorList.add(Color.parseColor("#8E8E38"));
        colorList.add(Color.parseColor("#8E388E"));
        colorList.add(Color.parseColor("#8DEEEE"));
        colorList.add(Color.parseColor("#8DB6CD"));
        colorList.add(Color.parseColor("#8C8C8C"));
        colorList.add(Color.parseColor("#8B8B83"));
        colorList.add(Color.parseColor("#8B8B7A"));
        colorList.add(Color.parseColor("#8B8B00"));
        colorList.add(Color.parseColor("#8B8989"));
        colorList.add(Color.parseColor("#8B8970"));
        colorList.add(Color.parseColor("#8B8878"));
        colorList.add(Color.parseColor("#8B8682"));
        colorList.add(Color.parseColor("#8B864E"));
        colorList.add(Color.parseColor("#8B8386"));
        colorList.add(Color.parseColor("#8B8378"));
        colorList.add(Color.parseColor("#8B814C"));
        colorList.add(Color.parseColor("#8B7E66"));
        colorList.add(Color.parseColor("#8B7D7B"));
        colorList.add(Color.parseColor("#8B7D6B"));
        colorList.add(Color.parseColor("#8B7B8B"));
        colorList.add(Color.parseColor("#8B795E"));
        colorList.add(Color.parseColor("#8B7765"));
        colorList.add(Color.parseColor("#8B7500"));
        colorList.add(Color.parseColor("#8B7355"));
        colorList.add(Color.parseColor("#8B6969"));
        colorList.add(Color.parseColor("#8B6914"));
        colorList.add(Color.parseColor("#8B668B"));
        colorList.add(Color.parseColor("#8B6508"));
        colorList.add(Color.parseColor("#8B636C"));
        colorList.add(Color.parseColor("#8B5F65"));
        colorList.add(Color.parseColor("#8B5A2B"));
        colorList.add(Color.parseColor("#8B5A00"));
        colorList.add(Color.parseColor("#8B5742"));
        colorList.add(Color.parseColor("#8B4C39"));
        colorList.add(Color.parseColor("#8B4789"));
        colorList.add(Color.parseColor("#8B475D"));
        colorList.add(Color.parseColor("#8B4726"));
        colorList.add(Color.parseColor("#8B4513"));
        colorList.add(Color.parseColor("#8B4500"));
        colorList.add(Color.parseColor("#8B3E2F"));
        colorList.add(Color.parseColor("#8B3A62"));
        colorList.add(Color.parseColor("#8B3A3A"));
        colorList.add(Color.parseColor("#8B3626"));
        colorList.add(Color.parseColor("#8B2500"));
        colorList.add(Color.parseColor("#8B2323"));
        colorList.add(Color.parseColor("#8B2252"));
        colorList.add(Color.parseColor("#8B1C62"));
        colorList.add(Color.parseColor("#8B1A1A"));
        colorList.add(Color.parseColor("#8B0A50"));
        colorList.add(Color.parseColor("#8B008B"));
        colorList.add(Color.parseColor("#8B0000"));
        colorList.add(Color.parseColor("#8A8A8A"));
        colorList.add(Color.parseColor("#8A2BE2"));
        colorList.add(Color.parseColor("#8968CD"));
        colorList.add(Color.parseColor("#87CEFF"));
        colorList.add(Color.parseColor("#87CEFA"));
        colorList.add(Color.parseColor("#87CEEB"));
        colorList.add(Color.parseColor("#878787"));
        colorList.add(Color.parseColor("#858585"));
        colorList.add(Color.parseColor("#848484"));
        colorList.add(Color.parseColor("#8470FF"));
        colorList.add(Color.parseColor("#838B8B"));
        colorList.add(Color.parseColor("#838B83"));
        colorList.add(Color.parseColor("#836FFF"));
        colorList.add(Color.parseColor("#828282"));
        colorList.add(Color.parseColor("#7FFFD4"));
        colorList.add(Color.parseColor("#7FFF00"));
        colorList.add(Color.parseColor("#7F7F7F"));
        colorList.add(Color.parseColor("#7EC0EE"));
        colorList.add(Color.parseColor("#7D9EC0"));
        colorList.add(Color.parseColor("#7D7D7D"));
        colorList.add(Color.parseColor("#7D26CD"));
        colorList.add(Color.parseColor("#7CFC00"));
        colorList.add(Color.parseColor("#7CCD7C"));
        colorList.add(Color.parseColor("#7B68EE"));
        colorList.add(Color.parseColor("#7AC5CD"));
        colorList.add(Color.parseColor("#7A8B8B"));
        colorList.add(Color.parseColor("#7A7A7A"));
        colorList.add(Color.parseColor("#7A67EE"));
        colorList.add(Color.parseColor("#7A378B"));
        colorList.add(Color.parseColor("#79CDCD"));
        colorList.add(Color.parseColor("#787878"));
        colorList.add(Color.parseColor("#778899"));
        colorList.add(Color.parseColor("#76EEC6"));
        colorList.add(Color.parseColor("#76EE00"));
        colorList.add(Color.parseColor("#757575"));
        colorList.add(Color.parseColor("#737373"));
        colorList.add(Color.parseColor("#71C671"));
        colorList.add(Color.parseColor("#7171C6"));
        colorList.add(Color.parseColor("#708090"));
        colorList.add(Color.parseColor("#707070"));
        colorList.add(Color.parseColor("#6E8B3D"));
        colorList.add(Color.parseColor("#6E7B8B"));
        colorList.add(Color.parseColor("#6E6E6E"));
        colorList.add(Color.parseColor("#6CA6CD"));
        colorList.add(Color.parseColor("#6C7B8B"));
        colorList.add(Color.parseColor("#6B8E23"));
        colorList.add(Color.parseColor("#6B6B6B"));
        colorList.add(Color.parseColor("#6A5ACD"));
        colorList.add(Color.parseColor("#698B69"));
        colorList.add(Color.parseColor("#698B22"));
        colorList.add(Color.parseColor("#696969"));
        colorList.add(Color.parseColor("#6959CD"));
        colorList.add(Color.parseColor("#68838B"));
        colorList.add(Color.parseColor("#68228B"));
        colorList.add(Color.parseColor("#66CDAA"));
        colorList.add(Color.parseColor("#66CD00"));
        colorList.add(Color.parseColor("#668B8B"));
        colorList.add(Color.parseColor("#666666"));
        colorList.add(Color.parseColor("#6495ED"));
        colorList.add(Color.parseColor("#63B8FF"));
        colorList.add(Color.parseColor("#636363"));
        colorList.add(Color.parseColor("#616161"));
        colorList.add(Color.parseColor("#607B8B"));
        colorList.add(Color.parseColor("#5F9EA0"));
        colorList.add(Color.parseColor("#5E5E5E"));
        colorList.add(Color.parseColor("#5D478B"));
        colorList.add(Color.parseColor("#5CACEE"));
        colorList.add(Color.parseColor("#5C5C5C"));
        colorList.add(Color.parseColor("#5B5B5B"));
        colorList.add(Color.parseColor("#595959"));
        colorList.add(Color.parseColor("#575757"));
        colorList.add(Color.parseColor("#556B2F"));
        colorList.add(Color.parseColor("#555555"));
        colorList.add(Color.parseColor("#551A8B"));
        colorList.add(Color.parseColor("#54FF9F"));
        colorList.add(Color.parseColor("#548B54"));
        colorList.add(Color.parseColor("#545454"));
        colorList.add(Color.parseColor("#53868B"));
        colorList.add(Color.parseColor("#528B8B"));
        colorList.add(Color.parseColor("#525252"));
        colorList.add(Color.parseColor("#515151"));
        colorList.add(Color.parseColor("#4F94CD"));
        colorList.add(Color.parseColor("#4F4F4F"));
        colorList.add(Color.parseColor("#4EEE94"));
        colorList.add(Color.parseColor("#4D4D4D"));
        colorList.add(Color.parseColor("#4B0082"));
        colorList.add(Color.parseColor("#4A708B"));
        colorList.add(Color.parseColor("#4A4A4A"));
        colorList.add(Color.parseColor("#48D1CC"));
        colorList.add(Color.parseColor("#4876FF"));
        colorList.add(Color.parseColor("#483D8B"));
        colorList.add(Color.parseColor("#474747"));
        colorList.add(Color.parseColor("#473C8B"));
        colorList.add(Color.parseColor("#4682B4"));
        colorList.add(Color.parseColor("#458B74"));
        colorList.add(Color.parseColor("#458B00"));
        colorList.add(Color.parseColor("#454545"));
        colorList.add(Color.parseColor("#43CD80"));
        colorList.add(Color.parseColor("#436EEE"));
        colorList.add(Color.parseColor("#424242"));
        colorList.add(Color.parseColor("#4169E1"));
        colorList.add(Color.parseColor("#40E0D0"));
        colorList.add(Color.parseColor("#404040"));
        colorList.add(Color.parseColor("#3D3D3D"));
        colorList.add(Color.parseColor("#3CB371"));
        colorList.add(Color.parseColor("#3B3B3B"));
        colorList.add(Color.parseColor("#3A5FCD"));
        colorList.add(Color.parseColor("#388E8E"));
        colorList.add(Color.parseColor("#383838"));
        colorList.add(Color.parseColor("#36648B"));
        colorList.add(Color.parseColor("#363636"));
        colorList.add(Color.parseColor("#333333"));
        colorList.add(Color.parseColor("#32CD32"));
        colorList.add(Color.parseColor("#303030"));
        colorList.add(Color.parseColor("#2F4F4F"));
        colorList.add(Color.parseColor("#2E8B57"));
        colorList.add(Color.parseColor("#2E2E2E"));
        colorList.add(Color.parseColor("#2B2B2B"));
        colorList.add(Color.parseColor("#292929"));
        colorList.add(Color.parseColor("#282828"));
        colorList.add(Color.parseColor("#27408B"));
        colorList.add(Color.parseColor("#262626"));
        colorList.add(Color.parseColor("#242424"));
        colorList.add(Color.parseColor("#228B22"));
        colorList.add(Color.parseColor("#218868"));
        colorList.add(Color.parseColor("#212121"));
        colorList.add(Color.parseColor("#20B2AA"));
        colorList.add(Color.parseColor("#1F1F1F"));
        colorList.add(Color.parseColor("#1E90FF"));
        colorList.add(Color.parseColor("#1E1E1E"));
        colorList.add(Color.parseColor("#1C86EE"));
        colorList.add(Color.parseColor("#1C1C1C"));
        colorList.add(Color.parseColor("#1A1A1A"));
        colorList.add(Color.parseColor("#191970"));
        colorList.add(Color.parseColor("#1874CD"));
        colorList.add(Color.parseColor("#171717"));
        colorList.add(Color.parseColor("#141414"));
        colorList.add(Color.parseColor("#121212"));
        colorList.add(Color.parseColor("#104E8B"));
        colorList.add(Color.parseColor("#0F0F0F"));
        colorList.add(Color.parseColor("#0D0D0D"));
        colorList.add(Color.parseColor("#0A0A0A"));
        colorList.add(Color.parseColor("#080808"));
        colorList.add(Color.parseColor("#050505"));
        colorList.add(Color.parseColor("#030303"));
        colorList.add(Color.parseColor("#00FFFF"));
        colorList.add(Color.parseColor("#00FF7F"));
        colorList.add(Color.parseColor("#00FF00"));
        colorList.add(Color.parseColor("#00FA9A"));
        colorList.add(Color.parseColor("#00F5FF"));
        colorList.add(Color.parseColor("#00EEEE"));
        colorList.add(Color.parseColor("#00EE76"));
        colorList.add(Color.parseColor("#00EE00"));
        colorList.add(Color.parseColor("#00E5EE"));
        colorList.add(Color.parseColor("#00CED1"));
        colorList.add(Color.parseColor("#00CDCD"));
        colorList.add(Color.parseColor("#00CD66"));
        colorList.add(Color.parseColor("#00CD00"));
        colorList.add(Color.parseColor("#00C5CD"));
        colorList.add(Color.parseColor("#00BFFF"));
        colorList.add(Color.parseColor("#00B2EE"));
        colorList.add(Color.parseColor("#009ACD"));
        colorList.add(Color.parseColor("#008B8B"));
        colorList.add(Color.parseColor("#008B45"));
        colorList.add(Color.parseColor("#008B00"));
        colorList.add(Color.parseColor("#00868B"));
        colorList.add(Color.parseColor("#00688B"));
        colorList.add(Color.parseColor("#006400"));
        colorList.add(Color.parseColor("#0000FF"));
        colorList.add(Color.parseColor("#0000EE"));
        colorList.add(Color.parseColor("#0000CD"));
        colorList.add(Color.parseColor("#0000AA"));
        colorList.add(Color.parseColor("#00008B"));
        colorList.add(Color.parseColor("#000080"));
        colorList.add(Color.parseColor("#000000"));


        // The palette adapter shares colorList with the click handler below, so positions line up.
        colorBordAdapter = new ColorBordAdapter(mContext, colorList);
        // The history adapter gets the list LibTools returns at construction time.
        historyColorBordAdapter = new ColorBordAdapter(mContext, LibTools.getHistoryColorList());

        colorGridView.setAdapter(colorBordAdapter);
        historyGridView.setAdapter(historyColorBordAdapter);

        // A palette tap shows an ad, copies that color into HSV, stores it, syncs the bars and
        // pen, and closes the popup.
        colorGridView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The ad callback only logs. The color change below does not wait for it.
            AdHelp.showCp(mActivity, () -> {
                LogUtils.showLog("关闭插屏");
            });
            // Overwrites all three components, including value, unlike the wheel callback.
            Color.colorToHSV(colorList.get(position), HSV);
            SharedPrefUtil.saveInt("chooseColor", Color.HSVToColor(HSV));
            // Moves the bars to the new color. Each bar that changes runs its listener, so the H,
            // S and V keys are stored along the way.
            updateHSV();
            // Closes right after selection. There is no confirm step for grid choices.
            dismiss();
        });

        // Same flow as the palette tap, but for the history grid.
        historyGridView.setOnItemClickListener((parent, itemView, position, id) -> {
            AdHelp.showCp(mActivity, () -> {
                LogUtils.showLog("关闭插屏");
            });
            // The position indexes the list LibTools returns at tap time, not the list given to
            // the adapter at construction.
            Color.colorToHSV(LibTools.getHistoryColorList().get(position), HSV);
            SharedPrefUtil.saveInt("chooseColor", Color.HSVToColor(HSV));
            updateHSV();
            dismiss();
        });


        colorCircleLayout = view.findViewById(R.id.color_circle_layout);
        colorCircleLayout2 = view.findViewById(R.id.color_history_layout);
        colorBordLayout = view.findViewById(R.id.color_bord_layout);

        // Each tab only sets selectIndex and calls updateShowView. No initial call is made, so
        // until the first tap the visible panel comes from the layout.
        colorCircleTv = (TextView) view.findViewById(R.id.color_circle_tv);
        colorCircleTv.setOnClickListener(v -> {
            selectIndex = 0;
            updateShowView();
        });

        colorCircleTv2 = (TextView) view.findViewById(R.id.color_circle_tv_2);
        colorCircleTv2.setOnClickListener(v -> {
            selectIndex = 1;
            updateShowView();
        });

        colorBordTv = (TextView) view.findViewById(R.id.color_bord_tv);
        colorBordTv.setOnClickListener(v -> {
            selectIndex = 2;
            updateShowView();
        });
    }

    /**
     * Restyles the tab labels, underlines and panels for selectIndex. Any index other than 0, 1 or
     * 2 leaves every view unchanged.
     */
    private void updateShowView() {
        //更新文字颜色及显示的面板

        if (selectIndex == 0) {
            // The selected tab gets the accent color and the other two get grey. The same pattern
            // repeats in each branch.
            colorCircleTv.setTextColor(Color.parseColor("#485EF8"));
            colorCircleTv2.setTextColor(Color.parseColor("#999999"));
            colorBordTv.setTextColor(Color.parseColor("#999999"));

            // Only the underline under the selected tab stays visible. GONE also removes the
            // others from layout.
            view_line_1.setVisibility(View.VISIBLE);
            view_line_2.setVisibility(View.GONE);
            view_line_3.setVisibility(View.GONE);

            // Shows the wheel panel and hides the history and palette panels.
            colorCircleLayout.setVisibility(View.VISIBLE);
            colorCircleLayout2.setVisibility(View.GONE);
            colorBordLayout.setVisibility(View.GONE);
        } else if (selectIndex == 1) {
            // History tab selected: the middle label is highlighted.
            colorCircleTv.setTextColor(Color.parseColor("#999999"));
            colorCircleTv2.setTextColor(Color.parseColor("#485EF8"));
            colorBordTv.setTextColor(Color.parseColor("#999999"));

            view_line_1.setVisibility(View.GONE);
            view_line_2.setVisibility(View.VISIBLE);
            view_line_3.setVisibility(View.GONE);

            colorCircleLayout.setVisibility(View.GONE);
            // Shows the history grid panel.
            colorCircleLayout2.setVisibility(View.VISIBLE);
            colorBordLayout.setVisibility(View.GONE);
        } else if (selectIndex == 2) {
            // Palette tab selected: the third label is highlighted.
            colorCircleTv.setTextColor(Color.parseColor("#999999"));
            colorCircleTv2.setTextColor(Color.parseColor("#999999"));
            colorBordTv.setTextColor(Color.parseColor("#485EF8"));

            view_line_1.setVisibility(View.GONE);
            view_line_2.setVisibility(View.GONE);
            view_line_3.setVisibility(View.VISIBLE);

            colorCircleLayout.setVisibility(View.GONE);
            colorCircleLayout2.setVisibility(View.GONE);
            // Shows the palette grid panel.
            colorBordLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept as fields, although nothing shown here refreshes them after construction.
     */
    private ColorBordAdapter colorBordAdapter;
    private ColorBordAdapter historyColorBordAdapter;

    /**
     * Pushes HSV onto the three bars and rebuilds the pen paint. The color is read from
     * chooseColor in preferences, not from HSV, so callers must store it first. The bars'
     * listeners call updatePenColor rather than this, so a bar is never moved again by rounding.
     */
    private void updateHSV() {
        // All three bar positions are computed before any bar moves, because a moved bar's
        // listener rewrites HSV. Example: hue 200.7, saturation 0.537 and value 0.8 give positions
        // 200, 53 and 80, since the casts truncate.
        int H = (int) HSV[0];
        int S = (int) (HSV[1] * 100);
        int V = (int) (HSV[2] * 100);
        // On Android, setProgress notifies the bar's listener only when the value actually
        // changes. Moving to 200 from another position stores hue 200 through saveHSV, while an
        // unchanged bar stays silent.
        hSeekBar.setProgress(H);
        sSeekBar.setProgress(S);
        vSeekBar.setProgress(V);
        // Recolors the swatch from the array as it stands after the bar listeners have run.
        drawableChoose.setColor(Color.HSVToColor(HSV));
        updatePenColor();
    }

    /**
     * Builds a new Paint for the current pen each time. It keeps the pen's size and alpha and
     * takes its color from the stored chooseColor preference.
     */
    private void updatePenColor() {
        //刷新画笔颜色
        BasePenExtend pen = myDrawView.getmBasePen();
        // A new Paint replaces the pen's old one, so settings that are not copied here are not
        // carried over from the previous paint.
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(pen.paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Read from preferences, not from HSV, so this reflects whatever chooseColor was last
        // stored by the calling path.
        mPaint.setColor(SharedPrefUtil.getInt("chooseColor"));
        // Applied after setColor, so the pen's alpha replaces the color's own. Example: stored
        // color 0xFF123456 with alpha 128 gives 0x80123456.
        mPaint.setAlpha(pen.paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setStrokeMiter(1);
        mPaint.setDither(true);
        // Installs the paint on the view's pen and then hands that pen object back to the view
        // through setBasePen.
        myDrawView.getmBasePen().setPaint(mPaint);
        myDrawView.setBasePen(pen);
    }


    /**
     * 返回十六进制颜色值（0xAARRGGBB）
     */
    private String colorHex(int color) {
        // Splits the packed ARGB int into four 0 to 255 channels.
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Each channel becomes two uppercase hex digits. Example: opaque pure blue splits into
        // 255, 0, 0 and 255 and formats as 0xFF0000FF.
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", a, r, g, b);
    }
}
