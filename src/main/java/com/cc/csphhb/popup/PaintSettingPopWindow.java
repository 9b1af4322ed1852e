/*
 * Shows a full-screen popup where the user picks a pen or eraser type for a MyDrawView and sees it
 * drawn in a preview. The constructor takes the draw view's current pen into basePen, sizes the
 * preview, and fills a vertical list with either the eraser types or the pen types. Tapping a row
 * goes to notifyAllGridView, which builds a new pen whose settings are seeded from the values
 * stored in PaintDataSource for that slot. refreshData then updates the label, stores the settings
 * back through saveData and hands the pen to the preview. Closing the popup through dismiss builds
 * the final Paint and installs the pen on the draw view.
 */
package com.cc.csphhb.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.adapter.PaintRecyclerviewAdapter;
import com.cc.csphhb.bean.data.PaintDataSource;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.bean.data.PaintTypeBean;
import com.cc.csphhb.customview.DrawPreviewView;
import com.cc.csphhb.customview.MyDrawView;
import com.cc.csphhb.customview.MyRecyclerview;
import com.cc.csphhb.pen.MeishuPen;
import com.cc.csphhb.pen.BasePenExtend;
import com.cc.csphhb.pen.ErZhiPen;
import com.cc.csphhb.pen.Eraser;
import com.cc.csphhb.pen.ErzhiEraser;
import com.cc.csphhb.pen.PenQiangPen;
import com.cc.csphhb.pen.PencilPen;
import com.cc.csphhb.pen.PixesEraser;
import com.cc.csphhb.pen.SoftEraser;
import com.cc.csphhb.pen.SteelPen;
import com.cc.csphhb.pen.XiangsuPen;
import com.cc.csphhb.pen.YuanzhuPen;

public class PaintSettingPopWindow extends PopupWindow {

    /**
     * The canvas view. Its pen is read once in the constructor and replaced in dismiss.
     */
    private MyDrawView myDrawView;
    private Context mContext;
    private View previewBgLayout;
    private TextView paintNameTv;
    private TextView paintTv;
    private MyRecyclerview paintRecyclerview;
    private DrawPreviewView drawPreviewView;

    /**
     * The pen being edited. It starts as the draw view's own pen and is replaced on each new
     * selection; refreshData, saveData and dismiss all read it.
     */
    private BasePenExtend basePen;

    private View paintScrollView;
    /**
     * Screen size from LibTools; only index 0, the width, is used, to size the preview. It must be
     * set before initView runs.
     */
    private int[] screenWH;
    /**
     * Type index of the highlighted row. It starts from the pen's own index, so tapping the row
     * that is already current does nothing.
     */
    private int selectedPaintIndex;

