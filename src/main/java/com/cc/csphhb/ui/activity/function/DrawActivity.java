/*
 * Runs a drawing screen around a MyDrawView canvas. The canvas is sized from a proportional width
 * and height kept in preferences, and toolbar taps are funnelled into onMClick, which switches
 * between pen, colour picker, eraser, shape drawing and undo/redo. The shared fields isEraser,
 * drawGraphicFlag, drawGraphicIndex and squareSize carry the chosen mode, and updateGraphicView
 * pushes them into the view while refreshing the shape panel. Canvas size changes arrive as
 * CanvasABean events on the main thread. Saving writes the view to an image file, inserts a
 * DrawImage row and broadcasts a media scan, while a cache folder is emptied on start and on
 * destroy.
 */
package com.cc.csphhb.ui.activity.function;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cc.csphhb.MyApplication;
import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.Utils.view.VerticalSeekBar;
import com.cc.csphhb.adapter.ColorShowListAdapter;
import com.cc.csphhb.bean.CanvasABean;
import com.cc.csphhb.bean.ColorShowBean;
import com.cc.csphhb.bean.data.PaintDataSource;
import com.cc.csphhb.customview.ChooseColorPopWindow;
import com.cc.csphhb.customview.MyDrawView;
import com.cc.csphhb.databinding.ActivityDrawBinding;
import com.cc.csphhb.db.DrawImage;
import com.cc.csphhb.pen.Eraser;
import com.cc.csphhb.pen.PencilPen;
import com.cc.csphhb.point.DoubleMouth;
import com.cc.csphhb.popup.EraserSettingPopup;
import com.cc.csphhb.popup.PaintSettingPopWindow;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives MyDrawView.ShowTips callbacks once initListener registers it, using them to show zoom
 * and rotation tips and to switch the undo and redo icons.
 */
public class DrawActivity extends BaseViewBindingActivity<ActivityDrawBinding> implements MyDrawView.ShowTips {
    private ShapeRelativeLayout drawCircleTv, drawLineTv, drawRectTv, drawSquareTv;
    private View drawCurvesTv, drawCloseTv,pre_layout, next_layout,mEraserTv;
    private ImageView draw_graphic_imv, paint_choose_imv, graphic_choose_imv, eraser_imv;
    private TextView tipsTv;
    private MyDrawView mDrawPenView;
    private ImageView undoImv, redoImv,mDrawGraphicImv;
    private TextView sizeTv;
    private View graphicSizeLayout, sizeMinusTv, sizeAddTv, graphicView, chooseColorLayout,rootView;
    private AppCompatSeekBar sizeSeekBar;
    private List<ColorShowBean> lists = new ArrayList<>();
    private ColorShowListAdapter adapter;
    /**
     * Set true only by the eraser tab and cleared by the pen and colour tabs. The shape tab and
     * the colour layout read it to decide whether the previous pen must be restored first.
     */
    private boolean isEraser = false;
    /**
     * Toggled by the shape tab and cleared by the close button. When it is false,
     * updateGraphicView hides both shape panels and passes true to setUseBackgroundFlag.
     */
    private boolean drawGraphicFlag;//绘图标识（画线、画多边形...）
    /**
     * onMClick sets 1 for line, 2 for polygon, 3 for rectangle, 4 for circle and 5 for curve. Any
     * other value falls to the switch default, which only hides the side-count panel.
     */
    private int drawGraphicIndex = 1;//绘制方式   标识 画线、画多边形...
    /**
     * The plus and minus buttons clamp it to 3..10. The seek bar listener copies its progress in
     * directly.
     */
    private int squareSize = 3;//默认边数
    private LinearLayout paint_pen_layout;
    private ImageView mEraserImv;
    private TextView tv_tab_1, tv_tab_2, tv_tab_3, tv_tab_4;
    private ImageView color_layout;
    private VerticalSeekBar volume_control_ear_left_seekBar;

