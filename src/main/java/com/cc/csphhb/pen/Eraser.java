/*
 * Eraser pen that reuses the BasePenExtend stroke and shape machinery but paints white at the
 * settings' alpha, using the default brush icon tinted white and rounded per the circle settings.
 * draw routes shape mode to the routine picked by drawGraphicIndex, or continues the freehand
 * stroke from mLastPointsIndex. Every stamp, from drawPoint or from the line, square, rectangle
 * and circle routines, goes through drawCaizhiContent, which draws the bitmap or, for paint type
 * 2, a grid-snapped rectangle or oval path. It then records the stamp center in mDrawPointList,
 * and each position is stamped getRealShuliangValue() times.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.ControllerPoint;
import com.cc.csphhb.point.MotionElement;

import java.util.List;

/**
 * Eraser
 */
public class Eraser extends BasePenExtend {

    public Eraser(Context mContext, PaintSettings paintSettings) {
        super(mContext);
        this.paintSettings = paintSettings;
        this.mPaint = new Paint();
        mPaint.setStrokeWidth(paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Alpha is set after the color, because setting opaque white would otherwise replace it
        // with 255.
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1);

        // setPaint whitens the color again and builds the tinted, rounded source bitmap.
        setPaint(mPaint);
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        // Replaces whatever color the passed paint carries, keeping its alpha.
        mPaint.setColor(Color.argb(mPaint.getAlpha(), 255, 255, 255));
        // The bitmap is rebuilt on every setPaint call, so it picks up the current circle,
        // horizontal and square settings.
        initSourceBitmap();
    }
    @Override
    public void initSourceBitmap(){
        mOriginBitmap = BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.yuanzhubi_icon);
        // The bitmap is tinted white first and then reshaped; getCircleValue is treated as a
        // percentage, so 50 is passed as 0.5f.
        mOriginBitmap = Utils.setBitmapTintColor(Color.WHITE, mOriginBitmap);
        mOriginBitmap = Utils.getRoundedBitmap(mOriginBitmap,paintSettings.getCircleValue()*1.0f/100,paintSettings.isHorizontalCircleFlag(),paintSettings.isSquareFlag());
    }

    @Override
    public void onUp(MotionElement motionElement) {
        // In shape mode, the end of the gesture is only flagged before the redraw request.
        if(drawGraphicFlag) {
            onUpFlag = true;
        } else {
            // A stroke that is too short returns without asking the host to redraw.
            if (mSecondPoint == null || mPointList.size() < 2) {
                return;
            }
            onUpFlag = true;
            // With two points, only the second point is flushed; with more, the pending first and
            // second points are both flushed, so the stroke ends at mSecondPoint.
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
        // true asks the host to save the foreground bitmap as well.
        if(drawHelper != null) {
            drawHelper.invalidateDrawView(true);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh white paint is built on each draw from mPaint's width and alpha and handed to
        // the shape routines; drawCaizhiContent itself draws with mPaint.
        Paint paint = new Paint();
        paint.setStrokeWidth(mPaint.getStrokeWidth());
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.WHITE);
        paint.setAlpha(mPaint.getAlpha());
        paint.setAntiAlias(true);
        paint.setStrokeMiter(1);
        paint.setFilterBitmap(true);
        if(drawGraphicFlag) {
            // Indexes 1 to 4 select line, square, rectangle and circle; any other index draws
            // nothing in shape mode.
            if(drawGraphicIndex == 1) {
                drawLineType(canvas,paint);
            } else if(drawGraphicIndex == 2) {
                drawSquareType(canvas,paint);
            } else if(drawGraphicIndex == 3) {
                drawRectType(canvas,paint);
            } else if(drawGraphicIndex == 4) {
                drawCircleType(canvas,paint);
            }
        } else {
            // Freehand drawing needs at least two processed points and resumes from the point
            // after mLastPointsIndex.
            if (mHWPointList.size() >= 2) {
                mCurPoint = mHWPointList.get(mLastPointsIndex);
                if (mHWPointList.size() > mLastPointsIndex + 1)
                    drawPointToDo(mLastPointsIndex + 1, canvas, false);
            }
        }
    }


    /**
     * Stamps one brush position getRealShuliangValue() times. The scatter offset is scaled by half
     * the width: width 20 with offset (0.5, -1) shifts the stamp by (5, -10).
     */
    @Override
    public void drawPoint(Canvas canvas, double x, double y, double width, int alpha, double toX,double toY,double toWidth,int toAlpha, Paint paint) {
        // The count and the scatter offset are read once, so all copies at this position share one
        // offset.
        int realShuliangValue = getRealShuliangValue();
        float[] sanbuDelY = getSanbuDelY();
        // The first stamp of a stroke calls getInitRotationBitmap and uses originDegree as is.
        if(mDrawPointList.size()<1) {
            getInitRotationBitmap();
            float halfStrokeWidth = (float) (width / 2);
            ControllerPoint curPoint = new ControllerPoint();
            curPoint.x = (float) x+sanbuDelY[0]*halfStrokeWidth;
            curPoint.y = (float) y+sanbuDelY[1]*halfStrokeWidth;
            curPoint.alpha = alpha;
            // This equals width as a float; the stamp routine receives width truncated to int, so
            // 13.8 becomes 13.
            curPoint.width = 2*halfStrokeWidth;
            for (int i = 0; i < realShuliangValue; i++) {
                // Each call appends curPoint to mDrawPointList, so a count of 3 records the same
                // object three times.
                drawCaizhiContent(canvas, (int) width, curPoint, originDegree);
            }
        } else {
            // oldPoint is the last recorded stamp center, which may already be scattered or
            // grid-snapped.
            ControllerPoint oldPoint = mDrawPointList.get(mDrawPointList.size()-1);
            ControllerPoint curPoint = new ControllerPoint();
            // The unscattered position is used for the angle; the scatter offset is applied only
            // afterwards.
            curPoint.x = (float) x;
            curPoint.y = (float)y;
            float finalDegree = originDegree;
            // With revolve on, Utils.getFinalDegree derives the angle from originDegree and the
            // two points; otherwise every stamp keeps originDegree.
            if (paintSettings.isCanRevolve()) {
                finalDegree = Utils.getFinalDegree(originDegree,oldPoint,curPoint);
            }
            float halfStrokeWidth = (float)(width/2);
            curPoint.x = (float) x+sanbuDelY[0]*halfStrokeWidth;
            curPoint.y = (float)y+sanbuDelY[1]*halfStrokeWidth;
            curPoint.width = 2*halfStrokeWidth;
            curPoint.alpha = alpha;
            for (int i = 0; i < realShuliangValue; i++) {
                drawCaizhiContent(canvas, (int) width, curPoint, finalDegree);
            }
        }
    }

    private void drawCaizhiContent(Canvas canvas,int width,ControllerPoint curPoint,float finalDegree) {
        // Square shapes are drawn as rectangles and counted in mDrawCenterEmptyIndex; other shapes
        // are drawn as ovals.
        if (paintSettings.isSquareFlag()) {
            RectF rectValue = Utils.getRoundedRectF(width,curPoint,paintSettings.getCircleValue()*1.0f/100,paintSettings.isHorizontalCircleFlag(),paintSettings.isSquareFlag());
            // Paint type 2 draws a path instead of the bitmap, snapping left and top down to the
            // paintSize grid while keeping the size: paintSize 10, left 23.7 and width 15 give
            // left 20 and right 35. The int cast truncates toward zero, so left -3.5 becomes 0.
            if (paintSettings.getPaintTypeIndex() == 2) {
                int paintSize = paintSettings.getPaintSize();
                float tempwidth = Math.abs((rectValue.right - rectValue.left));
                float tempHeight = Math.abs((rectValue.bottom - rectValue.top));
                rectValue.left = ((int)((rectValue.left)/paintSize))*paintSize;
                rectValue.right = rectValue.left + tempwidth;
                rectValue.top = ((int)((rectValue.top)/paintSize))*paintSize;
                rectValue.bottom = rectValue.top + tempHeight;
                Matrix matrix = new Matrix();
                // The path is rotated about the snapped rectangle's center and drawn with mPaint.
                matrix.setRotate(finalDegree,(rectValue.left+rectValue.right)/2,(rectValue.top+rectValue.bottom)/2);
                Path path = new Path();
                path.addRect(rectValue, Path.Direction.CW);
                path.transform(matrix);
                canvas.drawPath(path, mPaint);
            } else {
                // Bitmap mode scales the whole source bitmap into rectValue, rotating the canvas
                // about curPoint and restoring it so the rotation does not carry into later draws.
                mOldRect.set(0,0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
                canvas.save();
                canvas.rotate(finalDegree, curPoint.x, curPoint.y);
                canvas.drawBitmap(mOriginBitmap, mOldRect, rectValue, mPaint);
                canvas.restore();
            }
            // curPoint is moved to the drawn center before it is recorded, so later angle
            // calculations start from that position.
            curPoint.x = (rectValue.left+rectValue.right)/2;
            curPoint.y = (rectValue.top+rectValue.bottom)/2;
            mDrawPointList.add(curPoint);

            // This counts only rectangle stamps; drawGraphicLine compares it with the list size.
            mDrawCenterEmptyIndex++;
        } else {
            RectF rectValue = Utils.getRoundedRectF(width,curPoint,paintSettings.getCircleValue()*1.0f/100,paintSettings.isHorizontalCircleFlag(),paintSettings.isSquareFlag());
            if (paintSettings.getPaintTypeIndex() == 2) {
                int paintSize = paintSettings.getPaintSize();
                // Ovals snap their center rather than a corner: paintSize 10 and center (47, 12)
                // give (40, 10), keeping the half width and half height.
                float centerX = (int)((rectValue.centerX())/paintSize)*paintSize;
                float centerY = (int)((rectValue.centerY())/paintSize)*paintSize;
                float halfwidth = Math.abs((rectValue.right - rectValue.left))/2;
                float halfHeight = Math.abs((rectValue.bottom - rectValue.top))/2;
                rectValue.left = centerX-halfwidth;
                rectValue.right = centerX+halfwidth;
                rectValue.top = centerY-halfHeight;
                rectValue.bottom = centerY+halfHeight;
                Matrix matrix = new Matrix();
                matrix.setRotate(finalDegree,(rectValue.left+rectValue.right)/2,(rectValue.top+rectValue.bottom)/2);
                Path path = new Path();
                path.addOval(rectValue, Path.Direction.CW);
                path.transform(matrix);
                canvas.drawPath(path, mPaint);
            } else {
                mOldRect.set(0,0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
                canvas.save();
                canvas.rotate(finalDegree, curPoint.x, curPoint.y);
                canvas.drawBitmap(mOriginBitmap, mOldRect, rectValue, mPaint);
                canvas.restore();
            }
            curPoint.x = (rectValue.left+rectValue.right)/2;
            curPoint.y = (rectValue.top+rectValue.bottom)/2;
            mDrawPointList.add(curPoint);
        }
    }

    @Override
    public void drawGraphicLine(Canvas canvas, Paint paint) {
        // The preview layer is cleared, and the line is rebuilt from scratch on each call.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mDrawCenterEmptyIndex = 0;
        mDrawPointList.clear();
        int realShuliangValue = getRealShuliangValue();
        getInitRotationBitmap();
        float halfStrokeWidth = (float) (mBaseWidth / 2);
        // The line is sampled every tenth of the width: length 100 and width 20 give num 50 and
        // steps of 2. A line shorter than a tenth of the width gives num 0, so only the start
        // stamp is drawn.
        int num = (int) (Math.hypot((mGraphicEndPoint.x - mGraphicStartPoint.x),(mGraphicEndPoint.y - mGraphicStartPoint.y)) / ((mBaseWidth) * 0.1f));
        double stepX = (mGraphicEndPoint.x - mGraphicStartPoint.x) / num;
        double stepY = (mGraphicEndPoint.y - mGraphicStartPoint.y) / num;
        ControllerPoint oldPoint = new ControllerPoint();
        for (int i = 0; i < num + 1; i++) {
            ControllerPoint curPoint = new ControllerPoint();
            // Only the first iteration takes this branch, since the list was just cleared; the
            // start point gets no scatter and is appended both by drawCaizhiContent and here.
            if (mDrawPointList.size() == 0) {
                curPoint.x = mGraphicStartPoint.x;
                curPoint.y = mGraphicStartPoint.y;
                curPoint.width = 2 * halfStrokeWidth;
                for (int j = 0; j < realShuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) curPoint.width, curPoint, originDegree);
                }
                mDrawPointList.add(curPoint);
                oldPoint = curPoint;
            } else {
                curPoint = new ControllerPoint();
                curPoint.x = (float) (mGraphicStartPoint.x+(i*stepX));
                curPoint.y = (float)(mGraphicStartPoint.y+(i*stepY));
                float finalDegree = originDegree;
                if (paintSettings.isCanRevolve()) {
                    finalDegree = Utils.getFinalDegree(originDegree,oldPoint,curPoint);
                }

                // A stamp is placed only once the sample lies farther than the spacing from the
                // last placed one: space 50 with width 20 gives 10, so with steps of 2, every
                // sixth sample (distance 12) is stamped.
                double realSpaceValue = getRealSpaceValue()*1.0f/100;
                double distance = Math.hypot(curPoint.x - oldPoint.x, curPoint.y - oldPoint.y);
                sanbuValue = getSanbuDelY();
                if (distance > realSpaceValue * mBaseWidth) {
                    ControllerPoint scatterPoint = new ControllerPoint(curPoint.x+sanbuValue[0]*halfStrokeWidth,curPoint.y+sanbuValue[1]*halfStrokeWidth);
                    scatterPoint.width = 2 * halfStrokeWidth;
                    for (int j = 0; j < realShuliangValue; j++) {
                        drawCaizhiContent(canvas, (int) scatterPoint.width, scatterPoint, finalDegree);
                    }
                    mDrawPointList.add(scatterPoint);
                    // oldPoint keeps the unscattered sample, so spacing is measured along the line
                    // itself.
                    oldPoint = curPoint;
                }
            }
        }
        mPaint.setXfermode(null);
        // The center pass runs over every recorded point unless more rectangle stamps were counted
        // than points were recorded.
        if (mDrawCenterEmptyIndex > mDrawPointList.size()) {
            return;
        }
        for (int i = 0;i<mDrawPointList.size();i++) {
            ControllerPoint pointValue = mDrawPointList.get(i);
            drawCenterEmptyCircle(pointValue.x,pointValue.y,pointValue.width,canvas);
        }
    }

    @Override
    public void drawFinalSquare(Canvas canvas, float halfStrokeWidth, Paint paint, List<ControllerPoint> point) {
        sanbuValue = getSanbuDelY();
        ControllerPoint startPoint = new ControllerPoint();
        int realShuliangValue = getRealShuliangValue();

        // The outline starts at corner 1 with a scattered stamp; corners are point indexes 1 to
        // squareSize, so the list needs at least squareSize + 1 entries.
        ControllerPoint controllerPoint = new ControllerPoint(point.get(1).x+sanbuValue[0]*halfStrokeWidth,point.get(1).y+sanbuValue[1]*halfStrokeWidth);
        controllerPoint.width = 2 * halfStrokeWidth;
        for (int i = 0; i < realShuliangValue; i++) {
            drawCaizhiContent(canvas, (int) controllerPoint.width,controllerPoint,originDegree);
        }
        mDrawPointList.add(controllerPoint);

        float sizeValue = getRealSpaceValue()*1.0f/100;
        float newDistance = (float)(mBaseWidth*sizeValue);
        ControllerPoint endControllerPoint;
        ControllerPoint afterControllerPoint;
        for(int t = 1;t<=squareSize;t++) {
            // The last edge runs from corner squareSize back to corner 1, closing the outline.
            if(t == squareSize) {
                endControllerPoint = point.get(t);
                afterControllerPoint = point.get(1);
            } else {
                endControllerPoint = point.get(t);
                afterControllerPoint = point.get(t+1);
            }
            startPoint.set(endControllerPoint);

            // startPoint is moved in place to each next draw position along the edge
            while(getDoublePointNextDrawPoint(startPoint,afterControllerPoint,newDistance,startPoint)) {
                controllerPoint = new ControllerPoint(startPoint.x+sanbuValue[0]*halfStrokeWidth,startPoint.y+sanbuValue[1]*halfStrokeWidth);
                controllerPoint.width = 2 * halfStrokeWidth;
                int realShuliangValue1 = getRealShuliangValue();
                for(int j = 0;j<realShuliangValue1;j++) {
                    drawCaizhiContent(canvas, (int) controllerPoint.width, controllerPoint, originDegree);
                }
                mDrawPointList.add(controllerPoint);

                // After each stamp, the spacing is read again and newDistance goes back to a full
                // step.
                sizeValue = getRealSpaceValue()*1f/100;
                newDistance = (float)(mBaseWidth*sizeValue);
            }

            // After a stamp, newDistance equals a full step; if it does not, no stamp fitted on
            // this edge, and startPoint is reset to the edge start so the whole edge length is
            // subtracted.
            if(newDistance != (float)(mBaseWidth*sizeValue)) {
                startPoint.set(endControllerPoint);
            }
            // The distance left to the next corner is carried over: a full step of 10 with 4 left
            // to the corner places the next edge's first stamp 6 in.
            newDistance = (float)(newDistance-getDeltaDistance(startPoint,afterControllerPoint));
        }


        mPaint.setXfermode(null);
    }

    @Override
    public void drawFinalRect(Canvas canvas, float halfStrokeWidth, Paint paint, ControllerPoint... point) {
        sanbuValue = getSanbuDelY();
        ControllerPoint startPoint = new ControllerPoint();
        int realShuliangValue = getRealShuliangValue();
        // Corners are point[0] to point[length-1]; the first stamp goes on point[0], and the last
        // edge returns to it.
        ControllerPoint controllerPoint = new ControllerPoint(point[0].x+sanbuValue[0]*halfStrokeWidth,point[0].y+sanbuValue[1]*halfStrokeWidth);
        controllerPoint.width = 2 * halfStrokeWidth;
        for (int i = 0; i < realShuliangValue; i++) {
            drawCaizhiContent(canvas, (int) controllerPoint.width,controllerPoint,originDegree);
        }
        mDrawPointList.add(controllerPoint);

        float sizeValue = getRealSpaceValue()*1.0f/100;
        float newDistance = (float)(mBaseWidth*sizeValue);
        ControllerPoint endControllerPoint;
        ControllerPoint afterControllerPoint;
        for(int t = 1;t<=point.length;t++) {
            if(t == point.length) {
                endControllerPoint = point[t-1];
                afterControllerPoint = point[0];
            } else {
                endControllerPoint = point[t-1];
                afterControllerPoint = point[t];
            }
            startPoint.set(endControllerPoint);

            // startPoint is moved in place to each next draw position along the edge
            while(getDoublePointNextDrawPoint(startPoint,afterControllerPoint,newDistance,startPoint)) {
                controllerPoint = new ControllerPoint(startPoint.x+sanbuValue[0]*halfStrokeWidth,startPoint.y+sanbuValue[1]*halfStrokeWidth);
                controllerPoint.width = 2 * halfStrokeWidth;
                int realShuliangValue1 = getRealShuliangValue();
                for(int j = 0;j<realShuliangValue1;j++) {
                    drawCaizhiContent(canvas, (int) controllerPoint.width, controllerPoint, originDegree);
                }
                mDrawPointList.add(controllerPoint);

                sizeValue = getRealSpaceValue()*1f/100;
                newDistance = (float)(mBaseWidth*sizeValue);
            }

            // This is the same carry-over as in drawFinalSquare: an edge without a stamp subtracts
            // its full length from the pending step.
            if(newDistance != (float)(mBaseWidth*sizeValue)) {
                startPoint.set(endControllerPoint);
            }
            newDistance = (float)(newDistance-getDeltaDistance(startPoint,afterControllerPoint));
        }


        mPaint.setXfermode(null);
    }

    @Override
    public void drawFinalCircle(Canvas canvas, Paint mPaint) {
        // The layer is cleared first, so with fewer than five control points the circle preview is
        // simply erased.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if(squareControllerPointList.size()>=5) {
            // Each trace point carries its own width and is stamped with originDegree and no
            // scatter offset.
            List<ControllerPoint> circlePathPoints = getCircleTracePoints(paintSettings);
            mDrawCenterEmptyIndex = 0;
            mDrawPointList.clear();
            int realShuliangValue = getRealShuliangValue();
            for (ControllerPoint controllerPoint : circlePathPoints) {
                for (int j = 0; j < realShuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) controllerPoint.width,controllerPoint,originDegree);
                }
                mDrawPointList.add(controllerPoint);
            }
        }
    }

    @Override
    public void saveGraphic(boolean save, Canvas drawCanvas) {
        super.saveGraphic(save,drawCanvas);
    }
}
