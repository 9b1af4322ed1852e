/*
 * Implements a layered drawing board: a FrameLayout keeps a list of layers, each with its own
 * bitmap and canvas. BackgroundView composites the visible layers in list order, and
 * ForegroundView draws a separate buffer bitmap for shape drawing above them. Pens get the touch
 * events and call back through BasePen.DrawHelper to draw, redraw and finish a stroke. Each edit
 * clears redo history, pushes a StepBean typed by dealType (0 pixels, 1 added, 2 deleted, 3
 * merged) and writes the layer as a PNG in the cache folder Carson on an executor. initMBitmap
 * must run once the view has a size.
 */
package com.cc.csphhb.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.ExecutorUtils;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.bean.data.CanvasBean;
import com.cc.csphhb.bean.data.PaintDataSource;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.bean.data.StepBean;
import com.cc.csphhb.pen.BasePen;
import com.cc.csphhb.pen.BasePenExtend;
import com.cc.csphhb.pen.Eraser;
import com.cc.csphhb.pen.PencilPen;
import com.cc.csphhb.popup.LayerBgChooseColorPop;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Descrption 画板视图
 */
public class MyDrawView extends FrameLayout implements BasePen.DrawHelper {

    /**
     * Child view that paints every visible layer bitmap; it is invalidated after each layer edit,
     * undo and redo.
     */
    public BackgroundView mBackgroundView;
    /**
     * Child view added after mBackgroundView, so FrameLayout draws it on top; it shows only
     * mBufferBitmap.
     */
    private ForegroundView mForegroundView;
    private Eraser eraserPen;
    private Context mContext;
    /**
     * Layers from bottom to top: BackgroundView draws them in list order, so later entries cover
     * earlier ones. Each bean's index is kept equal to its list position by
     * resetCanvasBeanListIndex.
     */
    private List<CanvasBean> canvasBeanList = new ArrayList<>();
    /**
     * A position in canvasBeanList, not a canvas id; the edit methods and onTouchEvent index the
     * list with it directly.
     */
    private int selectedCanvasIndex = 0;           //当前选定的图层
    /**
     * True means pens draw straight onto the selected layer's canvas. False means they draw into
     * mBufferCanvas, and the pen gets the inverse through setDrawGraphicFlag.
     */
    private boolean useBackgroundFlag = true;       //是否使用背景Graphic
    private boolean hideBackground;                 //隐藏背景
    /**
     * Steps that can be undone, oldest first; lastStep takes from the end and nextStep appends.
     */
    private final List<StepBean> undoStepBeanList = new ArrayList<>();
    private final List<StepBean> redoStepBeanList = new ArrayList<>();
    /**
     * Kept equal to undoStepBeanList.size(): each push increments it and lastStep decrements it
     * before removing the entry at that position.
     */
    private int undo;
    /**
     * Kept equal to redoStepBeanList.size() in the same way; both counters are passed to
     * ShowTips.updateStepsInfo.
     */
    private int redo = 0;
    private BasePenExtend mBasePen;
    private BasePenExtend mLastBasePen;
    private Eraser mLastEraserPen;
    /**
     * Colour components for getBackColor, each 0 to 255; the defaults give opaque white.
     */
    private int r = 0xff;
    private int g = 0xff;
    private int b = 0xff;
    private int alpha = 0xff;
    /**
     * Components shown by updateBackgroundViewRGB, separate from r, g, b and alpha.
     */
    private int preR = 0xff, preG = 0xff, preB = 0xff, preAlpha = 0xff;
    /**
     * Created only in initMBitmap, at layer size; null until then, which ForegroundView guards
     * against.
     */
    private Bitmap mBufferBitmap;
    private Canvas mBufferCanvas;
    /**
     * drawGraphicIndex and squareSize are only stored here and forwarded to the pen through
     * setDrawGraphicFlag.
     */
    private int drawGraphicIndex;      //几边形
    private int squareSize;            //正方形大小
    /**
     * Shared paint for every drawBitmap call in this class, so its alpha (taken from the pen in
     * initPaint) scales how layers are composited and merged.
     */
    private Paint mPaint;

    /**
     * Optional listener; every call is null-checked.
     */
    private ShowTips showTipsListener;
    /**
     * Size of every layer bitmap and the buffer, read from the view in initMBitmap; zero until
     * then.
     */
    private int defaultWidthPixels;
    private int defaultHeightPixels;

    /**
     * Only calls super: pens, mPaint and both child views stay unset with this constructor.
     */
    public MyDrawView(Context context) {
        super(context);
    }

