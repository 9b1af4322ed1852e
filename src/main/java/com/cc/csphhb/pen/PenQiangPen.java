/*
 * Brush that its own comment calls a blending pen. It loads shape18 by default or a resource
 * passed to the three-argument constructor, then leaves bitmap processing to the base
 * initSourceBitmap. Both constructors configure the same paint and end with setPaint, which
 * reloads the bitmap. Its onUp overrides the base ending of a free-hand stroke by feeding the
 * final points to the Bezier curve.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.MotionElement;

/**
 * 晕染笔
 */

public class PenQiangPen extends BasePenExtend {
    /**
     * 指定笔刷
     */
    private int resourceId = 0;

    /**
     * 构造函数
     * @param context
     * @param defaultPaintSettings
     */
    public PenQiangPen(Context context, PaintSettings defaultPaintSettings) {
        super(context);
        paintSettings = defaultPaintSettings;
        mPaint = new Paint();
        mPaint.setStrokeWidth(paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(LibTools.getPaintColor());
        mPaint.setAlpha(paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1.0f);
        setPaint(mPaint);
    }

    public PenQiangPen(Context context, PaintSettings paintSettings, int resource) {
        super(context);
        // resourceId is stored before setPaint runs, because setPaint triggers initSourceBitmap,
        // which reads it; 0 falls back to shape18.
        resourceId = resource;
        this.paintSettings = paintSettings;
        mPaint = new Paint();
        mPaint.setStrokeWidth(paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(LibTools.getPaintColor());
        mPaint.setAlpha(paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1.0f);
        setPaint(mPaint);
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        initSourceBitmap();
    }

    /**
     * 加载笔刷图片，未指定时使用默认笔刷
     */
    @Override
    public void initSourceBitmap() {
        if (resourceId == 0) {
            mOriginBitmap = BitmapFactory.decodeResource(
                mContext.getResources(),
                R.mipmap.shape18);
        } else {
            mOriginBitmap = BitmapFactory.decodeResource(
                mContext.getResources(),
                resourceId);
        }

        super.initSourceBitmap();
    }

    /**
     * 具体的绘图实现
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void saveGraphic(boolean save, Canvas canvas) {
        super.saveGraphic(save, canvas);
    }

    @Override
    public void onUp(MotionElement motionElement) {
        // In shape mode, lifting the finger only sets onUpFlag, and the redraw below is still
        // requested.
        if (drawGraphicFlag ) {
            onUpFlag = true;
        } else {
            // A stroke with no second point or fewer than two points ends here, with no redraw
            // request.
            if (mSecondPoint == null || mPointList.size() < 2) {
                return;
            }

            // Two points: only the second node is added, and onUpFlag is set before moveToDo runs.
            // mFirstPoint then advances and is appended.
            if (mPointList.size() == 2) {
                mBezier.addNode(mSecondPoint);
                onUpFlag = true;
                moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                mFirstPoint = mSecondPoint;
                mPointList.add(mFirstPoint);
            } else {
                // Longer strokes feed both pending nodes, each followed by moveToDo over its
                // segment length, and mSecondPoint keeps its own width.
                mBezier.addNode(mFirstPoint);
                moveToDo(getDeltaDistance(mFirstPrePoint, mFirstPoint));
                mBezier.addNode(mSecondPoint);
                onUpFlag = true;

                moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                mPointList.add(mSecondPoint);
            }
        }
        if (drawHelper != null) {
            drawHelper.invalidateDrawView(true);
        }

    }
}
