/*
 * Draws strokes and shapes by repeating square or oval stamps, each filled with a tiled, tinted
 * bitmap shader. drawPoint receives each interpolated stroke position, applies the sanbuDelY
 * offset and an optional rotation, and passes the position to drawCaizhiContent. drawCaizhiContent
 * snaps the stamp to the grid, draws it and appends its center to mDrawPointList. The line,
 * square, rectangle and circle shape methods reuse the same stamp and list. Later spacing checks,
 * rotation angles and the empty-center circle passes all read that shared list.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.ControllerPoint;
import com.cc.csphhb.point.MotionElement;

import java.util.List;

/**
 * 像素笔：笔触位置对齐到以画笔大小为单位的网格
 */
public class XiangsuPen extends BasePenExtend {

    /**
     * The paint setup matches the other pens; the fill itself comes from the shader that setPaint
     * installs through initSourceBitmap.
     */
    public XiangsuPen(Context context, PaintSettings paintSettings) {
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
        mPaint.setStrokeMiter(1f);
        setPaint(mPaint);
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        initSourceBitmap();
    }

    @Override
    public void initSourceBitmap() {
        // The base initSourceBitmap is not called here. The resource is tinted with paintSettings'
        // color and wrapped in a BitmapShader that repeats in both directions, so every shape
        // drawn with mPaint is filled with that tiled image.
        mOriginBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.yuanzhubi_icon);
        Bitmap bitmap = Utils.setBitmapTintColor(paintSettings.getColor(), mOriginBitmap);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);
        mPaint.setShader(shader);
    }

    @Override
    public void onUp(MotionElement element) {
        // Same flush as the other pens, except that in the longer case the last point's width is
        // set to mBaseWidth before it enters the Bezier helper, so the stroke ends at the base
        // width rather than at its recorded width.
        if (drawGraphicFlag) {
            onUpFlag = true;
        } else {
            if (mSecondPoint == null || mPointList.size() < 2) {
                return;
            }
            if (mPointList.size() == 2) {
                mBezier.addNode(mSecondPoint);
                moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                mFirstPoint = mSecondPoint;
                mPointList.add(mFirstPoint);
            } else {
                mSecondPoint.width = (float) mBaseWidth;
                mBezier.addNode(mFirstPoint);
                moveToDo(getDeltaDistance(mFirstPrePoint, mFirstPoint));
                mBezier.addNode(mSecondPoint);
                moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                mPointList.add(mSecondPoint);
                onUpFlag = true;
            }
        }
        if (drawHelper != null) {
            drawHelper.invalidateDrawView(true);
        }
    }

    @Override
    public void drawPoint(Canvas canvas, double x, double y, double width, int alpha, double toX, double toY, double toWidth, int toAlpha,
                              Paint paint) {
        // realShuliangValue is the number of stamps per position. sanbuDelY is an x,y pair applied
        // as a multiple of half the width.
        int realShuliangValue = getRealShuliangValue();
        float[] sanbuDelY = getSanbuDelY();
        // An empty drawn list marks the stroke's first position, so the rotation is initialised
        // and originDegree is used unchanged.
        if (mDrawPointList.size() < 1) {
            getInitRotationBitmap();
            // The offset is scaled by half the stamp width.
            float halfWidth = (float) (width / 2);
            ControllerPoint startPoint = new ControllerPoint();
            startPoint.x = (float) x + halfWidth * sanbuDelY[0];
            startPoint.y = (float) y + halfWidth * sanbuDelY[1];
            startPoint.alpha = alpha;
            startPoint.width = 2 * halfWidth;
            for (int i = 0; i < realShuliangValue; i++) {
                drawCaizhiContent(canvas, (int) width, startPoint, originDegree);
            }
        } else {
            ControllerPoint preControllerPoint = mDrawPointList.get(mDrawPointList.size() - 1);
            ControllerPoint nextControllerPoint = new ControllerPoint();
            nextControllerPoint.x = (float) x;
            nextControllerPoint.y = (float) y;

            // When rotation is enabled, the angle runs from the last recorded stamp to the raw
            // input position, because the offset has not been applied yet.
            float finalDegree = originDegree;
            if (paintSettings.isCanRevolve()) {
                finalDegree = Utils.getFinalDegree(originDegree, preControllerPoint, nextControllerPoint);
            }

            float halfWidth = (float) (width / 2);
            // The raw coordinates are now replaced by the offset ones, so the offset moves the
            // stamp without changing the angle.
            nextControllerPoint.x = (float) x + halfWidth * sanbuDelY[0];
            nextControllerPoint.y = (float) y + halfWidth * sanbuDelY[1];
            nextControllerPoint.width = 2 * halfWidth;
            nextControllerPoint.alpha = alpha;
            // Every repetition receives the same point object. drawCaizhiContent moves it to its
            // snapped center and appends it each time, so the list holds it realShuliangValue
            // times.
            for (int i = 0; i < realShuliangValue; i++) {
                drawCaizhiContent(canvas, (int) width, nextControllerPoint, finalDegree);
            }
        }
    }

    /**
     * 绘制一个方形或椭圆形笔触，位置对齐到以画笔大小为单位的网格
     */
    private void drawCaizhiContent(Canvas canvas, int width, ControllerPoint point, float degree) {
        // The rectangle comes from Utils.getRoundedRectF using the roundness percentage and the
        // orientation flags. Squares snap their corner, while ovals snap their center.
        if (paintSettings.isSquareFlag()) {
            RectF rectF = Utils.getRoundedRectF(width, point, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());
            float pt = paintSettings.getPaintSize();
            float pathWidth = Math.abs(rectF.right - rectF.left);
            float pathHeight = Math.abs(rectF.bottom - rectF.top);
            // The top-left corner snaps to a multiple of the paint size and the size is kept. With
            // size 10, left 23.7 becomes 20, and -7 becomes -10.
            rectF.left = (int) Math.floor(rectF.left / pt) * paintSettings.getPaintSize();
            rectF.right = rectF.left + pathWidth;
            rectF.top = (int) Math.floor(rectF.top / pt) * paintSettings.getPaintSize();
            rectF.bottom = rectF.top + pathHeight;
            // The rotation turns the snapped rectangle about its own center, so the grid decides
            // the position and the angle only turns the shape in place.
            Matrix matrix = new Matrix();
            matrix.setRotate(degree, (rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2);
            Path path = new Path();
            path.addRect(rectF, Path.Direction.CW);
            path.transform(matrix);
            // mPaint carries the bitmap shader, so the stamp is filled with the tinted tile.
            canvas.drawPath(path, mPaint);
            // The point is rewritten to the snapped center that later spacing checks and circle
            // passes read. Only this square branch advances mDrawCenterEmptyIndex.
            point.x = (rectF.left + rectF.right) / 2;
            point.y = (rectF.top + rectF.bottom) / 2;
            mDrawPointList.add(point);
            mDrawCenterEmptyIndex++;
        } else {
            RectF rectF = Utils.getRoundedRectF(width, point, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());
            float pt = paintSettings.getPaintSize();
            // Here the center snaps and the half sizes are kept: with size 10, a center of 23.7
            // becomes 20, and a width of 8 then gives left 16 and right 24.
            float pointX = (int) Math.floor(rectF.centerX() / pt) * pt;
            float pointY = (int) Math.floor(rectF.centerY() / pt) * pt;
            float circleXDiff = Math.abs(rectF.right - rectF.left) / 2;
            float circleYDiff = Math.abs(rectF.bottom - rectF.top) / 2;
            rectF.left = pointX - circleXDiff;
            rectF.right = pointX + circleXDiff;
            rectF.top = pointY - circleYDiff;
            rectF.bottom = pointY + circleYDiff;
            Matrix matrix = new Matrix();
            matrix.setRotate(degree, (rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2);
            Path path = new Path();
            path.addOval(rectF, Path.Direction.CW);
            path.transform(matrix);
            canvas.drawPath(path, mPaint);
            point.x = (rectF.left + rectF.right) / 2;
            point.y = (rectF.top + rectF.bottom) / 2;
            mDrawPointList.add(point);
        }
    }

    /**
     * 直线图形
     */
    @Override
    public void drawGraphicLine(Canvas canvas, Paint paint) {
        // Each call wipes the canvas and resets the drawn list and counter, so the whole line from
        // mGraphicStartPoint to mGraphicEndPoint is redrawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mDrawCenterEmptyIndex = 0;
        mDrawPointList.clear();
        int realShuliangValue = getRealShuliangValue();
        getInitRotationBitmap();
        float halfWidth = (float) (mBaseWidth / 2);
        // Samples are spaced a tenth of the base width apart: a length of 100 with mBaseWidth 20
        // gives a step of 2 and 50 steps, and the loop runs pointsCount+1 times so that both ends
        // are sampled.
        int pointsCount = (int) (Math.hypot(mGraphicEndPoint.x - mGraphicStartPoint.x, mGraphicEndPoint.y - mGraphicStartPoint.y)
                / (mBaseWidth * 0.1f));
        //每一步的偏移量
        double xValue = (mGraphicEndPoint.x - mGraphicStartPoint.x) / (float) pointsCount;
        double yValue = (mGraphicEndPoint.y - mGraphicStartPoint.y) / (float) pointsCount;
        ControllerPoint preControllerPoint = new ControllerPoint();
        for (int i = 0; i < pointsCount + 1; i++) {
            ControllerPoint nextControllerPoint = new ControllerPoint();

            // Only the first pass sees an empty list, because it adds the start point. The start
            // is stamped without any offset.
            if (mDrawPointList.size() == 0) {
                nextControllerPoint.x = mGraphicStartPoint.x;
                nextControllerPoint.y = mGraphicStartPoint.y;
                nextControllerPoint.width = 2 * halfWidth;
                for (int j = 0; j < realShuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) nextControllerPoint.width, nextControllerPoint, originDegree);
                }
                mDrawPointList.add(nextControllerPoint);
                preControllerPoint = nextControllerPoint;
            } else {
                nextControllerPoint = new ControllerPoint();
                nextControllerPoint.x = (float) (mGraphicStartPoint.x + xValue * i);
                nextControllerPoint.y = (float) (mGraphicStartPoint.y + yValue * i);

                float finalDegree = originDegree;
                if (paintSettings.isCanRevolve()) {
                    finalDegree = Utils.getFinalDegree(originDegree, preControllerPoint, nextControllerPoint);
                }

                // A sample is stamped only when it lies more than the spacing fraction of the base
                // width from the last stamped sample. With spacing 50, width 20 and a step of 2,
                // that is every sixth sample, since 12 > 10.
                double value = getRealSpaceValue() / 100f;
                double addDistance = Math.hypot(nextControllerPoint.x - preControllerPoint.x,
                        nextControllerPoint.y - preControllerPoint.y);
                // The offset is fetched again for each sample, so successive stamps can land at
                // different offsets.
                sanbuValue = getSanbuDelY();
                if (addDistance > value * mBaseWidth) {
                    ControllerPoint offsetPoint = new ControllerPoint(nextControllerPoint.x + halfWidth * sanbuValue[0],
                            nextControllerPoint.y + halfWidth * sanbuValue[1]);
                    offsetPoint.width = 2 * halfWidth;
                    for (int j = 0; j < realShuliangValue; j++) {
                        drawCaizhiContent(canvas, (int) offsetPoint.width, offsetPoint, finalDegree);
                    }
                    mDrawPointList.add(offsetPoint);
                    // preControllerPoint keeps the sample before the offset, so spacing and angle
                    // are measured along the line itself.
                    preControllerPoint = nextControllerPoint;
                }
            }
        }
        mPaint.setXfermode(null);
        // Empty center circles are then drawn over every recorded point.
        if (mDrawCenterEmptyIndex <= mDrawPointList.size()){
            for (int i = 0; i < mDrawPointList.size(); i++) {
                ControllerPoint tempPoint = mDrawPointList.get(i);
                drawCenterEmptyCircle(tempPoint.x,tempPoint.y,tempPoint.width,canvas);
            }
        }
    }

    @Override
    public void drawFinalSquare(Canvas canvas, float initLastWidth, Paint paint, List<ControllerPoint> controllerPointList) {
        // Corners are read from indexes 1 to squareSize, and the last edge closes back to index 1;
        // index 0 is never read. initLastWidth acts as a half width: it scales the offset and is
        // doubled to give the stamp size.
        sanbuValue = getSanbuDelY();
        ControllerPoint targetControllerPoint = new ControllerPoint();
        ControllerPoint doubleStartPoint;
        //画开始点
        int realShuliangValue = getRealShuliangValue();
        doubleStartPoint = new ControllerPoint(controllerPointList.get(1).x + initLastWidth * sanbuValue[0],
                controllerPointList.get(1).y + initLastWidth * sanbuValue[1]);
        doubleStartPoint.width = 2 * initLastWidth;
        for (int i = 0; i < realShuliangValue; i++) {
            drawCaizhiContent(canvas, (int) doubleStartPoint.width, doubleStartPoint, originDegree);
        }

        mDrawPointList.add(doubleStartPoint);
        float value = getRealSpaceValue() / 100f;
        float distance = (float) (mBaseWidth * value);

        for (int i = 1; i <= squareSize; i++) {
            ControllerPoint controllerPoint, nextPoint;
            if (i == squareSize) {
                controllerPoint = controllerPointList.get(i);
                nextPoint = controllerPointList.get(1);
            } else {
                controllerPoint = controllerPointList.get(i);
                nextPoint = controllerPointList.get(i + 1);
            }
            targetControllerPoint.set(controllerPoint);

            // getDoublePointNextDrawPoint receives the remaining distance and writes each new
            // position into targetControllerPoint. Every stamp resets distance to the current
            // spacing.
            while (getDoublePointNextDrawPoint(targetControllerPoint, nextPoint, distance, targetControllerPoint)) {
                //画此点
                float tempHalfWidth = initLastWidth;
                doubleStartPoint = new ControllerPoint(targetControllerPoint.x + tempHalfWidth * sanbuValue[0],
                        targetControllerPoint.y + tempHalfWidth * sanbuValue[1]);
                doubleStartPoint.width = tempHalfWidth * 2;
                // The stamp count and spacing are fetched again after each stamp, so a change in
                // either takes effect from the next stamp.
                realShuliangValue = getRealShuliangValue();
                for (int j = 0; j < realShuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) doubleStartPoint.width, doubleStartPoint, originDegree);
                }

                mDrawPointList.add(doubleStartPoint);

                value = getRealSpaceValue() / 100f;
                distance = (float) (mBaseWidth * value);
            }

            // If distance still differs from the spacing, no stamp was placed on this edge, so the
            // target returns to the edge's start. The gap left to the edge's end is then
            // subtracted and carried into the first call of the next edge.
            if (distance != (float) (mBaseWidth * value)) {
                targetControllerPoint.set(controllerPoint);
            }
            distance = (float) (distance - getDeltaDistance(targetControllerPoint, nextPoint));
        }
        mPaint.setXfermode(null);
    }

    @Override
    public void drawFinalRect(Canvas canvas, float initLastWidth, Paint paint, ControllerPoint... controllerPoints) {
        // Same walk as drawFinalSquare, but over the given corners: it starts at index 0, each
        // edge runs from i-1 to i, and a closing edge runs from the last corner back to the first.
        sanbuValue = getSanbuDelY();
        ControllerPoint targetControllerPoint = new ControllerPoint();
        ControllerPoint doubleStartPoint;
        //画开始点
        int realShuliangValue = getRealShuliangValue();
        doubleStartPoint = new ControllerPoint(controllerPoints[0].x + initLastWidth * sanbuValue[0],
                controllerPoints[0].y + initLastWidth * sanbuValue[1]);
        doubleStartPoint.width = 2 * initLastWidth;
        for (int i = 0; i < realShuliangValue; i++) {
            drawCaizhiContent(canvas, (int) doubleStartPoint.width, doubleStartPoint, originDegree);
        }

        mDrawPointList.add(doubleStartPoint);
        float value = getRealSpaceValue() / 100f;
        float distance = (float) (mBaseWidth * value);
        for (int i = 1; i <= controllerPoints.length; i++) {
            ControllerPoint controllerPoint, nextPoint;
            if (i == controllerPoints.length) {
                controllerPoint = controllerPoints[i - 1];
                nextPoint = controllerPoints[0];
            } else {
                controllerPoint = controllerPoints[i - 1];
                nextPoint = controllerPoints[i];
            }
            targetControllerPoint.set(controllerPoint);

            while (getDoublePointNextDrawPoint(targetControllerPoint, nextPoint, distance, targetControllerPoint)) {
                //画此点
                float tempHalfWidth = initLastWidth;
                doubleStartPoint = new ControllerPoint(targetControllerPoint.x + tempHalfWidth * sanbuValue[0],
                        targetControllerPoint.y + tempHalfWidth * sanbuValue[1]);
                doubleStartPoint.width = tempHalfWidth * 2;
                realShuliangValue = getRealShuliangValue();
                for (int j = 0; j < realShuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) doubleStartPoint.width, doubleStartPoint, originDegree);
                }

                mDrawPointList.add(doubleStartPoint);

                value = getRealSpaceValue() / 100f;
                distance = (float) (mBaseWidth * value);
            }

            if (distance != (float) (mBaseWidth * value)) {
                targetControllerPoint.set(controllerPoint);
            }
            distance = (float) (distance - getDeltaDistance(targetControllerPoint, nextPoint));
        }
        mPaint.setXfermode(null);
    }

    @Override
    public void drawFinalCircle(Canvas canvas, Paint paint) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // At least five recorded shape points are needed; with fewer, the canvas is left cleared.
        // Each traced point keeps its own width, and every stamp uses originDegree without turning
        // along the path.
        if (squareControllerPointList.size() >= 5) {
            List<ControllerPoint> circleTracePoints = getCircleTracePoints(paintSettings);
            mDrawCenterEmptyIndex = 0;
            mDrawPointList.clear();
            int realShuliangValue = getRealShuliangValue();
            for (ControllerPoint tempPoint:circleTracePoints){
                for (int j = 0; j < realShuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) tempPoint.width, tempPoint, originDegree);
                }
                mDrawPointList.add(tempPoint);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void saveGraphic(boolean save, Canvas saveCanvas) {
        super.saveGraphic(save, saveCanvas);
    }
}
