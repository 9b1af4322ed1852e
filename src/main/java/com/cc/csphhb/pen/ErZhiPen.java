/*
 * Stamp brush whose source image comes from a drawable resource id, or from the default
 * yuanzhubi_icon mipmap when no id is given. Both constructors build the same round, antialiased
 * fill paint from PaintSettings and hand it to setPaint, which reloads the bitmap. onUp either
 * finishes a freehand stroke through the Bezier helper or only marks the end of a shape, and then
 * asks the host to redraw.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.cc.csphhb.R;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.MotionElement;

public class ErZhiPen extends BasePenExtend {
    private int resourceId;

    /**
     * resourceId stays 0 here, so initSourceBitmap falls back to the default icon.
     */
    public ErZhiPen(Context context, PaintSettings paintSettings) {
        super(context);
        this.paintSettings = paintSettings;
        this.mPaint = new Paint();
        mPaint.setStrokeWidth(paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(paintSettings.getColor());
        mPaint.setAlpha(paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1);

        setPaint(mPaint);
    }

    public ErZhiPen(Context context, PaintSettings paintSettings,int resourceId) {
        super(context);
        this.paintSettings = paintSettings;
        // Assigned before setPaint below, because setPaint decodes the bitmap from this id.
        this.resourceId = resourceId;
        this.mPaint = new Paint();
        mPaint.setStrokeWidth(paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(paintSettings.getColor());
        mPaint.setAlpha(paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1);

        setPaint(mPaint);
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        initSourceBitmap();
    }

    @Override
    public void initSourceBitmap() {
        if (resourceId != 0) {
            mOriginBitmap = BitmapFactory.decodeResource(mContext.getResources(), resourceId);
        }else {
            mOriginBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.yuanzhubi_icon);
        }

        // The base version runs only after mOriginBitmap has been assigned here.
        super.initSourceBitmap();
    }

    @Override
    public void onUp(MotionElement motionElement) {
        if(drawGraphicFlag) {
            onUpFlag = true;
        } else {
            // A stroke with no second point or fewer than two points returns before the redraw
            // request.
            if (mSecondPoint == null || mPointList.size() < 2) {
                return;
            }
            onUpFlag = true;
            // With exactly two points, only the second point is flushed; otherwise both pending
            // points are fed to the Bezier helper, and the stroke ends at mSecondPoint.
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
            }
        }
        // Passing true also asks the host to save the foreground bitmap.
        if(drawHelper != null) {
            drawHelper.invalidateDrawView(true);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void saveGraphic(boolean save, Canvas drawCanvas) {
        super.saveGraphic(save,drawCanvas);
    }

}