    @Override
    public void init() {
        // The check keeps a repeated init call from registering twice, since EventBus rejects a
        // second registration of the same subscriber; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Hands the base activity the bannerBox container from the view binding.
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        setStatusBarColor(R.color.white);
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);
        // Empties the cache folder and the zip files before any views are set up.
        initFileCache();
        // findViews must run before initListener and updateSelectedUi, because both dereference
        // the fields it assigns.
        findViews();
        initListener();
        updateSelectedUi();

        //按保存的等比例宽高设置画布 mDrawPenView
        int[] screenWH = Utils.getScreenWH(this);
        // Reads the saved canvas size from the private "share" preferences. When no size is
        // stored, the screen width and height are used, so the canvas covers the full screen.
        SharedPreferences share = getSharedPreferences("share", MODE_PRIVATE);
        int scaleWidth = share.getInt("scaleWidth", screenWH[0]);
        int scaleHeight = share.getInt("scaleHeight", screenWH[1]);

        int height = screenWH[1];
        //设置宽度和高度根据不同机型自动适应
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width =scaleWidth;
        layoutParams.height =scaleHeight;

        // Offsets the canvas vertically by half the unused height. For example, a screen height of
        // 2000 with a scaleHeight of 1600 gives a topMargin of 200.
        layoutParams.topMargin = (height - scaleHeight) / 2;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mDrawPenView.setLayoutParams(layoutParams);
        // Queued on the view's message queue so the bitmap is created after this setup has
        // finished and the new layout params are in place, rather than inside initView.
        mDrawPenView.post(()->{
            mDrawPenView.initMBitmap();
        });
    }

    @Override
    protected void initData() {
        // Clears the whole canvas without any confirmation.
        binding.ivClean.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //清空
                mDrawPenView.clearCanvas();
            }
        });
        binding.ivDrawDown.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //画布调整的按钮
                if (binding.canvasAdjustLayout.getVisibility() == View.VISIBLE) {
                    binding.canvasAdjustLayout.setVisibility(View.GONE);
                } else {
                    binding.canvasAdjustLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.listTab1.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //居中正装
                DoubleMouth doubleMouth = new DoubleMouth() {
                    @Override
                    public View getMouthView() {
                        return binding.myZoomView.getChildAt(0);
                    }
                };
                doubleMouth.toCenter();
                doubleMouth.toCorrect(1, 1, 0);
                binding.canvasAdjustLayout.setVisibility(View.GONE);
            }
        });
        binding.listTab3.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //画布调整
                startActivity(new Intent(DrawActivity.this, CanvasAdjustmentActivity.class));
                binding.canvasAdjustLayout.setVisibility(View.GONE);
            }
        });
        binding.btnSave.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //保存当前画布作品
                File file = Utils.getInstance().viewSaveToImage(binding.drawPenView, 100);
                if (file != null && file.exists()) {
                    String lastModifiedTime=Utils.getInstance().getFileLastModifiedTime(file);
                    // The row stores the file name, its path and its last-modified time, plus two
                    // false flags.
                    DrawImage drawImage=new DrawImage(null,file.getName(),file.getPath(),lastModifiedTime,false,false);
                    MyApplication.daoSession.getDrawImageDao().insert(drawImage);

                    // Asks the media scanner to index the new file so other apps can find the
                    // image.
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(file.getPath()))));
                    ToastUtil.showToast("保存成功");
                    // The screen closes only after a successful save; a failure leaves it open
                    // with a toast.
                    finish();
                } else {
                    ToastUtil.showToast("保存失败");
                }



            }
        });
    }


    public void updateSelectedUi() {
        mDrawPenView.getmBasePen();
    }

    private void saveDrawContent() {
        //保存所有记录绘制内容
        mDrawPenView.saveNativePic();
    }

    private void initListener() {
        LibTools.resetLayerBgColor();
        // Every listener below forwards to onMClick, which branches on v.getId(), so the view id
        // in the layout decides what each button does.
        mDrawGraphicImv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //绘图 线、多边形...
                onMClick(v);
            }
        });
        chooseColorLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // 选中颜色
                onMClick(v);
            }
        });

        // Lets the canvas report scale and step counts back to this activity; onDestroy sets the
        // listener back to null.
        mDrawPenView.setShowTipsListener(this);
        mEraserTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // 选中橡皮擦
                onMClick(v);
            }
        });
        pre_layout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //上一步
                onMClick(v);
            }
        });
        next_layout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //下一步
                onMClick(v);
            }
        });
        drawLineTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //绘制 直线
                onMClick(v);
            }
        });
        drawSquareTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //绘制 多边形
                onMClick(v);
            }
        });
        drawRectTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //绘制 矩形
                onMClick(v);
            }
        });
        drawCircleTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //绘制 圆形
                onMClick(v);
            }
        });
        drawCurvesTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //绘制 曲线
                onMClick(v);
            }
        });
        drawCloseTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //关闭 绘图
                onMClick(v);
            }
        });
        paint_pen_layout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //画笔
                onMClick(v);
            }
        });
        color_layout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //选择颜色
                onMClick(v);
            }
        });

    }

    /**
     * For example, a scale of 150 and a rotation of 30 produce the text "缩放150%,旋转30°". When
     * visible is false the tip view is removed from the layout with GONE.
     */
    private void updateTipsInfo(int scale, int rotation, boolean visible) {
        if (visible) {
            tipsTv.setVisibility(View.VISIBLE);
            tipsTv.setText("缩放" + scale + "%,旋转" + rotation + "°");
        } else {
            tipsTv.setVisibility(View.GONE);
        }
    }

    private void findViews() {
        color_layout = findViewById(R.id.color_layout);
        rootView = findViewById(R.id.rootView);
        mDrawPenView = findViewById(R.id.draw_pen_view);
        tipsTv = findViewById(R.id.tips_tv);
        graphicView = findViewById(R.id.graphic_layout);
        paint_choose_imv = findViewById(R.id.paint_choose_imv);
        graphic_choose_imv = findViewById(R.id.graphic_choose_imv);
        eraser_imv = findViewById(R.id.eraser_imv);
        draw_graphic_imv = findViewById(R.id.draw_graphic_imv);
        tv_tab_1 = findViewById(R.id.tv_tab_1);
        tv_tab_2 = findViewById(R.id.tv_tab_2);
        tv_tab_3 = findViewById(R.id.tv_tab_3);
        tv_tab_4 = findViewById(R.id.tv_tab_4);
        // A click is ignored whenever LibTools.isEffClick() returns true. Otherwise the screen
        // finishes, whether or not getUndo() reports any steps.
        findViewById(R.id.btn_main_left).setOnClickListener((v) -> {
            if (LibTools.isEffClick()) return;
            if (mDrawPenView.getUndo() <= 0) {
                finish();
                return;
            }


                finish();

        });

        //绘图
        mDrawGraphicImv = findViewById(R.id.draw_graphic_imv);
        //选择颜色
        chooseColorLayout = findViewById(R.id.draw_graphic_choose_color_layout);
        //橡皮擦
        mEraserTv = findViewById(R.id.tv_eraser);
        // Looks up the same id as eraser_imv, so both fields point at one view.
        mEraserImv = findViewById(R.id.eraser_imv);
        //上一步 下一步
        pre_layout = findViewById(R.id.pre_layout);
        undoImv = findViewById(R.id.undo_imv);
        next_layout = findViewById(R.id.next_layout);
        redoImv = findViewById(R.id.redo_imv);

        //绘制 直线  多边形...
        drawLineTv = findViewById(R.id.line_tv);
        drawSquareTv = findViewById(R.id.square_tv);
        drawRectTv = findViewById(R.id.rect_tv);
        drawCircleTv = findViewById(R.id.circle_tv);
        drawCurvesTv = findViewById(R.id.curves_tv);
        //关闭 绘制 直线  多边形...
        drawCloseTv = findViewById(R.id.close_tv);

        //画笔
        paint_pen_layout = findViewById(R.id.paint_pen_layout);

        //多边形边数设置布局
        graphicSizeLayout = findViewById(R.id.graphic_setting_layout);
        sizeTv = findViewById(R.id.size_tv);
        sizeMinusTv = findViewById(R.id.size_minus_tv);
        sizeAddTv = findViewById(R.id.size_add_tv);
        //加
        sizeAddTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                onMClick(v);
            }
        });
        //减
        sizeMinusTv.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                onMClick(v);

            }
        });
        sizeSeekBar = findViewById(R.id.sizeSeekBar);
        // Each progress change first commits any shape in progress, then stores the new side count
        // and refreshes the view with it.
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                saveGraphic(true);
                // The seek bar is also moved by setProgress in the plus and minus branches, so
                // this handler runs again after those buttons whenever the value actually changes.
                sizeTv.setText(String.valueOf(progress));
                squareSize = progress;
                updateGraphicView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //画笔大小
        volume_control_ear_left_seekBar = findViewById(R.id.volume_control_ear_left_seekBar);
        // The seek bar starts at the current pen's size, so the canvas must already have a base
        // pen when findViews runs.
        volume_control_ear_left_seekBar.setProgress(mDrawPenView.getmBasePen().paintSettings.getPaintSize());
        volume_control_ear_left_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //调整当前笔触大小
                mDrawPenView.getmBasePen().paintSettings.setPaintSize(progress);
                // While the pencil is active, each change is also stored as the pencil setting.
                if (mDrawPenView.getmBasePen() instanceof PencilPen) {
                    // Assigns the same settings object, so later edits to the pencil's settings
                    // are also visible through PaintDataSource.pencilSetting.
                    PaintDataSource.pencilSetting = mDrawPenView.getmBasePen().paintSettings;
                }
                updatePenView();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 更新笔触的Paint
     */
    private void updatePenView() {
        // Builds a new Paint from the current pen's settings on every call: round cap and join,
        // fill style, anti-alias and dither.
        Paint paint = new Paint();
        paint.setStrokeWidth(mDrawPenView.getmBasePen().paintSettings.getPaintSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The eraser's paint colour is fixed to white whatever colour its settings hold.
        if (mDrawPenView.getmBasePen() instanceof Eraser) {
            paint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            paint.setColor(mDrawPenView.getmBasePen().paintSettings.getColor());
        }
        // Alpha is applied after the colour because setColor also replaces the alpha with the
        // colour's own alpha channel; this order keeps the stored paintAlpha.
        paint.setAlpha(mDrawPenView.getmBasePen().paintSettings.getPaintAlpha());
        paint.setAntiAlias(true);
        paint.setStrokeMiter(1f);
        paint.setDither(true);
        mDrawPenView.getmBasePen().setPaint(paint);
        // Sets the same pen object back on the canvas so it picks up the new Paint.
        mDrawPenView.setBasePen(mDrawPenView.getmBasePen());
    }

    /**
     * Returns the four bordered shape buttons to the neutral #F8F8F8 stroke and removes the curve
     * and close backgrounds, so only the button highlighted afterwards stands out.
     */
    private void resetGraphicViewBg() {
        drawLineTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#F8F8F8")).intoBackground();
        drawSquareTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#F8F8F8")).intoBackground();
        drawRectTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#F8F8F8")).intoBackground();
        drawCircleTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#F8F8F8")).intoBackground();
        drawCurvesTv.setBackground(null);
        drawCloseTv.setBackground(null);
    }

    private void updateGraphicView() {
        // The canvas mode is updated before any panel change, so it follows drawGraphicFlag even
        // when the panels end up hidden.
        mDrawPenView.setUseBackgroundFlag(!drawGraphicFlag, drawGraphicIndex, squareSize);
        if (drawGraphicFlag) {
            graphicView.setVisibility(View.VISIBLE);
            resetGraphicViewBg();
            // For example, index 2 outlines the polygon button in #485EF8 and shows the side-count
            // panel; every other index hides that panel.
            switch (drawGraphicIndex) {
                case 1:
                    drawLineTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#485EF8")).intoBackground();
                    graphicSizeLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    drawSquareTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#485EF8")).intoBackground();
                    graphicSizeLayout.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    drawRectTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#485EF8")).intoBackground();
                    graphicSizeLayout.setVisibility(View.GONE);
                    break;
                case 4:
                    drawCircleTv.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#485EF8")).intoBackground();
                    graphicSizeLayout.setVisibility(View.GONE);
                    break;
                case 5:
                    drawCurvesTv.setBackgroundResource(R.mipmap.ic_launcher);
                    graphicSizeLayout.setVisibility(View.GONE);
                    break;
                default:
                    graphicSizeLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            graphicView.setVisibility(View.GONE);
            graphicSizeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless shape mode is on. Most branches of onMClick call it with true before
     * switching tools; the undo branch passes false while the pen reports onGraphicEditState; the
     * curve branch does not call it.
     */
    private void saveGraphic(boolean isInit) {
        //重置图形
        if (drawGraphicFlag) {
            mDrawPenView.saveGraphic(isInit);
        }
    }


    /**
     * Dispatches every toolbar click by view id. Most branches clear all tab highlights with
     * emptyTab, mark their own tab and commit any pending shape before changing the pen or the
     * mode.
     */
    public void onMClick(View v) {
        int id = v.getId();
       // The shape tab leaves eraser mode by restoring the last pen, and highlights itself before
       // the Utils.isEffClick check. A click rejected by that check therefore still changes the
       // tab look but does not toggle the mode. A second accepted tap turns shape mode off.
       if(id == R.id.draw_graphic_imv){
            emptyTab();
            if (isEraser) {
                isEraser = false;
                mDrawPenView.setBasePen(mDrawPenView.getmLastBasePen());
                updateSelectedUi();
            }
            draw_graphic_imv.setImageResource(R.mipmap.polygon_tab_yes_icon);
            tv_tab_4.setTextColor(Color.parseColor("#485EF8"));
            if (Utils.isEffClick()) return;
            saveGraphic(true);
           drawGraphicFlag = !drawGraphicFlag;
            updateGraphicView();
        }else if(id == R.id.paint_pen_layout){
            //画笔
            isEraser = false;
            // The pen tab always clears isEraser. If the eraser is the current pen, the last pen
            // is restored and no popup opens; otherwise the pen settings popup is shown.
            emptyTab();
            paint_choose_imv.setImageResource(R.mipmap.pen_yes_icon);
            tv_tab_1.setTextColor(Color.parseColor("#485EF8"));
            saveGraphic(true);

            //如果当前笔触是 橡皮擦):
            if (mDrawPenView.getmBasePen() instanceof Eraser) {
                //恢复上一支画笔
                mDrawPenView.setBasePen(mDrawPenView.getmLastBasePen());
                updateSelectedUi();
                return;
            } else {

                updateSelectedUi();
                View view = View.inflate(this, R.layout.paint_setting_pop, null);
                // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the layout's natural
                // size before it is shown, for use in the position below.
                view.measure(0, 0);
                int popupWidth = view.getMeasuredWidth();
                int popupHeight = view.getMeasuredHeight();

                PaintSettingPopWindow paintWin = new PaintSettingPopWindow(DrawActivity.this, mDrawPenView);
                int[] location = new int[2];
                v.getLocationOnScreen(location); // 获取点击view 在屏幕的位置
                paintWin.showAsDropDown(v); // 以弹窗的左上角 为参照点 显示popupWindow
                // Centres the popup horizontally over the tapped view and places it just above it.
                // For example, a view at x=100 with width 200 and a popup width of 600 gives x =
                // 100 + 100 - 300 = -100, and y = location[1] - popupHeight.
                paintWin.showAtLocation(v, Gravity.NO_GRAVITY,
                        location[0] + v.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);

                paintWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        updateSelectedUi();
                    }
                });
            }

        }else if(id == R.id.draw_graphic_choose_color_layout){
            //选择颜色

            emptyTab();
            // Opens the colour picker centred on the root view; LibTools.insertColor runs when it
            // is dismissed. If eraser mode was active, the flag is cleared and either the last pen
            // is restored or the pen settings popup also opens at the bottom.
            graphic_choose_imv.setImageResource(R.mipmap.color_tab_yes_icon);
            tv_tab_2.setTextColor(Color.parseColor("#485EF8"));

            saveGraphic(true);


            ChooseColorPopWindow chooseColorPopWindow = new ChooseColorPopWindow(DrawActivity.this, DrawActivity.this, mDrawPenView);
            chooseColorPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

            chooseColorPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LibTools.insertColor();
                }
            });

            //如果选中的是颜色，则笔触可以现选择
            if (isEraser) {
                isEraser = false;
                //如果是橡皮擦，就选择笔触
                if (mDrawPenView.getmBasePen() instanceof Eraser) {
                    //如果当前笔触是 橡皮擦(Eraser):
                    //恢复上一支画笔
                    mDrawPenView.setBasePen(mDrawPenView.getmLastBasePen());
                    updateSelectedUi();
                    return;
                } else {

                    updateSelectedUi();
                    PaintSettingPopWindow window = new PaintSettingPopWindow(DrawActivity.this, mDrawPenView);
                    window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            updateSelectedUi();
                        }
                    });
                }
            }

        }else if(id == R.id.color_layout){
            //颜色
            isEraser = false;
            // Opens the same centred colour picker as the branch above, without its eraser
            // handling; isEraser is simply cleared.
            emptyTab();
            graphic_choose_imv.setImageResource(R.mipmap.color_tab_yes_icon);
            tv_tab_2.setTextColor(Color.parseColor("#485EF8"));

            saveGraphic(true);



            ChooseColorPopWindow chooseColorPopWindow = new ChooseColorPopWindow(DrawActivity.this, DrawActivity.this, mDrawPenView);
            chooseColorPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

            chooseColorPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LibTools.insertColor();
                }
            });






        }else if(id == R.id.tv_eraser){
            //橡皮擦
            isEraser = true;
            // The first tap switches to the last eraser pen. A tap while the eraser is already the
            // current pen opens its size popup instead.
            emptyTab();
            eraser_imv.setImageResource(R.mipmap.rubber_tab_yes_icon);
            tv_tab_3.setTextColor(Color.parseColor("#485EF8"));

            saveGraphic(true);

            //如果当前笔触是 橡皮擦(Eraser):
            if (mDrawPenView.getmBasePen() instanceof Eraser) {
                updateSelectedUi();
                EraserSettingPopup eraserSettingPopup = new EraserSettingPopup(mContext) {
                    @Override
                    public void onEraserSizeChanged(int size) {
                        mDrawPenView.getmBasePen().paintSettings.setPaintSize(size);
                        // Each size change writes the eraser's settings object into
                        // PaintDataSource.eraserSetting and rebuilds the Paint, so the new size
                        // takes effect right away.
                        PaintDataSource.eraserSetting = mDrawPenView.getmBasePen().paintSettings;
                        updatePenView();
                    }
                };
                // Gives the popup a fully transparent background.
                eraserSettingPopup.setBackgroundColor(Color.parseColor("#00000000"));
                eraserSettingPopup.showPopupWindow();
            } else {
                //恢复上一橡皮擦
                mDrawPenView.setBasePen(mDrawPenView.getmLastEraserPen());
                updateSelectedUi();
            }

        }else if(id == R.id.pre_layout){
            //上一步
            if (drawGraphicFlag && mDrawPenView.getmBasePen().onGraphicEditState) {
                saveGraphic(false);
            } else {
                //执行撤销操作
                mDrawPenView.lastStep();
            }

        }else if(id == R.id.next_layout){
            //下一步
            saveGraphic(true);
            //执行重做操作
            mDrawPenView.nextStep();
        }else if(id == R.id.line_tv){
            //画线

            saveGraphic(true);
            // Choosing a shape only changes the index; shape mode itself stays as the shape tab
            // left it.
            drawGraphicIndex = 1;
            updateGraphicView();
        }else if(id == R.id.square_tv){
            //多边形
            saveGraphic(true);
            drawGraphicIndex = 2;
            updateGraphicView();
        }else if(id == R.id.size_minus_tv){
            //减
            saveGraphic(true);
            // The side count stays within 3..10: for example, 3 minus 1 gives 2, which is clamped
            // back to 3, and 10 plus 1 gives 11, which is clamped to 10.
            squareSize--;
            if (squareSize < 3) {
                squareSize = 3;
            }
            sizeSeekBar.setProgress(squareSize);
            sizeTv.setText(String.valueOf(squareSize));
            updateGraphicView();
        }else if(id == R.id.size_add_tv){
            //加
            saveGraphic(true);
            squareSize++;
            if (squareSize > 10) {
                squareSize = 10;
            }
            sizeSeekBar.setProgress(squareSize);
            sizeTv.setText(String.valueOf(squareSize));
            updateGraphicView();
        }else if(id == R.id.rect_tv){
            //方形
            saveGraphic(true);
            drawGraphicIndex = 3;
            updateGraphicView();
        }else if(id == R.id.circle_tv){
            //圆形
            saveGraphic(true);
            drawGraphicIndex = 4;
            updateGraphicView();
        }else if(id == R.id.curves_tv){
            //曲线
            drawGraphicIndex = 5;
            updateGraphicView();
        }else if(id == R.id.close_tv){
            //关闭绘图
            saveGraphic(true);
            // Turning the flag off makes updateGraphicView hide both panels and put the canvas
            // back into its normal drawing mode.
            drawGraphicFlag = false;
            updateGraphicView();
        }

    }


    @Override
    public void updateScaleInfo(int scale, int rotation, boolean visible) {
        updateTipsInfo(scale, rotation, visible);
    }


    @Override
    public void updateStepsInfo(int undo, int redo) {
        // Each icon switches to its enabled image when its count is above zero.
        undoImv.setImageResource(undo > 0 ? R.mipmap.left_icon : R.mipmap.left_no_icon);
        redoImv.setImageResource(redo > 0 ? R.mipmap.right_yes_icon : R.mipmap.right_icon);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the callback so the canvas no longer calls into this activity after it is
        // destroyed.
        if (mDrawPenView != null) {
            mDrawPenView.setShowTipsListener(null);
        }
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
        // Empties the cache folder and the zip files again when leaving the screen.
        initFileCache();

    }

    @Override
    public void showLayerSettingPopWindow() {

    }

    @Override
    public void updateChoosePaintImv(int position) {

    }

    /**
     * 接收 画布尺寸调整事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CanvasABean bean) {
        //获取等比例后的宽高
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Applies the new size and keeps the canvas centred in its parent. Unlike initView, it
        // sets no topMargin here.
        layoutParams.width = bean.getScaleWidth();
        layoutParams.height = bean.getScaleHeight();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mDrawPenView.setLayoutParams(layoutParams);
    }

    private void emptyTab() {
        // Resets all four tabs to their unselected icons and grey #999999 text. Each tab branch in
        // onMClick then highlights its own tab in #485EF8.
        paint_choose_imv.setImageResource(R.mipmap.pen_no_icon);
        graphic_choose_imv.setImageResource(R.mipmap.color_tab_no_icon);
        eraser_imv.setImageResource(R.mipmap.rubber_tab_no_icon);
        draw_graphic_imv.setImageResource(R.mipmap.polygon_tab_no_icon);

        tv_tab_1.setTextColor(Color.parseColor("#999999"));
        tv_tab_2.setTextColor(Color.parseColor("#999999"));
        tv_tab_3.setTextColor(Color.parseColor("#999999"));
        tv_tab_4.setTextColor(Color.parseColor("#999999"));

    }

    private void initFileCache() {
        // Only the direct children of the "Carson" folder in the cache directory are deleted;
        // File.delete returns false and leaves any non-empty subfolder in place.
        File file = new File(getCacheDir(), "Carson");
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files.length > 0) {
                for (File cachedFile : files) {
                    cachedFile.delete();
                }
            }
        }
        // The zip cleanup runs whether or not the cache folder exists.
        LibTools.clearPicZipFile();
    }
}
