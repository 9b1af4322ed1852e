/*
 * Screen that loads the image named by the "data" extra into a drawing view and lets the user
 * choose the pen colour for it. There are four ways to choose: hue, saturation and value sliders,
 * a colour wheel, a fixed palette grid and a history grid. All of them read and write the shared
 * HSV array and persist it through SharedPrefUtil, so the chosen colour is restored the next time
 * the screen opens. Each finished choice is pushed into the history list through LibTools. The
 * save button renders the drawing view to an image file, records it in the DrawImage table and
 * asks the media scanner to index it.
 */
package com.cc.csphhb.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cc.csphhb.MyApplication;
import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.adapter.ColorBordAdapter;
import com.cc.csphhb.adapter.ColorShowListAdapter;
import com.cc.csphhb.bean.ColorShowBean;
import com.cc.csphhb.databinding.ActivityColorShowBinding;
import com.cc.csphhb.db.DrawImage;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Holds its views in fields filled by initView. The lambdas in initView capture these fields, so
 * they must be assigned before any listener can fire.
 */
public class ColorShowActivity extends BaseViewBindingActivity<ActivityColorShowBinding> {
    /**
     * Image location from the launching intent, handed unchanged to Glide, so it may be anything
     * Glide can load.
     */
    private String data;
    private TextView colorCircleTv;
    private TextView colorCircleTv2;
    private TextView colorBordTv;
    private View view_line_1,view_line_2,view_line_3;
    private ColorPickerView colorPickerView;
    private TextView hValueTv;
    private TextView sValueTv;
    private TextView vValueTv;
    private TextView originColorTv;
    private TextView chooseColorTv;
    private AppCompatSeekBar hSeekBar;
    private AppCompatSeekBar sSeekBar;
    private AppCompatSeekBar vSeekBar;
    private GridView colorGridView;
    private GridView historyGridView;
    private View colorCircleLayout;
    private View colorCircleLayout2;
    private View colorBordLayout;

    private ColorBordAdapter colorBordAdapter;
    private ColorBordAdapter historyColorBordAdapter;

    private GradientDrawable drawableOrigin; //原始颜色
    private GradientDrawable drawableChoose; //选中颜色

    private ColorShowListAdapter adapter;
    /**
     * Not read by any method here; the lists in loadDrawables is a separate local that shadows it.
     */
    private List<ColorShowBean> lists = new ArrayList<>();

    private int selectIndex;//0colorCircle 1colorCircle2 2colorBord

    private final int TUSE_CODE = 100;

