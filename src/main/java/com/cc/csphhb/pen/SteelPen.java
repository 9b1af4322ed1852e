/*
 * Draws a stroke by handing selected points from the base pen's point list to drawToPoint, using a
 * filled, round-capped paint built from the shared paint settings and a bitmap decoded from
 * resources. drawPointToDo walks the points added since the last call and draws only those far
 * enough from the last drawn point. It then records mLastPointsIndex and mDrawCount, which shape
 * the next call. onUp flushes the last buffered points into the Bezier helper and then asks
 * drawHelper for a redraw.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.ControllerPoint;
import com.cc.csphhb.point.MotionElement;

public class SteelPen extends BasePenExtend {
    /**
     * Color comes from LibTools, while size and alpha come from paintSettings; the closing
     * setPaint call also loads the source bitmap.
     */
    public SteelPen(Context context, PaintSettings paintSettings) {
        super(context);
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
        // The base setup runs first and the bitmap is reloaded after it, so every paint change
        // also refreshes the source bitmap.
        super.setPaint(paint);
        initSourceBitmap();
    }

    @Override
    public void initSourceBitmap() {
        // mOriginBitmap is assigned before the base call, so the base initSourceBitmap runs with
        // this pen's resource already in the field.
        mOriginBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.fz);
        super.initSourceBitmap();
    }

    @Override
    public void drawPointToDo(int points_index, Canvas canvas, boolean addToList) {
        int pointSize = mHWPointList.size();
        boolean drawFlag;
        // Spacing percentage as a fraction: a spacing of 50 gives 0.5, so with mBaseWidth 20 a
        // point is drawn only once it lies more than 10 from the last drawn point.
        float value = getRealSpaceValue() / 100f;
        for (int i = points_index; i < pointSize; i++) {
            drawFlag = false;
            ControllerPoint controllerPoint = mHWPointList.get(i);
            // On the first call, an empty drawn list means the first point is always drawn.
            // Spacings of 0.33 or less fall back to a threshold of 0.15 of the base width, which
            // is 3 for a width of 20.
            if (mDrawCount == 0) {
                if (mDrawPointList.size() >= 1) {
                    ControllerPoint temp = mDrawPointList.get(mDrawPointList.size() - 1);
                    double distance = Math.hypot(controllerPoint.x - temp.x, controllerPoint.y - temp.y);

                    if (value > 0.33) {
                        drawFlag = distance > value * mBaseWidth;
                    } else {
                        float spaceMinValue = (float) 0.15;
                        drawFlag = distance > spaceMinValue * mBaseWidth;
                    }
                } else {
                    drawFlag = true;
                }
            } else if (mDrawCount == 1) {
                ControllerPoint temp = mDrawPointList.get(mDrawPointList.size() - 1);
                double distance = Math.hypot(controllerPoint.x - temp.x, controllerPoint.y - temp.y);
                if (value > 0.33) {
                    drawFlag = distance > value * mBaseWidth;
                } else {
                    float spaceMinValue = (float) 0.15;
                    drawFlag = distance > spaceMinValue * mBaseWidth;
                }
            } else {
                // From the third call on, points are always drawn until three have been recorded.
                // After that, small spacings use min(value, 0.2) instead of 0.15, so a spacing of
                // 10 gives 0.1 times the base width.
                ControllerPoint temp = mDrawPointList.get(mDrawPointList.size() - 1);
                double distance = Math.hypot(controllerPoint.x - temp.x, controllerPoint.y - temp.y);
                if (mDrawPointList.size() < 3) {
                    drawFlag = true;
                } else {
                    if (value > 0.33) {
                        drawFlag = distance > value * mBaseWidth;
                    } else {
                        float spaceMinValue = (float) Math.min(value, 0.2);
                        drawFlag = distance > spaceMinValue * mBaseWidth;
                    }
                }
            }
            if (drawFlag) {
                //画点的时候获取实时变化点
                value = getRealSpaceValue() / 100f;
                drawToPoint(canvas, controllerPoint, mPaint);
            }
            // mCurPoint follows every input point, whether it was drawn or skipped.
            mCurPoint = controllerPoint;
        }
        //画点结束后让mLastPointsIndex指向最后一个点
        mLastPointsIndex = mHWPointList.size() - 1;
        // mDrawCount decides which threshold branch above applies on the next call.
        mDrawCount++;
        // When mDrawCenterEmptyIndex is below the number of drawn points, an empty center circle
        // is drawn at every recorded point, not just at the new ones.
        if (mDrawCenterEmptyIndex < mDrawPointList.size()) {
            for (int i = 0; i < mDrawPointList.size(); i++) {
                drawCenterEmptyCircle(mDrawPointList.get(i).x, mDrawPointList.get(i).y, mDrawPointList.get(i).width, canvas);
            }
        }
    }

    @Override
    public void onUp(MotionElement element) {
        // While a shape is being drawn, lifting only marks the end. Otherwise nothing is flushed
        // unless there is a second point and at least two buffered points.
        if (drawGraphicFlag) {
            onUpFlag = true;
        } else {
            if (mSecondPoint == null || mPointList.size() < 2) {
                return;
            }
            // With exactly two points, only the second is fed to the Bezier helper. With more, the
            // pending first and second points are fed in order, each followed by moveToDo over its
            // segment length, and only this case sets onUpFlag.
            if (mPointList.size() == 2) {
                mBezier.addNode(mSecondPoint);
                moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                mFirstPoint = mSecondPoint;
                mPointList.add(mFirstPoint);
            } else {
                mBezier.addNode(mFirstPoint);
                moveToDo(getDeltaDistance(mFirstPrePoint, mFirstPoint));
                mBezier.addNode(mSecondPoint);
                moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                mPointList.add(mSecondPoint);
                onUpFlag = true;
            }
        }
        // The redraw request runs after both paths, including the shape case.
        if (drawHelper != null) {
            drawHelper.invalidateDrawView(true);
        }
    }

    /**
     * 绘制图形
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void saveGraphic(boolean save, Canvas canvas) {
        super.saveGraphic(save, canvas);
    }
}