    @Override
    public void dismiss() {
        Paint mPaint = new Paint();
        //设置画笔宽度
        mPaint.setStrokeWidth(basePen.paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // An eraser always paints opaque white, whatever colour its settings hold.
        if (basePen instanceof Eraser) {
            //画笔颜色
            mPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            //画笔颜色
            mPaint.setColor(basePen.paintSettings.getColor());
        }

        // setAlpha comes after setColor because setColor also replaces the alpha with the colour's
        // alpha byte; in the reverse order the white eraser would always be fully opaque.
        mPaint.setAlpha(basePen.paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setStrokeMiter(1f);
        mPaint.setDither(true);
        // The pen gets its Paint before it is handed to the draw view, so the view never receives
        // a pen holding the previous Paint.
        basePen.setPaint(mPaint);
        myDrawView.setBasePen(basePen);
        super.dismiss();
    }

    //按画笔类型保存当前画笔的设置
    private void saveData() {
        // The slot is chosen by type index, among the four eraser slots for an eraser. The
        // settings object is stored as is, not copied, so later edits to it show up in
        // PaintDataSource. Indices outside 0..13 (0..3 for erasers) are not saved.
        if (basePen instanceof Eraser) {
            int index = basePen.paintSettings.getPaintTypeIndex();
            if (index == 0) PaintDataSource.eraserSetting = basePen.paintSettings;
            else if (index == 1) PaintDataSource.softEraserSetting = basePen.paintSettings;
            else if (index == 2) PaintDataSource.pixelEraserSetting = basePen.paintSettings;
            else if (index == 3) PaintDataSource.erZhiEraserSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 0) {
            PaintDataSource.pencilSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 1) {
            PaintDataSource.roubianSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 2) {
            PaintDataSource.yuanzhubiSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 3) {
            PaintDataSource.penbiSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 4) {
            PaintDataSource.markSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 5) {
            PaintDataSource.brushPenSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 6) {
            PaintDataSource.labiSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 7) {
            PaintDataSource.tanbiSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 8) {
            PaintDataSource.maoshuaSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 9) {
            PaintDataSource.xiangsuSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 10) {
            PaintDataSource.steelPenSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 11) {
            PaintDataSource.fenbiSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 12) {
            PaintDataSource.zhongkongSetting = basePen.paintSettings;
        } else if (basePen.paintSettings.getPaintTypeIndex() == 13) {
            PaintDataSource.erZhiSetting = basePen.paintSettings;
        }
    }

    /**
     * The context must be an Activity because of the cast below; any other Context throws
     * ClassCastException.
     */
    public PaintSettingPopWindow(Context context, MyDrawView myDrawView) {
        this.mContext = context;
        this.myDrawView = myDrawView;
        // The draw view must already hold a pen, since its settings are read on the next line.
        basePen = myDrawView.getmBasePen();

        selectedPaintIndex = basePen.paintSettings.getPaintTypeIndex();

        screenWH = LibTools.getScreenWH((Activity) context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the width and height of the layout's root view are
        // ignored; the popup sets its own size below.
        View view = inflater.inflate(R.layout.paint_setting_pop, null);
        setContentView(view);
        // MATCH_PARENT in both directions lets main_view cover the whole screen, so a tap anywhere
        // outside the controls reaches its dismiss listener.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // initView must run before refreshData, because refreshData writes to paintNameTv and
        // drawPreviewView, which initView looks up.
        initView(view);
        refreshData();
        // The same refresh is queued on the preview's UI thread, so the preview gets the pen a
        // second time once the popup is on screen.
        drawPreviewView.post(this::refreshData);
    }


    /**
     * Called after construction and after each new selection. It syncs the pen's live Paint and
     * the label with the settings, then stores and previews them.
     */
    public void refreshData() {
        paintNameTv.setText(basePen.paintSettings.getName());
        if (basePen instanceof Eraser) {
            paintNameTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            paintNameTv.setTextColor(Color.parseColor("#1c1c1e"));
        }

        // Eraser settings are forced to white. saveData stores this same object, so the stored
        // eraser slot keeps the white colour too.
        if (basePen instanceof Eraser) {
            basePen.paintSettings.setPaintColorR(255);
            basePen.paintSettings.setPaintColorG(255);
            basePen.paintSettings.setPaintColorB(255);
        }
        basePen.mPaint.setAlpha(basePen.paintSettings.getPaintAlpha());
        basePen.mPaint.setColor(basePen.paintSettings.getColor());
        saveData();
        drawPreviewView.setBasePen(basePen);
    }

    /**
     * initBaseView runs first because it finds the views that refreshData later writes to.
     */
    private void initView(View v) {

        initBaseView(v);
        initPaintView(v);

    }


    //初始化画笔的view
    private void initPaintView(View v) {
        // The list is chosen once, from the pen held at creation: eraser types for an eraser, pen
        // types otherwise. notifyAllGridView relies on this when it reads positions against the
        // same list.
        boolean isEraser = myDrawView.getmBasePen() instanceof Eraser;
        paintRecyclerview = (MyRecyclerview) v.findViewById(R.id.paint_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        paintRecyclerview.setLayoutManager(manager);
        // selectedPaintIndex is passed in so the pen's current type row starts highlighted.
        PaintRecyclerviewAdapter adapter = new PaintRecyclerviewAdapter(mContext,
                selectedPaintIndex, PaintDataSource.initPaintList(isEraser));
        // The pen is switched first and only then the highlight moves to the tapped row.
        adapter.setGrvItemOnclickListener((position, paintTypeBean) -> {
            notifyAllGridView(position, paintTypeBean);
            adapter.setSelectedIndex(position);
        });
        paintRecyclerview.setAdapter(adapter);
    }

    /**
     * Position indexes the eraser list for an eraser and the images and names arrays otherwise.
     * The new PaintSettings is seeded from the stored slot, so a type chosen again later gets back
     * its saved values. For example, a pen at position 5 copies brushPenSetting and becomes a
     * PenQiangPen with shape23; refreshData then stores it back into brushPenSetting.
     */
    private void notifyAllGridView(int position, PaintTypeBean paintTypeBean) {
        // A repeat tap on the current row keeps the existing pen and its settings untouched.
        if (selectedPaintIndex == position) return;
        selectedPaintIndex = position;
        PaintSettings paintSettings = new PaintSettings();
        paintSettings.setPaintTypeIndex(position);
        boolean isEraser = basePen instanceof Eraser;

        if (!isEraser) {
            paintSettings.setResourceId(PaintDataSource.images[position]);
            paintSettings.setName(PaintDataSource.names[position]);
        } else {
            paintSettings.setResourceId(PaintDataSource.getEraserList().get(position).getImageResource());
            paintSettings.setName(PaintDataSource.getEraserList().get(position).getName());
        }

        // A new pen is built only for the normal or eraser enum. For any other enum basePen stays
        // as it is, yet selectedPaintIndex has already moved and refreshData still runs.
        if (paintTypeBean.getPaintTypeEnum() == PaintSettings.PaintTypeEnum.normalPaint
                || paintTypeBean.getPaintTypeEnum() == PaintSettings.PaintTypeEnum.eraserPaint) {
            paintSettings.setPaintTypeEnum(isEraser ? PaintSettings.PaintTypeEnum.eraserPaint
                    : PaintSettings.PaintTypeEnum.normalPaint);
            // Positions 0 to 3 exist in both lists, so isEraser picks the class. Positions 4 to 13
            // are reached only from the pen list.
            if (position == 0) {
                if (!isEraser) {
                    paintSettings.setPaintSettings(PaintDataSource.pencilSetting);
                    basePen = new PencilPen(mContext, paintSettings);
                } else {
                    paintSettings.setPaintSettings(PaintDataSource.eraserSetting);
                    basePen = new Eraser(mContext, paintSettings);
                }
            } else if (position == 1) {
                if (!isEraser) {
                    paintSettings.setPaintSettings(PaintDataSource.roubianSetting);
                    basePen = new MeishuPen(mContext, paintSettings, R.mipmap.shape45);
                } else {
                    paintSettings.setPaintSettings(PaintDataSource.softEraserSetting);
                    basePen = new SoftEraser(mContext, paintSettings);
                }
            } else if (position == 2) {
                if (!isEraser) {
                    paintSettings.setPaintSettings(PaintDataSource.yuanzhubiSetting);
                    basePen = new YuanzhuPen(mContext, paintSettings);
                } else {
                    paintSettings.setPaintSettings(PaintDataSource.pixelEraserSetting);
                    basePen = new PixesEraser(mContext, paintSettings);
                }
            } else if (position == 3) {
                if (!isEraser) {
                    paintSettings.setPaintSettings(PaintDataSource.penbiSetting);
                    basePen = new MeishuPen(mContext, paintSettings, R.mipmap.shape18);
                } else {
                    paintSettings.setPaintSettings(PaintDataSource.erZhiEraserSetting);
                    basePen = new ErzhiEraser(mContext, paintSettings);
                }
            } else if (position == 4) {
                paintSettings.setPaintSettings(PaintDataSource.markSetting);
                basePen = new MeishuPen(mContext, paintSettings, R.mipmap.shape25);
            } else if (position == 5) {
                paintSettings.setPaintSettings(PaintDataSource.brushPenSetting);
                basePen = new PenQiangPen(mContext, paintSettings, R.mipmap.shape23);
            } else if (position == 6) {
                paintSettings.setPaintSettings(PaintDataSource.labiSetting);
                basePen = new MeishuPen(mContext, paintSettings, R.mipmap.shape18);
            } else if (position == 7) {
                paintSettings.setPaintSettings(PaintDataSource.tanbiSetting);
                basePen = new MeishuPen(mContext, paintSettings, R.mipmap.shape11);
            } else if (position == 8) {
                paintSettings.setPaintSettings(PaintDataSource.maoshuaSetting);
                basePen = new MeishuPen(mContext, paintSettings, R.mipmap.yuanzhubi_icon);
            } else if (position == 9) {
                paintSettings.setPaintSettings(PaintDataSource.xiangsuSetting);
                basePen = new XiangsuPen(mContext, paintSettings);
            } else if (position == 10) {
                paintSettings.setPaintSettings(PaintDataSource.steelPenSetting);
                basePen = new SteelPen(mContext, paintSettings);
            } else if (position == 11) {
                paintSettings.setPaintSettings(PaintDataSource.fenbiSetting);
                basePen = new ErZhiPen(mContext, paintSettings, R.mipmap.shape18);
            } else if (position == 12) {
                paintSettings.setPaintSettings(PaintDataSource.zhongkongSetting);
                basePen = new MeishuPen(mContext, paintSettings, R.mipmap.shape45);
            } else if (position == 13) {
                paintSettings.setPaintSettings(PaintDataSource.erZhiSetting);
                basePen = new ErZhiPen(mContext, paintSettings);
            } else {
                paintSettings.setPaintSettings(PaintDataSource.pencilSetting);
                basePen = new PencilPen(mContext, paintSettings);
            }
        }
        // Refreshes the label, stored slot and preview for whichever pen is now current.
        refreshData();
    }

    //初始化公用的控制菜单的view
    private void initBaseView(View v) {
        //全屏直接点击关闭
        v.findViewById(R.id.main_view).setOnClickListener(v1 -> dismiss());

        previewBgLayout = v.findViewById(R.id.preview_bg_layout);
        ViewGroup.LayoutParams layoutParams = previewBgLayout.getLayoutParams();
        // The preview is the screen width minus 96dp, with an 816:270 aspect. For example, a
        // 1080px screen at density 3 gives 1080 − 288 = 792 wide and (int)(792 × 270 / 816) = 262
        // high.
        int newWidth = screenWH[0] - LibTools.dip2px(96f);
        layoutParams.width = newWidth;
        layoutParams.height = (int) (newWidth * 270f / 816f);
        previewBgLayout.setLayoutParams(layoutParams);
        paintNameTv = (TextView) v.findViewById(R.id.pen_name_tv);
        drawPreviewView = (DrawPreviewView) v.findViewById(R.id.draw_example_view);
        //防止预览图点击后，退出
        drawPreviewView.setOnClickListener(v1 -> {
        });

        paintScrollView = v.findViewById(R.id.paint_scv);


    }


}