    /**
     * Hue in degrees at [0], saturation at [1] and value at [2], both as fractions from 0 to 1,
     * which is the layout Color.HSVToColor and Color.colorToHSV use. Every slider listener, the
     * wheel subscriber and both grid handlers overwrite parts of it in place.
     */
    float[] HSV = new float[3];
    /**
     * Puts the image location under the "data" key, the only key init reads back, then starts the
     * screen from the given context.
     */
    @Deprecated
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, ColorShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Sets up the status bar and back button, then starts an asynchronous Glide load; the image
     * reaches the drawing view only when onResourceReady runs later, not before init returns.
     */
    @Override
    public void init() {
        setStatusBarColor(R.color.white);
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        binding.btnMainLeft.setOnClickListener(v -> finish());

        // May be null if the intent carries no "data" extra; it is passed to Glide as is.
        data = getIntent().getStringExtra("data");

        List<String> imgList = new ArrayList<>();
        imgList.add(data);

        // The target receives the decoded Drawable instead of loading straight into a view, so it
        // can be flattened to a Bitmap for setImageBitmap on the drawing view.
        Glide.with(this).load(data).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Bitmap bitmap = drawableToBitmap(resource);
                binding.paletteView.setImageBitmap(bitmap);
            }
        });
    }
    /**
     * Rasterises any Drawable at its intrinsic size. Drawables that report no intrinsic size
     * return -1, and Bitmap.createBitmap rejects non-positive sizes with an
     * IllegalArgumentException.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables go into RGB_565, which has no alpha channel and uses two bytes per
        // pixel. Anything else gets ARGB_8888, so transparency survives.
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would draw into whatever rectangle it last had; pinning them
        // to 0,0,w,h makes it fill the bitmap exactly.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Gives the base activity the container it should place the banner ad into.
     */
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * Wires every colour control. Slider listeners are attached before updateHSV runs, so moving
     * the sliders to the restored values goes through those listeners. The wheel subscriber is
     * attached after that sync, so the restore does not pass through it.
     */
    @Override
    protected void initView() {
        view_line_1=findViewById(R.id.view_line_1);
        view_line_2=findViewById(R.id.view_line_2);
        view_line_3=findViewById(R.id.view_line_3);
        // Setting a listener, even an empty one, makes the view clickable, so touches on it are
        // consumed there and do not reach views underneath.
        findViewById(R.id.show_view).setOnClickListener(v->{

        });
        colorPickerView = findViewById(R.id.colorPickerView);
        originColorTv = findViewById(R.id.origin_color_tv);
        // The background must be a GradientDrawable, such as a shape drawable from XML; any other
        // type makes this cast throw ClassCastException. The swatch is filled with
        // LibTools.getPaintColor for comparison against the chosen colour.
        drawableOrigin = (GradientDrawable) originColorTv.getBackground();
        drawableOrigin.setColor(LibTools.getPaintColor());

        chooseColorTv = findViewById(R.id.choose_color_tv);
        // Same cast requirement as the origin swatch; the slider listeners and the wheel
        // subscriber recolour this drawable to show the current choice.
        drawableChoose = (GradientDrawable) chooseColorTv.getBackground();

        hValueTv = findViewById(R.id.h_value_tv);
        hSeekBar = findViewById(R.id.hSeekBar);
        // Each slider listener follows the same path: write one HSV component, persist all of it
        // via saveHSV, rebuild the int colour, then repaint the swatch and pen. Lifting the finger
        // records the colour in the history.
        hSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Re-applies the value the bar just reported.
                seekBar.setProgress(progress);
                hValueTv.setText(String.valueOf(progress));
                // Hue progress is used directly as degrees; for example, progress 210 gives HSV[0]
                // = 210.
                HSV[0] = progress;
                // Must run before the colour is rebuilt so that the saved "chooseColor" matches
                // what the pen gets; addHistoryColor later reads that saved value.
                saveHSV();
                // Built from the whole array, so the other two components keep whatever the last
                // control set.
                int color = Color.HSVToColor(HSV);
                drawableChoose.setColor(color);
                binding.paletteView.setPenColor(color);   //设置画笔颜色
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Recorded only when the drag ends, so a single drag adds one history entry
                // instead of one per step.
                addHistoryColor();
            }

        });
        sValueTv = findViewById(R.id.s_value_tv);
        sSeekBar = findViewById(R.id.sSeekBar);
        sSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                sValueTv.setText(String.valueOf(progress));
                // Progress is read as a percentage: 45 becomes 0.45. Any fraction below one
                // percent is lost here.
                HSV[1] = (float)progress/100.0f;
                saveHSV();
                int color = Color.HSVToColor(HSV);
                drawableChoose.setColor(color);
                binding.paletteView.setPenColor(color);  //设置画笔颜色
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                addHistoryColor();
            }

        });
        vValueTv = findViewById(R.id.v_value_tv);
        vSeekBar = findViewById(R.id.vSeekBar);
        vSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                vValueTv.setText(String.valueOf(progress));
                // Same percentage mapping as saturation; for example, progress 100 gives full
                // brightness, 1.0.
                HSV[2] = (float)progress/100.0f;
                saveHSV();
                int color = Color.HSVToColor(HSV);
                drawableChoose.setColor(color);
                binding.paletteView.setPenColor(color);  //设置画笔颜色
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                addHistoryColor();
            }

        });

        // Restores the last saved colour. If the keys were never written, the result is whatever
        // default SharedPrefUtil.getFloat returns.
        HSV[0] = SharedPrefUtil.getFloat("chooseColorH");
        HSV[1] = SharedPrefUtil.getFloat("chooseColorS");
        HSV[2] = SharedPrefUtil.getFloat("chooseColorV");
        // Only hue and saturation are passed to the wheel; brightness is kept by the V slider
        // alone.
        colorPickerView.setInitialColor(HSV[0],HSV[1]);
        // Moves the sliders to the restored values. Any bar whose progress changes fires its
        // listener, which truncates that component and saves it again.
        updateHSV();
        // The wheel reports a full colour, and colorToHSV overwrites all three components. Value
        // is then put back from the saved "chooseColorV" so the wheel never changes the brightness
        // chosen on the V slider.
        colorPickerView.subscribe((color, fromUser, shouldPropagate) -> {
            Color.colorToHSV(color,HSV);
            // Without this line, dragging on the wheel would replace the V slider's brightness
            // with the wheel's own value component.
            HSV[2] = SharedPrefUtil.getFloat("chooseColorV");
            drawableChoose.setColor(Color.HSVToColor(HSV));
            // Saved before the finger lifts, so the addHistoryColor posted from the touch listener
            // picks up this colour.
            SharedPrefUtil.saveInt("chooseColor",Color.HSVToColor(HSV));
            // Syncs the sliders to the wheel's hue and saturation. A bar whose progress changes
            // then runs its listener, which truncates that component and calls saveHSV again.
            updateHSV();
            binding.paletteView.setPenColor(Color.HSVToColor(HSV));

        });
        // The wheel reports every move; its colour goes into the history once the finger lifts.
        colorPickerView.setOnTouchListener((v, event) -> {
            // Posting defers the history insert until after the wheel has handled this event.
            // Returning false lets the event continue to the wheel's own touch handling, so the
            // wheel still works.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) v.post(this::addHistoryColor);
            return false;
        });

        colorGridView = findViewById(R.id.color_gridview);
        historyGridView = findViewById(R.id.history_gridview);

        // Fixed palette of 522 colours; a grid position indexes straight into this list, so order
        // here is display order.
        List<Integer> datas = new ArrayList<Integer>();
        datas.add(Color.parseColor("#FFFFF0"));
        datas.add(Color.parseColor("#FFFFE0"));
        datas.add(Color.parseColor("#FFFF00"));
        datas.add(Color.parseColor("#FFFAFA"));
        datas.add(Color.parseColor("#FFFAF0"));
        datas.add(Color.parseColor("#FFFACD"));
        datas.add(Color.parseColor("#FFF8DC"));
        datas.add(Color.parseColor("#FFF68F"));
        datas.add(Color.parseColor("#FFF5EE"));
        datas.add(Color.parseColor("#FFF0F5"));
        datas.add(Color.parseColor("#FFEFDB"));
        datas.add(Color.parseColor("#FFEFD5"));
        datas.add(Color.parseColor("#FFEC8B"));
        datas.add(Color.parseColor("#FFEBCD"));
        datas.add(Color.parseColor("#FFE7BA"));
        datas.add(Color.parseColor("#FFE4E1"));
        datas.add(Color.parseColor("#FFE4C4"));
        datas.add(Color.parseColor("#FFE4B5"));
        datas.add(Color.parseColor("#FFE1FF"));
        datas.add(Color.parseColor("#FFDEAD"));
        datas.add(Color.parseColor("#FFDAB9"));
        datas.add(Color.parseColor("#FFD700"));
        datas.add(Color.parseColor("#FFD39B"));
        datas.add(Color.parseColor("#FFC1C1"));
        datas.add(Color.parseColor("#FFC125"));
        datas.add(Color.parseColor("#FFC0CB"));
        datas.add(Color.parseColor("#FFBBFF"));
        datas.add(Color.parseColor("#FFB90F"));
        datas.add(Color.parseColor("#FFB6C1"));
        datas.add(Color.parseColor("#FFB5C5"));
        datas.add(Color.parseColor("#FFAEB9"));
        datas.add(Color.parseColor("#FFA54F"));
        datas.add(Color.parseColor("#FFA500"));
        datas.add(Color.parseColor("#FFA07A"));
        datas.add(Color.parseColor("#FF8C69"));
        datas.add(Color.parseColor("#FF8C00"));
        datas.add(Color.parseColor("#FF83FA"));
        datas.add(Color.parseColor("#FF82AB"));
        datas.add(Color.parseColor("#FF8247"));
        datas.add(Color.parseColor("#FF7F50"));
        datas.add(Color.parseColor("#FF7F24"));
        datas.add(Color.parseColor("#FF7F00"));
        datas.add(Color.parseColor("#FF7256"));
        datas.add(Color.parseColor("#FF6EB4"));
        datas.add(Color.parseColor("#FF6A6A"));
        datas.add(Color.parseColor("#FF69B4"));
        datas.add(Color.parseColor("#FF6347"));
        datas.add(Color.parseColor("#FF4500"));
        datas.add(Color.parseColor("#FF4040"));
        datas.add(Color.parseColor("#FF3E96"));
        datas.add(Color.parseColor("#FF34B3"));
        datas.add(Color.parseColor("#FF3030"));
        datas.add(Color.parseColor("#FF1493"));
        datas.add(Color.parseColor("#FF00FF"));
        datas.add(Color.parseColor("#FF0000"));
        datas.add(Color.parseColor("#FDF5E6"));
        datas.add(Color.parseColor("#FCFCFC"));
        datas.add(Color.parseColor("#FAFAFA"));
        datas.add(Color.parseColor("#FAFAD2"));
        datas.add(Color.parseColor("#FAF0E6"));
        datas.add(Color.parseColor("#FAEBD7"));
        datas.add(Color.parseColor("#FA8072"));
        datas.add(Color.parseColor("#F8F8FF"));
        datas.add(Color.parseColor("#F7F7F7"));
        datas.add(Color.parseColor("#F5FFFA"));
        datas.add(Color.parseColor("#F5F5F5"));
        datas.add(Color.parseColor("#F5F5DC"));
        datas.add(Color.parseColor("#F5DEB3"));
        datas.add(Color.parseColor("#F4F4F4"));
        datas.add(Color.parseColor("#F4A460"));
        datas.add(Color.parseColor("#F2F2F2"));
        datas.add(Color.parseColor("#F0FFFF"));
        datas.add(Color.parseColor("#F0FFF0"));
        datas.add(Color.parseColor("#F0F8FF"));
        datas.add(Color.parseColor("#F0F0F0"));
        datas.add(Color.parseColor("#F0E68C"));
        datas.add(Color.parseColor("#F08080"));
        datas.add(Color.parseColor("#EEEEE0"));
        datas.add(Color.parseColor("#EEEED1"));
        datas.add(Color.parseColor("#EEEE00"));
        datas.add(Color.parseColor("#EEE9E9"));
        datas.add(Color.parseColor("#EEE9BF"));
        datas.add(Color.parseColor("#EEE8CD"));
        datas.add(Color.parseColor("#EEE8AA"));
        datas.add(Color.parseColor("#EEE685"));
        datas.add(Color.parseColor("#EEE5DE"));
        datas.add(Color.parseColor("#EEE0E5"));
        datas.add(Color.parseColor("#EEDFCC"));
        datas.add(Color.parseColor("#EEDC82"));
        datas.add(Color.parseColor("#EED8AE"));
        datas.add(Color.parseColor("#EED5D2"));
        datas.add(Color.parseColor("#EED5B7"));
        datas.add(Color.parseColor("#EED2EE"));
        datas.add(Color.parseColor("#EECFA1"));
        datas.add(Color.parseColor("#EECBAD"));
        datas.add(Color.parseColor("#EEC900"));
        datas.add(Color.parseColor("#EEC591"));
        datas.add(Color.parseColor("#EEB4B4"));
        datas.add(Color.parseColor("#EEB422"));
        datas.add(Color.parseColor("#EEAEEE"));
        datas.add(Color.parseColor("#EEAD0E"));
        datas.add(Color.parseColor("#EEA9B8"));
        datas.add(Color.parseColor("#EEA2AD"));
        datas.add(Color.parseColor("#EE9A49"));
        datas.add(Color.parseColor("#EE9A00"));
        datas.add(Color.parseColor("#EE9572"));
        datas.add(Color.parseColor("#EE82EE"));
        datas.add(Color.parseColor("#EE8262"));
        datas.add(Color.parseColor("#EE7AE9"));
        datas.add(Color.parseColor("#EE799F"));
        datas.add(Color.parseColor("#EE7942"));
        datas.add(Color.parseColor("#EE7621"));
        datas.add(Color.parseColor("#EE7600"));
        datas.add(Color.parseColor("#EE6AA7"));
        datas.add(Color.parseColor("#EE6A50"));
        datas.add(Color.parseColor("#EE6363"));
        datas.add(Color.parseColor("#EE5C42"));
        datas.add(Color.parseColor("#EE4000"));
        datas.add(Color.parseColor("#EE3B3B"));
        datas.add(Color.parseColor("#EE3A8C"));
        datas.add(Color.parseColor("#EE30A7"));
        datas.add(Color.parseColor("#EE2C2C"));
        datas.add(Color.parseColor("#EE1289"));
        datas.add(Color.parseColor("#EE00EE"));
        datas.add(Color.parseColor("#EE0000"));
        datas.add(Color.parseColor("#EDEDED"));
        datas.add(Color.parseColor("#EBEBEB"));
        datas.add(Color.parseColor("#EAEAEA"));
        datas.add(Color.parseColor("#E9967A"));
        datas.add(Color.parseColor("#E8E8E8"));
        datas.add(Color.parseColor("#E6E6FA"));
        datas.add(Color.parseColor("#E5E5E5"));
        datas.add(Color.parseColor("#E3E3E3"));
        datas.add(Color.parseColor("#E0FFFF"));
        datas.add(Color.parseColor("#E0EEEE"));
        datas.add(Color.parseColor("#E0EEE0"));
        datas.add(Color.parseColor("#E0E0E0"));
        datas.add(Color.parseColor("#E066FF"));
        datas.add(Color.parseColor("#DEDEDE"));
        datas.add(Color.parseColor("#DEB887"));
        datas.add(Color.parseColor("#DDA0DD"));
        datas.add(Color.parseColor("#DCDCDC"));
        datas.add(Color.parseColor("#DC143C"));
        datas.add(Color.parseColor("#DBDBDB"));
        datas.add(Color.parseColor("#DB7093"));
        datas.add(Color.parseColor("#DAA520"));
        datas.add(Color.parseColor("#DA70D6"));
        datas.add(Color.parseColor("#D9D9D9"));
        datas.add(Color.parseColor("#D8BFD8"));
        datas.add(Color.parseColor("#D6D6D6"));
        datas.add(Color.parseColor("#D4D4D4"));
        datas.add(Color.parseColor("#D3D3D3"));
        datas.add(Color.parseColor("#D2B48C"));
        datas.add(Color.parseColor("#D2691E"));
        datas.add(Color.parseColor("#D1EEEE"));
        datas.add(Color.parseColor("#D1D1D1"));
        datas.add(Color.parseColor("#D15FEE"));
        datas.add(Color.parseColor("#D02090"));
        datas.add(Color.parseColor("#CFCFCF"));
        datas.add(Color.parseColor("#CDCDC1"));
        datas.add(Color.parseColor("#CDCDB4"));
        datas.add(Color.parseColor("#CDCD00"));
        datas.add(Color.parseColor("#CDC9C9"));
        datas.add(Color.parseColor("#CDC9A5"));
        datas.add(Color.parseColor("#CDC8B1"));
        datas.add(Color.parseColor("#CDC673"));
        datas.add(Color.parseColor("#CDC5BF"));
        datas.add(Color.parseColor("#CDC1C5"));
        datas.add(Color.parseColor("#CDC0B0"));
        datas.add(Color.parseColor("#CDBE70"));
        datas.add(Color.parseColor("#CDBA96"));
        datas.add(Color.parseColor("#CDB7B5"));
        datas.add(Color.parseColor("#CDB79E"));
        datas.add(Color.parseColor("#CDB5CD"));
        datas.add(Color.parseColor("#CDB38B"));
        datas.add(Color.parseColor("#CDAF95"));
        datas.add(Color.parseColor("#CDAD00"));
        datas.add(Color.parseColor("#CDAA7D"));
        datas.add(Color.parseColor("#CD9B9B"));
        datas.add(Color.parseColor("#CD9B1D"));
        datas.add(Color.parseColor("#CD96CD"));
        datas.add(Color.parseColor("#CD950C"));
        datas.add(Color.parseColor("#CD919E"));
        datas.add(Color.parseColor("#CD8C95"));
        datas.add(Color.parseColor("#CD853F"));
        datas.add(Color.parseColor("#CD8500"));
        datas.add(Color.parseColor("#CD8162"));
        datas.add(Color.parseColor("#CD7054"));
        datas.add(Color.parseColor("#CD69C9"));
        datas.add(Color.parseColor("#CD6889"));
        datas.add(Color.parseColor("#CD6839"));
        datas.add(Color.parseColor("#CD661D"));
        datas.add(Color.parseColor("#CD6600"));
        datas.add(Color.parseColor("#CD6090"));
        datas.add(Color.parseColor("#CD5C5C"));
        datas.add(Color.parseColor("#CD5B45"));
        datas.add(Color.parseColor("#CD5555"));
        datas.add(Color.parseColor("#CD4F39"));
        datas.add(Color.parseColor("#CD3700"));
        datas.add(Color.parseColor("#CD3333"));
        datas.add(Color.parseColor("#CD3278"));
        datas.add(Color.parseColor("#CD2990"));
        datas.add(Color.parseColor("#CD2626"));
        datas.add(Color.parseColor("#CD1076"));
        datas.add(Color.parseColor("#CD00CD"));
        datas.add(Color.parseColor("#CD0000"));
        datas.add(Color.parseColor("#CCCCCC"));
        datas.add(Color.parseColor("#CAFF70"));
        datas.add(Color.parseColor("#CAE1FF"));
        datas.add(Color.parseColor("#C9C9C9"));
        datas.add(Color.parseColor("#C7C7C7"));
        datas.add(Color.parseColor("#C71585"));
        datas.add(Color.parseColor("#C6E2FF"));
        datas.add(Color.parseColor("#C67171"));
        datas.add(Color.parseColor("#C5C1AA"));
        datas.add(Color.parseColor("#C4C4C4"));
        datas.add(Color.parseColor("#C2C2C2"));
        datas.add(Color.parseColor("#C1FFC1"));
        datas.add(Color.parseColor("#C1CDCD"));
        datas.add(Color.parseColor("#C1CDC1"));
        datas.add(Color.parseColor("#C1C1C1"));
        datas.add(Color.parseColor("#C0FF3E"));
        datas.add(Color.parseColor("#BFEFFF"));
        datas.add(Color.parseColor("#BFBFBF"));
        datas.add(Color.parseColor("#BF3EFF"));
        datas.add(Color.parseColor("#BEBEBE"));
        datas.add(Color.parseColor("#BDBDBD"));
        datas.add(Color.parseColor("#BDB76B"));
        datas.add(Color.parseColor("#BCEE68"));
        datas.add(Color.parseColor("#BCD2EE"));
        datas.add(Color.parseColor("#BC8F8F"));
        datas.add(Color.parseColor("#BBFFFF"));
        datas.add(Color.parseColor("#BABABA"));
        datas.add(Color.parseColor("#BA55D3"));
        datas.add(Color.parseColor("#B9D3EE"));
        datas.add(Color.parseColor("#B8B8B8"));
        datas.add(Color.parseColor("#B8860B"));
        datas.add(Color.parseColor("#B7B7B7"));
        datas.add(Color.parseColor("#B5B5B5"));
        datas.add(Color.parseColor("#B4EEB4"));
        datas.add(Color.parseColor("#B4CDCD"));
        datas.add(Color.parseColor("#B452CD"));
        datas.add(Color.parseColor("#B3EE3A"));
        datas.add(Color.parseColor("#B3B3B3"));
        datas.add(Color.parseColor("#B2DFEE"));
        datas.add(Color.parseColor("#B23AEE"));
        datas.add(Color.parseColor("#B22222"));
        datas.add(Color.parseColor("#B0E2FF"));
        datas.add(Color.parseColor("#B0E0E6"));
        datas.add(Color.parseColor("#B0C4DE"));
        datas.add(Color.parseColor("#B0B0B0"));
        datas.add(Color.parseColor("#B03060"));
        datas.add(Color.parseColor("#AEEEEE"));
        datas.add(Color.parseColor("#ADFF2F"));
        datas.add(Color.parseColor("#ADD8E6"));
        datas.add(Color.parseColor("#ADADAD"));
        datas.add(Color.parseColor("#ABABAB"));
        datas.add(Color.parseColor("#AB82FF"));
        datas.add(Color.parseColor("#AAAAAA"));
        datas.add(Color.parseColor("#A9A9A9"));
        datas.add(Color.parseColor("#A8A8A8"));
        datas.add(Color.parseColor("#A6A6A6"));
        datas.add(Color.parseColor("#A52A2A"));
        datas.add(Color.parseColor("#A4D3EE"));
        datas.add(Color.parseColor("#A3A3A3"));
        datas.add(Color.parseColor("#A2CD5A"));
        datas.add(Color.parseColor("#A2B5CD"));
        datas.add(Color.parseColor("#A1A1A1"));
        datas.add(Color.parseColor("#A0522D"));
        datas.add(Color.parseColor("#A020F0"));
        datas.add(Color.parseColor("#9FB6CD"));
        datas.add(Color.parseColor("#9F79EE"));
        datas.add(Color.parseColor("#9E9E9E"));
        datas.add(Color.parseColor("#9C9C9C"));
        datas.add(Color.parseColor("#9BCD9B"));
        datas.add(Color.parseColor("#9B30FF"));
        datas.add(Color.parseColor("#9AFF9A"));
        datas.add(Color.parseColor("#9ACD32"));
        datas.add(Color.parseColor("#9AC0CD"));
        datas.add(Color.parseColor("#9A32CD"));
        datas.add(Color.parseColor("#999999"));
        datas.add(Color.parseColor("#9932CC"));
        datas.add(Color.parseColor("#98FB98"));
        datas.add(Color.parseColor("#98F5FF"));
        datas.add(Color.parseColor("#97FFFF"));
        datas.add(Color.parseColor("#96CDCD"));
        datas.add(Color.parseColor("#969696"));
        datas.add(Color.parseColor("#949494"));
        datas.add(Color.parseColor("#9400D3"));
        datas.add(Color.parseColor("#9370DB"));
        datas.add(Color.parseColor("#919191"));
        datas.add(Color.parseColor("#912CEE"));
        datas.add(Color.parseColor("#90EE90"));
        datas.add(Color.parseColor("#8FBC8F"));
        datas.add(Color.parseColor("#8F8F8F"));
        datas.add(Color.parseColor("#8EE5EE"));
        datas.add(Color.parseColor("#8E8E8E"));
        datas.add(Color.parseColor("#8E8E38"));
        datas.add(Color.parseColor("#8E388E"));
        datas.add(Color.parseColor("#8DEEEE"));
        datas.add(Color.parseColor("#8DB6CD"));
        datas.add(Color.parseColor("#8C8C8C"));
        datas.add(Color.parseColor("#8B8B83"));
        datas.add(Color.parseColor("#8B8B7A"));
        datas.add(Color.parseColor("#8B8B00"));
        datas.add(Color.parseColor("#8B8989"));
        datas.add(Color.parseColor("#8B8970"));
        datas.add(Color.parseColor("#8B8878"));
        datas.add(Color.parseColor("#8B8682"));
        datas.add(Color.parseColor("#8B864E"));
        datas.add(Color.parseColor("#8B8386"));
        datas.add(Color.parseColor("#8B8378"));
        datas.add(Color.parseColor("#8B814C"));
        datas.add(Color.parseColor("#8B7E66"));
        datas.add(Color.parseColor("#8B7D7B"));
        datas.add(Color.parseColor("#8B7D6B"));
        datas.add(Color.parseColor("#8B7B8B"));
        datas.add(Color.parseColor("#8B795E"));
        datas.add(Color.parseColor("#8B7765"));
        datas.add(Color.parseColor("#8B7500"));
        datas.add(Color.parseColor("#8B7355"));
        datas.add(Color.parseColor("#8B6969"));
        datas.add(Color.parseColor("#8B6914"));
        datas.add(Color.parseColor("#8B668B"));
        datas.add(Color.parseColor("#8B6508"));
        datas.add(Color.parseColor("#8B636C"));
        datas.add(Color.parseColor("#8B5F65"));
        datas.add(Color.parseColor("#8B5A2B"));
        datas.add(Color.parseColor("#8B5A00"));
        datas.add(Color.parseColor("#8B5742"));
        datas.add(Color.parseColor("#8B4C39"));
        datas.add(Color.parseColor("#8B4789"));
        datas.add(Color.parseColor("#8B475D"));
        datas.add(Color.parseColor("#8B4726"));
        datas.add(Color.parseColor("#8B4513"));
        datas.add(Color.parseColor("#8B4500"));
        datas.add(Color.parseColor("#8B3E2F"));
        datas.add(Color.parseColor("#8B3A62"));
        datas.add(Color.parseColor("#8B3A3A"));
        datas.add(Color.parseColor("#8B3626"));
        datas.add(Color.parseColor("#8B2500"));
        datas.add(Color.parseColor("#8B2323"));
        datas.add(Color.parseColor("#8B2252"));
        datas.add(Color.parseColor("#8B1C62"));
        datas.add(Color.parseColor("#8B1A1A"));
        datas.add(Color.parseColor("#8B0A50"));
        datas.add(Color.parseColor("#8B008B"));
        datas.add(Color.parseColor("#8B0000"));
        datas.add(Color.parseColor("#8A8A8A"));
        datas.add(Color.parseColor("#8A2BE2"));
        datas.add(Color.parseColor("#8968CD"));
        datas.add(Color.parseColor("#87CEFF"));
        datas.add(Color.parseColor("#87CEFA"));
        datas.add(Color.parseColor("#87CEEB"));
        datas.add(Color.parseColor("#878787"));
        datas.add(Color.parseColor("#858585"));
        datas.add(Color.parseColor("#848484"));
        datas.add(Color.parseColor("#8470FF"));
        datas.add(Color.parseColor("#838B8B"));
        datas.add(Color.parseColor("#838B83"));
        datas.add(Color.parseColor("#836FFF"));
        datas.add(Color.parseColor("#828282"));
        datas.add(Color.parseColor("#7FFFD4"));
        datas.add(Color.parseColor("#7FFF00"));
        datas.add(Color.parseColor("#7F7F7F"));
        datas.add(Color.parseColor("#7EC0EE"));
        datas.add(Color.parseColor("#7D9EC0"));
        datas.add(Color.parseColor("#7D7D7D"));
        datas.add(Color.parseColor("#7D26CD"));
        datas.add(Color.parseColor("#7CFC00"));
        datas.add(Color.parseColor("#7CCD7C"));
        datas.add(Color.parseColor("#7B68EE"));
        datas.add(Color.parseColor("#7AC5CD"));
        datas.add(Color.parseColor("#7A8B8B"));
        datas.add(Color.parseColor("#7A7A7A"));
        datas.add(Color.parseColor("#7A67EE"));
        datas.add(Color.parseColor("#7A378B"));
        datas.add(Color.parseColor("#79CDCD"));
        datas.add(Color.parseColor("#787878"));
        datas.add(Color.parseColor("#778899"));
        datas.add(Color.parseColor("#76EEC6"));
        datas.add(Color.parseColor("#76EE00"));
        datas.add(Color.parseColor("#757575"));
        datas.add(Color.parseColor("#737373"));
        datas.add(Color.parseColor("#71C671"));
        datas.add(Color.parseColor("#7171C6"));
        datas.add(Color.parseColor("#708090"));
        datas.add(Color.parseColor("#707070"));
        datas.add(Color.parseColor("#6E8B3D"));
        datas.add(Color.parseColor("#6E7B8B"));
        datas.add(Color.parseColor("#6E6E6E"));
        datas.add(Color.parseColor("#6CA6CD"));
        datas.add(Color.parseColor("#6C7B8B"));
        datas.add(Color.parseColor("#6B8E23"));
        datas.add(Color.parseColor("#6B6B6B"));
        datas.add(Color.parseColor("#6A5ACD"));
        datas.add(Color.parseColor("#698B69"));
        datas.add(Color.parseColor("#698B22"));
        datas.add(Color.parseColor("#696969"));
        datas.add(Color.parseColor("#6959CD"));
        datas.add(Color.parseColor("#68838B"));
        datas.add(Color.parseColor("#68228B"));
        datas.add(Color.parseColor("#66CDAA"));
        datas.add(Color.parseColor("#66CD00"));
        datas.add(Color.parseColor("#668B8B"));
        datas.add(Color.parseColor("#666666"));
        datas.add(Color.parseColor("#6495ED"));
        datas.add(Color.parseColor("#63B8FF"));
        datas.add(Color.parseColor("#636363"));
        datas.add(Color.parseColor("#616161"));
        datas.add(Color.parseColor("#607B8B"));
        datas.add(Color.parseColor("#5F9EA0"));
        datas.add(Color.parseColor("#5E5E5E"));
        datas.add(Color.parseColor("#5D478B"));
        datas.add(Color.parseColor("#5CACEE"));
        datas.add(Color.parseColor("#5C5C5C"));
        datas.add(Color.parseColor("#5B5B5B"));
        datas.add(Color.parseColor("#595959"));
        datas.add(Color.parseColor("#575757"));
        datas.add(Color.parseColor("#556B2F"));
        datas.add(Color.parseColor("#555555"));
        datas.add(Color.parseColor("#551A8B"));
        datas.add(Color.parseColor("#54FF9F"));
        datas.add(Color.parseColor("#548B54"));
        datas.add(Color.parseColor("#545454"));
        datas.add(Color.parseColor("#53868B"));
        datas.add(Color.parseColor("#528B8B"));
        datas.add(Color.parseColor("#525252"));
        datas.add(Color.parseColor("#515151"));
        datas.add(Color.parseColor("#4F94CD"));
        datas.add(Color.parseColor("#4F4F4F"));
        datas.add(Color.parseColor("#4EEE94"));
        datas.add(Color.parseColor("#4D4D4D"));
        datas.add(Color.parseColor("#4B0082"));
        datas.add(Color.parseColor("#4A708B"));
        datas.add(Color.parseColor("#4A4A4A"));
        datas.add(Color.parseColor("#48D1CC"));
        datas.add(Color.parseColor("#4876FF"));
        datas.add(Color.parseColor("#483D8B"));
        datas.add(Color.parseColor("#474747"));
        datas.add(Color.parseColor("#473C8B"));
        datas.add(Color.parseColor("#4682B4"));
        datas.add(Color.parseColor("#458B74"));
        datas.add(Color.parseColor("#458B00"));
        datas.add(Color.parseColor("#454545"));
        datas.add(Color.parseColor("#43CD80"));
        datas.add(Color.parseColor("#436EEE"));
        datas.add(Color.parseColor("#424242"));
        datas.add(Color.parseColor("#4169E1"));
        datas.add(Color.parseColor("#40E0D0"));
        datas.add(Color.parseColor("#404040"));
        datas.add(Color.parseColor("#3D3D3D"));
        datas.add(Color.parseColor("#3CB371"));
        datas.add(Color.parseColor("#3B3B3B"));
        datas.add(Color.parseColor("#3A5FCD"));
        datas.add(Color.parseColor("#388E8E"));
        datas.add(Color.parseColor("#383838"));
        datas.add(Color.parseColor("#36648B"));
        datas.add(Color.parseColor("#363636"));
        datas.add(Color.parseColor("#333333"));
        datas.add(Color.parseColor("#32CD32"));
        datas.add(Color.parseColor("#303030"));
        datas.add(Color.parseColor("#2F4F4F"));
        datas.add(Color.parseColor("#2E8B57"));
        datas.add(Color.parseColor("#2E2E2E"));
        datas.add(Color.parseColor("#2B2B2B"));
        datas.add(Color.parseColor("#292929"));
        datas.add(Color.parseColor("#282828"));
        datas.add(Color.parseColor("#27408B"));
        datas.add(Color.parseColor("#262626"));
        datas.add(Color.parseColor("#242424"));
        datas.add(Color.parseColor("#228B22"));
        datas.add(Color.parseColor("#218868"));
        datas.add(Color.parseColor("#212121"));
        datas.add(Color.parseColor("#20B2AA"));
        datas.add(Color.parseColor("#1F1F1F"));
        datas.add(Color.parseColor("#1E90FF"));
        datas.add(Color.parseColor("#1E1E1E"));
        datas.add(Color.parseColor("#1C86EE"));
        datas.add(Color.parseColor("#1C1C1C"));
        datas.add(Color.parseColor("#1A1A1A"));
        datas.add(Color.parseColor("#191970"));
        datas.add(Color.parseColor("#1874CD"));
        datas.add(Color.parseColor("#171717"));
        datas.add(Color.parseColor("#141414"));
        datas.add(Color.parseColor("#121212"));
        datas.add(Color.parseColor("#104E8B"));
        datas.add(Color.parseColor("#0F0F0F"));
        datas.add(Color.parseColor("#0D0D0D"));
        datas.add(Color.parseColor("#0A0A0A"));
        datas.add(Color.parseColor("#080808"));
        datas.add(Color.parseColor("#050505"));
        datas.add(Color.parseColor("#030303"));
        datas.add(Color.parseColor("#00FFFF"));
        datas.add(Color.parseColor("#00FF7F"));
        datas.add(Color.parseColor("#00FF00"));
        datas.add(Color.parseColor("#00FA9A"));
        datas.add(Color.parseColor("#00F5FF"));
        datas.add(Color.parseColor("#00EEEE"));
        datas.add(Color.parseColor("#00EE76"));
        datas.add(Color.parseColor("#00EE00"));
        datas.add(Color.parseColor("#00E5EE"));
        datas.add(Color.parseColor("#00CED1"));
        datas.add(Color.parseColor("#00CDCD"));
        datas.add(Color.parseColor("#00CD66"));
        datas.add(Color.parseColor("#00CD00"));
        datas.add(Color.parseColor("#00C5CD"));
        datas.add(Color.parseColor("#00BFFF"));
        datas.add(Color.parseColor("#00B2EE"));
        datas.add(Color.parseColor("#009ACD"));
        datas.add(Color.parseColor("#008B8B"));
        datas.add(Color.parseColor("#008B45"));
        datas.add(Color.parseColor("#008B00"));
        datas.add(Color.parseColor("#00868B"));
        datas.add(Color.parseColor("#00688B"));
        datas.add(Color.parseColor("#006400"));
        datas.add(Color.parseColor("#0000FF"));
        datas.add(Color.parseColor("#0000EE"));
        datas.add(Color.parseColor("#0000CD"));
        datas.add(Color.parseColor("#0000AA"));
        datas.add(Color.parseColor("#00008B"));
        datas.add(Color.parseColor("#000080"));

        // Gives the pen the restored colour once at start-up, since a slider listener only fires
        // for a bar whose progress changed.
        binding.paletteView.setPenColor(Color.HSVToColor(HSV));
        // Both grids use the same adapter type; the history one is filled from LibTools and
        // replaced in addHistoryColor.
        colorBordAdapter = new ColorBordAdapter(mContext, datas);
        // Takes the history list as it stands now; later changes reach the grid only through
        // setData in addHistoryColor.
        historyColorBordAdapter =new ColorBordAdapter(mContext, LibTools.getHistoryColorList2());
        colorGridView.setAdapter(colorBordAdapter);
        historyGridView.setAdapter(historyColorBordAdapter);
        // A palette tap sets the colour in four steps: load its HSV, persist it, move the sliders,
        // recolour the pen. It then adds the colour to the history.
        colorGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Invokes AdHelp.showCp with a close callback that only writes a log line; the colour
            // change below runs right away, without waiting for that callback.
            AdHelp.showCp(mActivity, () -> LogUtils.showLog("关闭插屏"));
            // Replaces all three HSV components, unlike the wheel subscriber, which keeps the
            // saved value component.
            Color.colorToHSV(datas.get(position),HSV);
            SharedPrefUtil.saveInt("chooseColor",Color.HSVToColor(HSV));
            // Slider listeners fire for any bar whose position changes, which truncates the
            // components. For example, saturation 0.456 becomes progress 45 and then HSV[1] =
            // 0.45.
            updateHSV();
            binding.paletteView.setPenColor(Color.HSVToColor(HSV));
            // Runs after "chooseColor" was saved two lines up, so the tapped colour is what goes
            // into the history.
            addHistoryColor();
        });
        historyGridView.setOnItemClickListener((parent, view, position, id) -> {
            AdHelp.showCp(mActivity, () -> LogUtils.showLog("关闭插屏"));
            // Reads the history list again at tap time. The position is valid because the grid
            // shows the list set by the last addHistoryColor.
            Color.colorToHSV(LibTools.getHistoryColorList2().get(position),HSV);
            SharedPrefUtil.saveInt("chooseColor",Color.HSVToColor(HSV));
            updateHSV();
            binding.paletteView.setPenColor(Color.HSVToColor(HSV));
            addHistoryColor();
        });

        colorCircleLayout = findViewById(R.id.color_circle_layout);
        colorCircleLayout2 = findViewById(R.id.color_history_layout);
        colorBordLayout = findViewById(R.id.color_bord_layout);

        colorCircleTv = findViewById(R.id.color_circle_tv );
        // Each tab only sets selectIndex; updateShowView turns that index into text colours,
        // underline and panel visibility.
        colorCircleTv.setOnClickListener(v->{
            selectIndex = 0;
            updateShowView();
        });
        colorCircleTv2 = findViewById(R.id.color_circle_tv_2);
        colorCircleTv2.setOnClickListener(v->{
            selectIndex = 1;
            updateShowView();
        });
        colorBordTv = findViewById(R.id.color_bord_tv );
        colorBordTv.setOnClickListener(v->{
            selectIndex = 2;
            updateShowView();
        });
    }

    /**
     * Wires the save button. Taps go through OnMultiAdClickListener, which calls onMultiClick; its
     * conditions for calling it lie in that class.
     */
    @Override
    protected void initData() {

        binding.btnSave.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                final int QUALITY = 100; // 质量

                // Renders the drawing view to a file at maximum quality. A null or missing file is
                // treated as failure below.
                File imgFile = Utils.getInstance().viewSaveToImage(binding.paletteView, QUALITY);

                // Both checks are needed: the helper may return null or a File whose write did not
                // produce anything on disk.
                if (imgFile != null && imgFile.exists()){
                    String createTime = Utils.getInstance().getFileLastModifiedTime(imgFile);
                    // The null first argument leaves the key for the database to assign; the time
                    // string comes from the file's last-modified time, not the clock.
                    DrawImage drawImage = new DrawImage(null, imgFile.getName(), imgFile.getPath(), createTime, false, false);
                    // Only files that exist are recorded, so every inserted row points at a real
                    // file at insert time.
                    MyApplication.daoSession.getDrawImageDao().insert(drawImage);

                    //刷新相册
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imgFile.getPath()))));//发送广播通知更新相册

                    ToastUtil.showToast("保存成功");
                    // Closes the screen only on success; on failure the user stays and can try
                    // again.
                    finish();
                }else{
                    ToastUtil.showToast("保存失败");
                }
            }
        });
    }

    /**
     * Loads each location in imgs and, once as many drawables have arrived as there are locations,
     * stacks them into a LayerDrawable as the drawing view's background. Layers are added in the
     * order loads finish, which can differ from the order in imgs. An empty list starts no loads
     * and sets nothing.
     */
    private void loadDrawables(List<String> imgs){

        // Shared by all the callbacks below. Glide delivers onResourceReady on the main thread, so
        // they add to it one at a time.
        List<Drawable> lists = new ArrayList<>();

        for (int i = 0; i < imgs.size(); i++) {

            Glide.with(this).load(imgs.get(i)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    lists.add(resource);
                    // The background is set only when this count is reached, so it waits for every
                    // image. Until then, nothing is shown.
                    if (lists.size() >= imgs.size()){

                        Drawable[] drawables = new Drawable[imgs.size()];

                        for (int j = 0; j < lists.size(); j++) {
                            drawables[j] = lists.get(j);
                        }

                        // The first drawable in the array is drawn at the bottom and later ones
                        // over it.
                        LayerDrawable layerDrawable = new LayerDrawable(drawables);
                        binding.paletteView.setBackground(layerDrawable);
                    }

                }
            });
        }
    }


    /**
     * Shows the panel for selectIndex: 0 the wheel panel, 1 the history panel, 2 the palette
     * panel. The matching tab text is highlighted and only its underline is visible. Any other
     * value leaves the views unchanged.
     */
    private void updateShowView(){
        if (selectIndex == 0){
            colorCircleTv.setTextColor(Color.parseColor("#485EF8"));
            colorCircleTv2.setTextColor(Color.parseColor("#999999"));
            colorBordTv.setTextColor(Color.parseColor("#999999"));

            view_line_1.setVisibility(View.VISIBLE);
            view_line_2.setVisibility(View.GONE);
            view_line_3.setVisibility(View.GONE);

            colorCircleLayout.setVisibility(View.VISIBLE);
            colorCircleLayout2.setVisibility(View.GONE);
            colorBordLayout.setVisibility(View.GONE);
        }else if (selectIndex == 1){
            colorCircleTv.setTextColor(Color.parseColor("#999999"));
            colorCircleTv2.setTextColor(Color.parseColor("#485EF8"));
            colorBordTv.setTextColor(Color.parseColor("#999999"));

            view_line_1.setVisibility(View.GONE);
            view_line_2.setVisibility(View.VISIBLE);
            view_line_3.setVisibility(View.GONE);

            colorCircleLayout.setVisibility(View.GONE);
            colorCircleLayout2.setVisibility(View.VISIBLE);
            colorBordLayout.setVisibility(View.GONE);
        }else if (selectIndex == 2){
            colorCircleTv.setTextColor(Color.parseColor("#999999"));
            colorCircleTv2.setTextColor(Color.parseColor("#999999"));
            colorBordTv.setTextColor(Color.parseColor("#485EF8"));

            view_line_1.setVisibility(View.GONE);
            view_line_2.setVisibility(View.GONE);
            view_line_3.setVisibility(View.VISIBLE);

            colorCircleLayout.setVisibility(View.GONE);
            colorCircleLayout2.setVisibility(View.GONE);
            colorBordLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Persists the three components and the combined int under "chooseColor", then pushes the
     * saved hue and saturation to the wheel so it follows slider changes.
     */
    private void saveHSV(){
        SharedPrefUtil.saveFloat("chooseColorH",HSV[0]);
        SharedPrefUtil.saveFloat("chooseColorS",HSV[1]);
        SharedPrefUtil.saveFloat("chooseColorV",HSV[2]);
        SharedPrefUtil.saveInt("chooseColor",Color.HSVToColor(HSV));

        // Reads the values back from storage instead of from HSV; the wheel gets only hue and
        // saturation because brightness belongs to the V slider.
        colorPickerView.setInitialColor(SharedPrefUtil.getFloat("chooseColorH"),SharedPrefUtil.getFloat("chooseColorS"));
    }

    /** Puts the pen colour (the saved "chooseColor") first in the history and shows the history. */
    private void addHistoryColor() {
        // Depends on "chooseColor" already holding the new colour; every caller here saves it
        // first.
        LibTools.insertColor2();
        // The adapter gets a new list and is told to redraw, since it does not observe changes
        // made by LibTools.
        historyColorBordAdapter.setData(LibTools.getHistoryColorList2());
        historyColorBordAdapter.notifyDataSetChanged();
    }

    /**
     * Converts HSV to slider positions by truncation: hue 123.7 gives progress 123, and saturation
     * 0.456 gives 45.
     */
    private void updateHSV(){
        int valueH =  (int) HSV[0];
        int valueS =  (int)(HSV[1] * 100);
        int valueV =  (int)(HSV[2] * 100);
        // Set in hue, saturation, value order. A listener that fires here saves the whole array,
        // and HSV already holds all new components, so the later bars are not reset by the earlier
        // ones.
        hSeekBar.setProgress(valueH);
        sSeekBar.setProgress(valueS);
        vSeekBar.setProgress(valueV);
    }

}