    public MyDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Renders this view through a software layer. initParameter runs before the child views
        // are added because their onDraw uses mPaint.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initParameter(context);
        mForegroundView = new ForegroundView(context);
        mBackgroundView = new BackgroundView(context);
        // Added first so it sits below mForegroundView in drawing order.
        addView(mBackgroundView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mForegroundView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Like the one-argument constructor, this leaves pens, paint and child views unset.
     */
    public MyDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getBackColor() {
        // Joins '#' with Utils.parseColor of alpha, r, g and b in that order, so Color.parseColor
        // receives the #AARRGGBB form with alpha leading.
        String backColor = "#" + Utils.parseColor(alpha) + Utils.parseColor(r) + Utils.parseColor(g) + Utils.parseColor(b);
        return Color.parseColor(backColor);
    }

    public boolean isHideBackground() {
        return hideBackground;
    }

    public int getUndo() {
        return undo;
    }

    public List<CanvasBean> getCanvasBeanList() {
        return canvasBeanList;
    }

    /**
     * Returns null when the selection is at or past the end, for example while the list is empty
     * before initMBitmap.
     */
    public CanvasBean getCurrentCanvasBean() {
        if (canvasBeanList.size() > selectedCanvasIndex) {
            return canvasBeanList.get(selectedCanvasIndex);
        } else {
            return null;
        }
    }

    /**
     * Only the reference changes; selectedCanvasIndex and both step lists keep their values and
     * the beans they point to.
     */
    public void setCanvasBeanList(List<CanvasBean> canvasBeanList) {
        this.canvasBeanList = canvasBeanList;
    }

    public BasePenExtend getmBasePen() {
        return mBasePen;
    }

    public BasePenExtend getmLastBasePen() {
        return mLastBasePen;
    }

    public BasePenExtend getmLastEraserPen() {
        return mLastEraserPen;
    }

    /**
     * Builds the default pencil and eraser, each from its own PaintSettings filled from
     * PaintDataSource. Both register this view as their DrawHelper and become the remembered last
     * pen and last eraser. initPaint runs last because it reads the pencil's size and alpha.
     */
    private void initParameter(Context context) {
        this.mContext = context;
        //画笔设置
        PaintSettings paintSettings = new PaintSettings();
        paintSettings.setPaintSettings(PaintDataSource.pencilSetting);
        mBasePen = new PencilPen(context, paintSettings);
        mBasePen.paintSettings.setPaintTypeIndex(0);
        mBasePen.paintSettings.setPaintTypeEnum(PaintSettings.PaintTypeEnum.normalPaint);
        mBasePen.paintSettings.setResourceId(R.mipmap.qb);
        mBasePen.paintSettings.setName("铅笔");
        mBasePen.setDrawHelper(this);
        mLastBasePen = mBasePen;

        // A fresh PaintSettings object, so changes to the eraser's settings do not reach the
        // pencil's.
        paintSettings = new PaintSettings();
        paintSettings.setPaintSettings(PaintDataSource.eraserSetting);
        eraserPen = new Eraser(context, paintSettings);
        eraserPen.paintSettings.setPaintTypeIndex(0);
        eraserPen.paintSettings.setPaintTypeEnum(PaintSettings.PaintTypeEnum.eraserPaint);
        eraserPen.paintSettings.setResourceId(R.mipmap.eraser1);
        eraserPen.paintSettings.setName("橡皮擦");
        eraserPen.setDrawHelper(this);
        mLastEraserPen = eraserPen;
        initPaint();
    }

    /**
     * Rebuilds mPaint from the current pen's size and alpha and the colour held by LibTools.
     * Because mPaint draws every layer bitmap, changing the pen alpha and calling this also
     * changes how layers are composited.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(mBasePen.paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(LibTools.getPaintColor());
        mPaint.setAlpha(mBasePen.paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1);
    }

    /**
     * Rebuilds the whole paint, so colour and alpha are refreshed along with the size.
     */
    public void initPaintSize() {
        initPaint();
    }

    /**
     * Starts at 1, so an empty list yields 1. With ids 1, 3 and 2 it returns 3 and the next layer
     * gets 4. Once the highest-id layer is removed, its id can be issued again.
     */
    public int findMaxId() {
        int maxId = 1;
        for (CanvasBean canvasBean : canvasBeanList) {
            maxId = Math.max(maxId, canvasBean.getCanvasId());
        }
        return maxId;
    }

    /**
     * Must run after every insert or remove, because lastStep and nextStep read getIndex to
     * restore the selection.
     */
    private void resetCanvasBeanListIndex() {
        for (int i = 0; i < canvasBeanList.size(); i++) {
            canvasBeanList.get(i).setIndex(i);
        }
    }

    //添加图层
    public void addCanvas() {
        // At most 20 layers; the toast is the only feedback.
        if (canvasBeanList.size() >= 20) {
            ToastUtil.showToast("最多添加20个图层");
            return;
        }

        // Needs initMBitmap to have set the size; Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap bitmapCache = Bitmap.createBitmap(defaultWidthPixels, defaultHeightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCache);
        // Inserts directly above the selected layer and selects it. With [A,B,C] and A selected,
        // the list becomes [A,new,B,C] with selection 1.
        selectedCanvasIndex++;
        //这样根据id来定，因为删除时后面的图层会依次提前，例如删除@2图层，@3图层会提前到第2层（下标从0开始）
        int maxId = findMaxId();
        CanvasBean canvasBean = new CanvasBean();
        canvasBean.setCanvasId(maxId + 1);
        canvasBean.setCanvas(canvas);
        canvasBean.setBitmap(bitmapCache);
        canvasBean.setName("图层" + (maxId + 1));
        // False means visible: BackgroundView skips only the beans whose isInVisible is true.
        canvasBean.setInVisible(false);

        File rootDirectory = mContext.getCacheDir();
        long newTime = System.currentTimeMillis();
        // Matches the file saveImage writes: cacheDir/Carson plus the same millisecond-based name.
        // Two steps in the same millisecond get the same file name.
        String imagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";

        canvasBean.setImagePath(imagePath);

        canvasBeanList.add(selectedCanvasIndex, canvasBean);
        //重置index
        resetCanvasBeanListIndex();
        // The new layer's own bitmap is written, whatever layer is selected when the task runs.
        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
            String imageName = newTime + "___" + ".png";
            saveImage(bitmapCache, imageName);
        });

