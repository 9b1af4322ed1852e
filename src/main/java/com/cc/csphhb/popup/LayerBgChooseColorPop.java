/*
 * Lets the user choose a layer background colour, either by HSV editing on a colour wheel or from
 * a fixed palette and a history list, and stores the pick through LibTools.updateLayerBgColor.
 * initView seeds the shared HSV array from the current layer colour. After that, three seek bars,
 * the ColorPickerView and updateHSV keep that array and the controls in step. Tapping main_view
 * commits the colour held in HSV, while tapping a palette or history cell commits that cell's
 * colour; each commit dismisses the popup. Two tabs switch between the wheel panel and the palette
 * panel through updateShowView.
 */
package com.cc.csphhb.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.adapter.ColorBordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.defaults.colorpicker.ColorPickerView;

public class LayerBgChooseColorPop extends PopupWindow {
    private ColorPickerView colorPickerView;
    private AppCompatSeekBar hSeekBar, sSeekBar, vSeekBar;
    private TextView hValueTv, sValueTv, vValueTv;
    private GradientDrawable drawableOrigin, drawableChoose;
    private TextView originColorTv, chooseColorTv;
    /**
     * Working colour shared by every control. Hue is in degrees, taken directly from the H bar's
     * progress; saturation and value are fractions, taken as progress/100.
     */
    float[] HSV = new float[3];
    /**
     * Brightness taken from the starting layer colour in initView. The wheel callback puts it back
     * into HSV[2] after each wheel change.
     */
    float hsv_vValue = 1.0f;
    private GridView colorGridView, historyGridView;
    private ColorBordAdapter colorBordAdapter;
    private ColorBordAdapter historyColorBordAdapter;
    /**
     * A value of 0 shows the wheel panel; any other value shows the palette panel.
     */
    private int selectIndex;
    private View colorCircleLayout, colorBordLayout;
    private TextView colorCircleTv, colorBordTv;
    private Context mContext;

    public LayerBgChooseColorPop(Context context) {
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); // 窗口布局的Inflater接口。
        View picView = inflater.inflate(R.layout.pop_draw_choose_color, null); //插入自定义布局
        setContentView(picView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true); // 此窗口可聚焦（可截获返回等）
        setOutsideTouchable(true);  //此窗口外触摸消事件（后续事件不执行）
        initView(picView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only hue and saturation go to the wheel; brightness is controlled on the V bar alone.
     */
    private void updateColorPicker() {
        colorPickerView.setInitialColor(HSV[0], HSV[1]);
    }

    private void initView(View view) {
        // Commits whatever HSV currently holds, including changes made with the bars.
        view.findViewById(R.id.main_view).setOnClickListener(v -> {
            LibTools.updateLayerBgColor(Color.HSVToColor(HSV));
            dismiss();
        });

        // Registering a listener makes show_view clickable, so it consumes taps on itself.
        view.findViewById(R.id.show_view).setOnClickListener(v -> {

        });

        colorPickerView = view.findViewById(R.id.colorPickerView);
        originColorTv = view.findViewById(R.id.origin_color_tv);
        chooseColorTv = view.findViewById(R.id.choose_color_tv);
        // Both swatch backgrounds must be GradientDrawables or these casts throw. The origin
        // swatch keeps the starting colour, while drawableChoose tracks edits.
        drawableOrigin = (GradientDrawable) originColorTv.getBackground();
        drawableOrigin.setColor(LibTools.getLayerBgColor());
        drawableChoose = (GradientDrawable) chooseColorTv.getBackground();
        hValueTv = view.findViewById(R.id.h_value_tv);
        hSeekBar = view.findViewById(R.id.hSeekBar);
        hSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //监听进度
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                seekBar.setProgress(progress);

                hValueTv.setText(String.valueOf(progress));
                // The H and S bars update only HSV and the wheel, not the chosen swatch. The
                // swatch is repainted by the V bar and by the wheel callback.
                HSV[0] = progress;
                updateColorPicker();
            }

            //开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sValueTv = view.findViewById(R.id.s_value_tv);
        sSeekBar = view.findViewById(R.id.sSeekBar);
        sSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //监听进度
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                seekBar.setProgress(progress);

                sValueTv.setText(String.valueOf(progress));
                // Progress 0..100 maps to saturation 0.0..1.0; for example, 45 gives 0.45.
                HSV[1] = progress / 100.0f;
                updateColorPicker();
            }