        //清空重做列表
        redo = 0;
        redoStepBeanList.clear();

        // For dealType 1 the pre fields are copied from the previous step, not from a layer.
        // lastStep for this type only removes the stored bean and does not read them.
        StepBean stepBean = new StepBean();
        stepBean.setImgPath(imagePath);
        stepBean.setCanvasId(maxId + 1);
        stepBean.setDealType(1);
        stepBean.setCanvasBean(canvasBean);
        if (undo >= 1) {
            StepBean preStepBean = undoStepBeanList.get(undo - 1);
            stepBean.setPreCanvasId(preStepBean.getCanvasId());
            stepBean.setPreImagePath(preStepBean.getImgPath());
        } else {
            stepBean.setPreCanvasId(-1);
            stepBean.setPreImagePath(null);
        }

        undo++;
        undoStepBeanList.add(stepBean);
        // Redraws only the layer stack; the buffer view is left as is.
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    //复制图层
    public void copyCanvas() {
        // Reads the selected layer directly, so the list must not be empty.
        CanvasBean oldCanvasBean = canvasBeanList.get(selectedCanvasIndex);

        String oldFileName = oldCanvasBean.getImagePath();

        CanvasBean copyCanvasBean = new CanvasBean();
        int maxId = findMaxId();
        copyCanvasBean.setCanvasId(maxId + 1);
        copyCanvasBean.setName("图层" + (maxId + 1));
        // The copy shares the source's PNG path, and no separate file is written for it; redo of
        // this step reinserts the same bean with its in-memory bitmap.
        copyCanvasBean.setImagePath(oldFileName);
        // Copies the layer's in-memory bitmap, so strokes whose PNG is still being written are
        // copied too. It is copied mutable because a Canvas cannot wrap an immutable bitmap.
        Bitmap copyBitmap = oldCanvasBean.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        copyCanvasBean.setCanvas(new Canvas(copyBitmap));
        copyCanvasBean.setBitmap(copyBitmap);
        copyCanvasBean.setLockAlpha(oldCanvasBean.isLockAlpha());
        copyCanvasBean.setLocked(oldCanvasBean.isLocked());
        copyCanvasBean.setInVisible(oldCanvasBean.isInVisible());
        // The copy goes directly above its source and becomes the selection.
        selectedCanvasIndex++;
        canvasBeanList.add(selectedCanvasIndex, copyCanvasBean);
        //重置index
        resetCanvasBeanListIndex();

        //清空重做列表
        redo = 0;
        redoStepBeanList.clear();

        StepBean stepBean = new StepBean();
        stepBean.setImgPath(oldFileName);
        stepBean.setCanvasId(maxId + 1);
        stepBean.setDealType(1);
        stepBean.setCanvasBean(copyCanvasBean);
        if (undo >= 1) {
            StepBean preStepBean = undoStepBeanList.get(undo - 1);
            stepBean.setPreCanvasId(preStepBean.getCanvasId());
            stepBean.setPreImagePath(preStepBean.getImgPath());
        } else {
            stepBean.setPreCanvasId(-1);
            stepBean.setPreImagePath(null);
        }

        undo++;
        undoStepBeanList.add(stepBean);
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    //清除本图层
    public void clearCanvas() {
        //清空重做列表
        redo = 0;
        redoStepBeanList.clear();

        File rootDirectory = mContext.getCacheDir();
        long newTime = System.currentTimeMillis();
        String imagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";

        StepBean stepBean = new StepBean();
        stepBean.setDealType(0);
        stepBean.setImgPath(imagePath);
        stepBean.setCanvasId(canvasBeanList.get(selectedCanvasIndex).getCanvasId());
        CanvasBean oldCanvasBean = canvasBeanList.get(selectedCanvasIndex);

        // Pre fields come from the layer itself, read before its path is replaced further down.
        // When no step exists yet, -1 makes undo produce a blank layer.
        if (undo >= 1) {
            stepBean.setPreCanvasId(oldCanvasBean.getCanvasId());
            stepBean.setPreImagePath(oldCanvasBean.getImagePath());
        } else {
            stepBean.setPreCanvasId(-1);
            stepBean.setPreImagePath(null);
        }

        Bitmap bitmapCache = Bitmap.createBitmap(defaultWidthPixels, defaultHeightPixels, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmapCache);
        bitmapCanvas.drawBitmap(bitmapCache, 0, 0, mPaint);
        oldCanvasBean.setBitmap(bitmapCache);
        oldCanvasBean.setCanvas(bitmapCanvas);

        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
            String imageName = newTime + "___" + ".png";
            saveImage(bitmapCache, imageName);
        });

        // The path changes only after the write was scheduled with the same name, so the bean and
        // the step point at the blank PNG.
        oldCanvasBean.setImagePath(imagePath);
        stepBean.setCanvasBean(oldCanvasBean);

        undo++;
        undoStepBeanList.add(stepBean);
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    //删除图层
    public void deleteCanvas() {
        // The removed bean is kept in the step so undo can reinsert the same object with its
        // bitmap. With [A,B,C] and C selected, selection becomes 1 (B). With A selected it stays
        // 0, which is now B.
        CanvasBean canvasBean = canvasBeanList.get(selectedCanvasIndex);
        canvasBeanList.remove(canvasBean);
        //重置index
        resetCanvasBeanListIndex();
        selectedCanvasIndex--;
        if (selectedCanvasIndex < 0) {
            selectedCanvasIndex = 0;
        }

        //清空重做列表
        redo = 0;
        redoStepBeanList.clear();

        StepBean stepBean = new StepBean();
        stepBean.setImgPath(canvasBean.getImagePath());
        stepBean.setCanvasId(canvasBean.getCanvasId());
        stepBean.setDealType(2);
        // Stores the bean whose index still holds its old position, because
        // resetCanvasBeanListIndex only updates beans left in the list; lastStep reads that index.
        stepBean.setCanvasBean(canvasBean);
        if (undo >= 1) {
            StepBean preStepBean = undoStepBeanList.get(undo - 1);
            stepBean.setPreCanvasId(preStepBean.getCanvasId());
            stepBean.setPreImagePath(preStepBean.getImgPath());
        } else {
            stepBean.setPreCanvasId(-1);
            stepBean.setPreImagePath(null);
        }

        undo++;
        undoStepBeanList.add(stepBean);
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    //向下合并图层
    public void mergeDownCanvas() {
        // The selected layer is removed and its bitmap is painted onto the layer now at
        // selectedCanvasIndex. The step keeps the removed upper layer, and its pre fields keep the
        // lower layer's image from before the merge.
        CanvasBean canvasBean = canvasBeanList.get(selectedCanvasIndex);
        // With [A,B,C] and C selected, C is removed, selection becomes 1 and C is drawn over B.
        // With A selected, selection clamps to 0 and A is drawn onto B, which was above it.
        canvasBeanList.remove(canvasBean);
        //重置index
        resetCanvasBeanListIndex();
        selectedCanvasIndex--;
        if (selectedCanvasIndex < 0) {
            selectedCanvasIndex = 0;
        }

        //清空重做列表
        redo = 0;
        redoStepBeanList.clear();

        StepBean stepBean = new StepBean();
        stepBean.setDealType(3);
        stepBean.setImgPath(canvasBean.getImagePath());
        stepBean.setCanvasId(canvasBean.getCanvasId());
        CanvasBean oldCanvasBean = canvasBeanList.get(selectedCanvasIndex);

        File rootDirectory = mContext.getCacheDir();
        long newTime = System.currentTimeMillis();
        String newImagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";

        //合并的下层图层
        if (undo >= 1) {
            stepBean.setPreCanvasId(oldCanvasBean.getCanvasId());
            stepBean.setPreImagePath(oldCanvasBean.getImagePath());
        } else {
            stepBean.setPreCanvasId(-1);
            stepBean.setPreImagePath(null);
        }

        Bitmap mCopyBitmap = canvasBean.getBitmap();

        // Drawn through mPaint, so the paint's alpha scales the merged pixels.
        oldCanvasBean.getCanvas().drawBitmap(mCopyBitmap, 0, 0, mPaint);

        // Writes the lower layer's current bitmap object, whatever it holds when the task runs.
        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
            String imageName = newTime + "___" + ".png";
            saveImage(oldCanvasBean.getBitmap(), imageName);
        });

        // The removed upper layer keeps its own path; nextStep decodes that file to replay the
        // merge.
        oldCanvasBean.setImagePath(newImagePath);
        stepBean.setCanvasBean(canvasBean);