            //开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        vValueTv = view.findViewById(R.id.v_value_tv);
        vSeekBar = view.findViewById(R.id.vSeekBar);
        vSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //监听进度
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                seekBar.setProgress(progress);
                vValueTv.setText(String.valueOf(progress));
                HSV[2] = progress / 100.0f;
                drawableChoose.setColor(Color.HSVToColor(HSV));
            }

            //开始拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            //停止拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Order matters here: HSV and hsv_vValue must be filled before updateHSV moves the bars,
        // because the bar listeners write back into HSV.
        Color.colorToHSV(LibTools.getLayerBgColor(), HSV);
        colorPickerView.setInitialColor(HSV[0], HSV[1]);
        hsv_vValue = HSV[2];

        updateHSV();

        colorPickerView.subscribe((color, fromUser, shouldPropagate) -> {
            // colorToHSV overwrites all three slots, so brightness is restored from hsv_vValue
            // before the swatch is repainted and the bars are moved.
            Color.colorToHSV(color, HSV);
            HSV[2] = hsv_vValue;
            drawableChoose.setColor(Color.HSVToColor(HSV));
            updateHSV();
        });

        colorGridView = view.findViewById(R.id.color_gridview);
        historyGridView = view.findViewById(R.id.history_gridview);

        // Fixed palette of 18 colours. The click handler below reads this same list by position,
        // so the order here is the cell order.
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#000000"));
        list.add(Color.parseColor("#ffffff"));
        list.add(Color.parseColor("#FCEFE7"));
        list.add(Color.parseColor("#FDD496"));
        list.add(Color.parseColor("#FDEA2E"));
        list.add(Color.parseColor("#FEC23E"));
        list.add(Color.parseColor("#FF9C01"));
        list.add(Color.parseColor("#FF6422"));
        list.add(Color.parseColor("#DB3122"));
        list.add(Color.parseColor("#9D2932"));
        list.add(Color.parseColor("#C9DC27"));
        list.add(Color.parseColor("#9EDB04"));
        list.add(Color.parseColor("#16A951"));
        list.add(Color.parseColor("#077749"));
        list.add(Color.parseColor("#45CCF5"));
        list.add(Color.parseColor("#1784AB"));
        list.add(Color.parseColor("#2E4D7B"));
        list.add(Color.parseColor("#494166"));
        colorBordAdapter = new ColorBordAdapter(mContext, list);

        historyColorBordAdapter = new ColorBordAdapter(mContext, LibTools.getHistoryColorList());

        colorGridView.setAdapter(colorBordAdapter);
        historyGridView.setAdapter(historyColorBordAdapter);

        colorGridView.setOnItemClickListener((parent, itemView, position, id) -> {
            int color = list.get(position);
            LibTools.updateLayerBgColor(color);
            dismiss();
        });

        historyGridView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The history list is fetched again at click time and indexed by the tapped cell's
            // position.
            int color = LibTools.getHistoryColorList().get(position);
            LibTools.updateLayerBgColor(color);
            dismiss();
        });

        colorCircleLayout = view.findViewById(R.id.color_circle_layout);
        colorBordLayout = view.findViewById(R.id.color_bord_layout);
        colorCircleTv = view.findViewById(R.id.color_circle_tv);
        colorCircleTv.setOnClickListener(v -> {
            selectIndex = 0;
            updateShowView();
        });

        colorBordTv = view.findViewById(R.id.color_bord_tv);
        colorBordTv.setOnClickListener(v -> {
            selectIndex = 1;
            updateShowView();
        });
    }

    /**
     * Applies selectIndex to the tab text colours, tab backgrounds and panel visibility. It runs
     * only on tab taps, so the first state shown comes from the layout.
     */
    private void updateShowView() {
        if (selectIndex == 0) {
            colorCircleTv.setTextColor(mContext.getResources().getColor(R.color.color_1c1c1e));
            colorBordTv.setTextColor(mContext.getResources().getColor(R.color.color_ABABAB));
            colorCircleTv.setBackgroundResource(R.drawable.left_selected);
            colorBordTv.setBackgroundResource(R.drawable.right_unselected);
            colorCircleLayout.setVisibility(View.VISIBLE);
            colorBordLayout.setVisibility(View.GONE);
        } else {
            colorCircleTv.setTextColor(mContext.getResources().getColor(R.color.color_ABABAB));
            colorBordTv.setTextColor(mContext.getResources().getColor(R.color.color_1c1c1e));
            colorCircleTv.setBackgroundResource(R.drawable.left_unselected);
            colorBordTv.setBackgroundResource(R.drawable.right_selected);
            colorCircleLayout.setVisibility(View.GONE);
            colorBordLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Pushes HSV onto the bars, truncating to ints: hue 210.7 becomes 210, and saturation 0.456
     * becomes 45. setProgress fires a bar's listener when the value changes, and that listener
     * writes the truncated value back into HSV.
     */
    private void updateHSV() {
        int hValue = (int) HSV[0];
        int sValue = (int) (HSV[1] * 100);
        int vValue = (int) (HSV[2] * 100);
        hSeekBar.setProgress(hValue);
        sSeekBar.setProgress(sValue);
        vSeekBar.setProgress(vValue);
    }

    /**
     * Formats a colour as 0x followed by alpha, red, green and blue, each as two uppercase hex
     * digits; opaque red gives 0xFFFF0000.
     */
    private String colorHex(@ColorInt int color) {
        final int a = Color.alpha(color), r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", a, r, g, b);
    }
}