        undo++;
        undoStepBeanList.add(stepBean);
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    //翻转图层
    public void turnCanvas(boolean horizontal) {
        //清空重做列表
        redo = 0;
        redoStepBeanList.clear();

        File rootDirectory = mContext.getCacheDir();
        long newTime = System.currentTimeMillis();
        String imagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";

        StepBean stepBean = new StepBean();
        stepBean.setDealType(0);
        stepBean.setImgPath(imagePath);
        stepBean.setCanvasId(canvasBeanList.get(selectedCanvasIndex).getCanvasId());

        CanvasBean oldCanvasBean = canvasBeanList.get(selectedCanvasIndex);

        if (undo >= 1) {
            stepBean.setPreCanvasId(oldCanvasBean.getCanvasId());
            stepBean.setPreImagePath(oldCanvasBean.getImagePath());
        } else {
            stepBean.setPreCanvasId(-1);
            stepBean.setPreImagePath(null);
        }

        // The returned bitmap becomes the layer's drawing target, and new Canvas throws
        // IllegalStateException for an immutable bitmap, so it must be mutable.
        Bitmap turnBitmap = Utils.getHorizontalVerticalBitmap(oldCanvasBean.getBitmap(), horizontal);

        Canvas bitmapCanvas = new Canvas(turnBitmap);
        bitmapCanvas.drawBitmap(turnBitmap, 0, 0, mPaint);
        oldCanvasBean.setBitmap(turnBitmap);
        oldCanvasBean.setCanvas(bitmapCanvas);

        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
            String imageName = newTime + "___" + ".png";
            saveImage(turnBitmap, imageName);
        });
        oldCanvasBean.setImagePath(imagePath);
        stepBean.setCanvasBean(oldCanvasBean);
        undo++;
        undoStepBeanList.add(stepBean);
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    //选择背景颜色
    public void setBackgroundViewColor() {
        LayerBgChooseColorPop layerBgChooseColorPop = new LayerBgChooseColorPop(mContext);
        layerBgChooseColorPop.showAtLocation(this, Gravity.CENTER, 0, 0);
        layerBgChooseColorPop.setOnDismissListener(() -> {
            if (hideBackground) {
                mBackgroundView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                mBackgroundView.setBackgroundColor(LibTools.getLayerBgColor());
            }
        });
    }

    /**
     * Shows the pre components as text and paints bgView with the #AARRGGBB colour built from
     * them, alpha first.
     */
    private void updateBackgroundViewRGB(TextView tvR, TextView tvG, TextView tvB, TextView tvA, View bgView) {
        tvR.setText(String.valueOf(preR));
        tvG.setText(String.valueOf(preG));
        tvB.setText(String.valueOf(preB));
        tvA.setText(String.valueOf(preAlpha));
        String backColor = "#" + Utils.parseColor(preAlpha) + Utils.parseColor(preR) + Utils.parseColor(preG) + Utils.parseColor(preB);
        bgView.setBackgroundColor(Color.parseColor(backColor));
    }

    //展示背景，即是否隐藏背景
    public void showBackground() {
        hideBackground = !hideBackground;
        if (hideBackground) {
            mBackgroundView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mBackgroundView.setBackgroundColor(LibTools.getLayerBgColor());
        }
    }

    /****************************************画板画笔相关*************************************************/
    public void setSelectedCanvasIndex(int selectedCanvasIndex) {
        this.selectedCanvasIndex = selectedCanvasIndex;
    }

    public Bitmap createBitmap() {
        return Bitmap.createBitmap(defaultWidthPixels, defaultHeightPixels, Bitmap.Config.ARGB_8888);
    }

    /**
     * Does something only while the list is empty. It reads the size from getWidth and getHeight,
     * so it has to run after layout, when both are non-zero. The first layer (id 1) gets no
     * StepBean, so undo never removes it.
     */
    public void initMBitmap() {
        //图层列表为空代表尚未初始化
        if (canvasBeanList.size() == 0) {
            //使用控件本身的宽高
            defaultWidthPixels = getWidth();
            defaultHeightPixels = getHeight();

            CanvasBean canvasBean = new CanvasBean();

            Bitmap bitmapCache = createBitmap();
            Canvas canvas = new Canvas(bitmapCache);
            canvas.drawBitmap(bitmapCache, 0, 0, mPaint);
            canvasBean.setIndex(0);
            canvasBean.setCanvasId(1);
            canvasBean.setCanvas(canvas);
            canvasBean.setBitmap(bitmapCache);
            canvasBean.setName("图层1");

            File rootDirectory = mContext.getCacheDir();
            long newTime = System.currentTimeMillis();
            String imagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";
            // Writes the first layer's empty PNG under the same name as imagePath.
            ExecutorUtils.getInstance().getExecutorService().execute(() -> {
                String imageName = newTime + "___" + ".png";
                saveImage(bitmapCache, imageName);
            });
            canvasBean.setImagePath(imagePath);

            canvasBeanList.add(canvasBean);

            // The buffer is created only here, at the same size as the layers.
            mBufferBitmap = Bitmap.createBitmap(defaultWidthPixels, defaultHeightPixels, Bitmap.Config.ARGB_8888);
            mBufferCanvas = new Canvas(mBufferBitmap);
            mBufferCanvas.drawBitmap(mBufferBitmap, 0, 0, mPaint);
        }
    }

    //切换画笔
    public void setBasePen(BasePenExtend basePen) {
        mBasePen = basePen;
        mBasePen.setDrawGraphicFlag(!useBackgroundFlag, drawGraphicIndex, squareSize);
        mBasePen.setDrawHelper(this);
        if (!(basePen instanceof Eraser)) {
            mLastBasePen = mBasePen;
        } else {
            mLastEraserPen = (Eraser) mBasePen;
        }
    }

    /**
     * 设置是否使用背景图形，同时设置背景图形类型
     */
    public void setUseBackgroundFlag(boolean isUse, int index, int size) {
        useBackgroundFlag = isUse;
        drawGraphicIndex = index;
        squareSize = size;
        mBasePen.setDrawGraphicFlag(!useBackgroundFlag, drawGraphicIndex, squareSize);
    }

    /**
     * 保存Bitmap，png格式
     */
    public void saveImage(Bitmap bitmap, String imageName) {
        File rootDirectory = new File(mContext.getCacheDir(), "Carson");
        if (!rootDirectory.exists()) {
            rootDirectory.mkdirs();
        }
        File saveFile = new File(rootDirectory, imageName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 一次画笔结束
     */
    private void endDraw() {
        //清空重做列表
        redo = 0;
        redoStepBeanList.clear();

        File rootDirectory = mContext.getCacheDir();
        long newTime = System.currentTimeMillis();
        String imagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";
        // The live layer bitmap is passed, not a copy.
        Bitmap strokeBitmap = canvasBeanList.get(selectedCanvasIndex).getBitmap();
        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
            String imageName = newTime + "___" + ".png";
            saveImage(strokeBitmap, imageName);
        });

        StepBean stepBean = new StepBean();
        stepBean.setDealType(0);
        stepBean.setImgPath(imagePath);
        stepBean.setCanvasId(canvasBeanList.get(selectedCanvasIndex).getCanvasId());

        CanvasBean oldCanvasBean = canvasBeanList.get(selectedCanvasIndex);

        // The pre path is read before setImagePath below replaces it, so undo decodes the state
        // before this stroke. With no earlier step, -1 makes undo yield a blank layer.
        if (undo >= 1) {
            stepBean.setPreCanvasId(oldCanvasBean.getCanvasId());
            stepBean.setPreImagePath(oldCanvasBean.getImagePath());
        } else {
            stepBean.setPreCanvasId(-1);
            stepBean.setPreImagePath(null);
        }

        oldCanvasBean.setImagePath(imagePath);
        stepBean.setCanvasBean(oldCanvasBean);
        undo++;
        undoStepBeanList.add(stepBean);
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    //撤销
    public void lastStep() {
        if (undo == 0) {
            return;
        }
        // The counters move first, so get(undo) returns the last entry; it stays in the list until
        // the removal at the end.
        redo++;
        undo--;

        StepBean stepBean = undoStepBeanList.get(undo);
        // Reverses an added or copied layer: the bean is removed and the selection goes to the
        // layer of the step before this one.
        if (stepBean.getDealType() == 1) {
            CanvasBean canvasBean = stepBean.getCanvasBean();
            canvasBeanList.remove(canvasBean);
            //重置index
            resetCanvasBeanListIndex();
            //处理图层index
            selectedCanvasIndex = getCurrentSelectCanvasIndex(undoStepBeanList);
            ToastUtil.showToast("撤销添加图层");
        } else if (stepBean.getDealType() == 2) {
            //撤销删除图层
            if (stepBean.getCanvasBean().getIndex() == 0) {
                selectedCanvasIndex = 0;
            } else {
                selectedCanvasIndex++;
            }
            canvasBeanList.add(selectedCanvasIndex, stepBean.getCanvasBean());
            resetCanvasBeanListIndex();
            ToastUtil.showToast("撤销删除图层");
        } else if (stepBean.getDealType() == 3) {
            //撤销合并图层
            selectedCanvasIndex++;
            canvasBeanList.add(selectedCanvasIndex, stepBean.getCanvasBean());
            resetCanvasBeanListIndex();
            ToastUtil.showToast("撤销合并图层");
            //被合并的下层图层
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            for (CanvasBean canvasBean : canvasBeanList) {
                if (canvasBean.getCanvasId() == stepBean.getPreCanvasId()) {
                    Bitmap copyBitmap = BitmapFactory.decodeFile(stepBean.getPreImagePath(), options);
                    canvasBean.setImagePath(stepBean.getPreImagePath());
                    canvasBean.setCanvas(new Canvas(copyBitmap));
                    canvasBean.setBitmap(copyBitmap);
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            for (CanvasBean canvasBean : canvasBeanList) {
                if (canvasBean.getCanvasId() == stepBean.getCanvasId()) {
                    Bitmap bitmapCache;
                    // -1 means the step had no predecessor; the layer is replaced by a blank
                    // bitmap saved to a new PNG.
                    if (stepBean.getPreCanvasId() == -1) {
                        bitmapCache = Bitmap.createBitmap(defaultWidthPixels, defaultHeightPixels, Bitmap.Config.ARGB_8888);

                        File rootDirectory = mContext.getCacheDir();
                        long newTime = System.currentTimeMillis();
                        String imagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";
                        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
                            String imageName = newTime + "___" + ".png";
                            saveImage(bitmapCache, imageName);
                        });

                        canvasBean.setImagePath(imagePath);
                        selectedCanvasIndex = 0;
                    } else {
                        bitmapCache = BitmapFactory.decodeFile(stepBean.getPreImagePath(), options);
                        canvasBean.setImagePath(stepBean.getPreImagePath());
                    }

                    canvasBean.setCanvas(new Canvas(bitmapCache));
                    canvasBean.setBitmap(bitmapCache);
                    selectedCanvasIndex = canvasBean.getIndex();
                }
            }
            ToastUtil.showToast("撤销画线");
        }
        // Removes the entry at position undo, the one just reversed, so nextStep can replay it
        // from the end of the redo list.
        undoStepBeanList.remove(undo);
        redoStepBeanList.add(stepBean);
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    /**
     * 获取当前图层在列表中的下标
     *
     * @param stepBeanList undoStepBeanList
     * @return 图层下标
     */
    private int getCurrentSelectCanvasIndex(List<StepBean> stepBeanList) {
        int indexCanvasId;
        if (stepBeanList.size() >= 2) {
            StepBean stepBean = stepBeanList.get(stepBeanList.size() - 2);
            indexCanvasId = stepBean.getCanvasId();
            for (int i = 0; i < canvasBeanList.size(); i++) {
                if (canvasBeanList.get(i).getCanvasId() == indexCanvasId) {
                    return i;
                }
            }
        }
        return 0;
    }

    //恢复
    public void nextStep() {
        if (redo == 0) {
            return;
        }
        redo--;
        undo++;

        StepBean stepBean = redoStepBeanList.get(redo);
        if (stepBean.getDealType() == 1) {
            //恢复添加图层
            selectedCanvasIndex++;
            canvasBeanList.add(selectedCanvasIndex, stepBean.getCanvasBean());
            //重置index
            resetCanvasBeanListIndex();
            ToastUtil.showToast("恢复添加图层");
        } else if (stepBean.getDealType() == 2) {
            //恢复删除图层
            canvasBeanList.remove(stepBean.getCanvasBean());
            //重置index
            resetCanvasBeanListIndex();
            selectedCanvasIndex--;
            if (selectedCanvasIndex < 0) {
                selectedCanvasIndex = 0;
            }
            ToastUtil.showToast("恢复删除图层");
        } else if (stepBean.getDealType() == 3) {
            //恢复合并图层
            canvasBeanList.remove(stepBean.getCanvasBean());
            //重置index
            resetCanvasBeanListIndex();
            selectedCanvasIndex--;
            if (selectedCanvasIndex < 0) {
                selectedCanvasIndex = 0;
            }
            //被合并的下层图层
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            Bitmap copyBitmap = BitmapFactory.decodeFile(stepBean.getCanvasBean().getImagePath(), options);
            CanvasBean oldCanvasBean = canvasBeanList.get(selectedCanvasIndex);
            oldCanvasBean.getCanvas().drawBitmap(copyBitmap, 0, 0, mPaint);

            File rootDirectory = mContext.getCacheDir();
            long newTime = System.currentTimeMillis();
            String newImagePath = rootDirectory.getAbsolutePath() + "/Carson/" + newTime + "___" + ".png";

            ExecutorUtils.getInstance().getExecutorService().execute(() -> {
                String imageName = newTime + "___" + ".png";
                saveImage(oldCanvasBean.getBitmap(), imageName);
            });

            oldCanvasBean.setImagePath(newImagePath);

            ToastUtil.showToast("恢复合并图层");
        } else {
            //恢复画线
            String canvasRedoImagePath = stepBean.getImgPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            Bitmap mCopyBitmap = BitmapFactory.decodeFile(canvasRedoImagePath, options);
            CanvasBean oldCanvasBean = stepBean.getCanvasBean();
            oldCanvasBean.setCanvas(new Canvas(mCopyBitmap));
            oldCanvasBean.setBitmap(mCopyBitmap);
            oldCanvasBean.setImagePath(canvasRedoImagePath);
            selectedCanvasIndex = oldCanvasBean.getIndex();
            ToastUtil.showToast("恢复画线");
        }
        redoStepBeanList.remove(redo);
        undoStepBeanList.add(stepBean);
        mBackgroundView.invalidate();
        if (showTipsListener != null) {
            showTipsListener.updateStepsInfo(undo, redo);
        }
    }

    /**
     * Handles only down, move and up; returning true for every event keeps this view receiving the
     * rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // A locked layer gets a toast on every event, moves included, and its canvas is
                // left untouched.
                if (getCurrentCanvasBean() != null && getCurrentCanvasBean().isLocked()) {
                    ToastUtil.showToast("图层已锁定");
                } else {
                    // Layer mode draws on the selected layer's canvas; shape mode draws in the
                    // buffer, which is committed later through saveForegroundBitmap.
                    if (useBackgroundFlag) {
                        mBasePen.onTouchEvent(event, canvasBeanList.get(selectedCanvasIndex).getCanvas(), event.getX(), event.getY());
                    } else {
                        mBasePen.onTouchEvent(event, mBufferCanvas, event.getX(), event.getY());
                    }
                }
                break;
        }
        return true;
    }

    public void setShowTipsListener(ShowTips showTipsListener) {
        this.showTipsListener = showTipsListener;
    }

    /**
     * The scale is sent as a whole percentage and the rotation is truncated to whole degrees, so
     * 1.25 becomes 125 and 37.9 becomes 37.
     */
    public void updateScaleAndRotationInfo(float scale, float rotation, boolean showRotation) {
        if (showTipsListener != null) {
            showTipsListener.updateScaleInfo((int) (scale * 100), (int) rotation, showRotation);
        }
    }

    //图形置为可擦除状态
    @Override
    public void saveForegroundBitmap() {
        canvasBeanList.get(selectedCanvasIndex).getCanvas().drawBitmap(mBufferBitmap, 0, 0, mPaint);
        mBackgroundView.invalidate();
        endDraw();
    }

    /**
     * 触摸事件完成
     *
     * @param isMoveFocus 为true时结束本次绘制并记录历史
     */
    @Override
    public void invalidateDrawView(boolean isMoveFocus) {
        if (useBackgroundFlag) {
            mBasePen.draw(canvasBeanList.get(selectedCanvasIndex).getCanvas());
            mBackgroundView.invalidate();
            if (isMoveFocus) {
                endDraw();
            }
        } else {
            mBasePen.draw(mBufferCanvas);
            mForegroundView.invalidate();
        }
    }

    //保存图形
    public void saveGraphic(boolean markPoint) {
        getmBasePen().saveGraphic(markPoint, mBufferCanvas);
        mForegroundView.invalidate();
    }

    /**
     * Does nothing before the first step. Otherwise it renders the whole view, background colour,
     * layers and buffer, into a layer-sized bitmap. The task reads the undo field when it runs,
     * not when it is scheduled.
     */
    public void saveNativePic() {
        if (undo < 1) {
            return;
        }
        Bitmap bitmapCache = Bitmap.createBitmap(defaultWidthPixels, defaultHeightPixels, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmapCache);
        draw(bitmapCanvas);
        long newTime = System.currentTimeMillis();
        ExecutorUtils.getInstance().getExecutorService().execute(() -> {
            String imageName = newTime + "___" + ".png";
            Utils.saveNativePicFile(bitmapCache, imageName, undo, defaultWidthPixels, defaultHeightPixels);
        });
    }

    /**
     * Inner class that reads the outer view's layer list and paint.
     */
    public class BackgroundView extends View {
        public BackgroundView(Context context) {
            super(context);
        }

        public BackgroundView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The list is empty until initMBitmap, so only the default drawing runs.
            if (canvasBeanList.size() == 0) {
                super.onDraw(canvas);
            } else {
                for (CanvasBean canvasBean : canvasBeanList) {
                    if (!canvasBean.isInVisible()) {
                        canvas.drawBitmap(canvasBean.getBitmap(), 0, 0, mPaint);
                    }
                }
            }
        }
    }

    /**
     * Inner class that shows the shape buffer above the layers.
     */
    public class ForegroundView extends View {
        public ForegroundView(Context context) {
            super(context);
        }

        public ForegroundView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ForegroundView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // mBufferBitmap is null until initMBitmap, which also fills the list, so an empty list
            // skips the bitmap.
            if (canvasBeanList.size() == 0) {
                super.onDraw(canvas);
            } else {
                canvas.drawBitmap(mBufferBitmap, 0, 0, mPaint);
            }
        }
    }

    /**
     * Callbacks to the host; this class calls only updateStepsInfo and updateScaleInfo.
     */
    public interface ShowTips {
        void updateStepsInfo(int undoCount, int redoCount);

        void updateScaleInfo(int scale, int rotation, boolean showRotation);

        void updateChoosePaintImv(int index);

        void showLayerSettingPopWindow();
    }
}
