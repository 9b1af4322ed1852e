/*
 * Comic-style brush that stamps a rotated rectangle or oval at each drawn point, filled through a
 * repeating, tinted bitmap shader. The constructor configures mPaint and hands it to setPaint,
 * which reloads the shader, so any paint change re-tints the texture from the current settings.
 * Free-hand strokes come in through drawPoint, while straight lines, closed square or rect
 * outlines and circles go through drawGraphicLine, drawFinalSquare, drawFinalRect and
 * drawFinalCircle. Every stamp is appended to mDrawPointList, which is shared with the base class.
 * drawGraphicLine and drawFinalCircle clear the canvas and that list first, so they rebuild the
 * whole shape on each call.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.bean.data.PaintDataSource;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.ControllerPoint;
import com.cc.csphhb.point.MotionElement;

import java.util.List;

/**
 * 漫画笔
 */

public class ManHuaPen extends BasePenExtend {
    /**
     * 构造函数
     *
     * @param context
     * @param defaultPaintSettings
     */
    public ManHuaPen(Context context, PaintSettings defaultPaintSettings) {
        // Stroke width and alpha come from the settings, but the colour comes from LibTools.
        // setPaint is called last, so the shader is installed on a paint that is already fully
        // configured.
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
        mPaint.setStrokeMiter(1.0f);
        mPaint.setDither(true);
        setPaint(mPaint);
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        initSourceBitmap();
    }

    /**
     * 加载笔刷图片，着色后作为 BitmapShader 设置到画笔上。
     */
    @Override
    public void initSourceBitmap() {
        // getPaintTypeIndex must be a valid index into PaintDataSource.images, or the array lookup
        // throws.
        mOriginBitmap = BitmapFactory.decodeResource(
                mContext.getResources(),
                PaintDataSource.images[paintSettings.getPaintTypeIndex()]);
        // The tint uses paintSettings.getColor(), not the LibTools colour set on the paint.
        // Because a shader replaces the paint colour when filling, this tint is what shows.
        Bitmap paintBitmap = Utils.setBitmapTintColor(paintSettings.getColor(), mOriginBitmap);


        // REPEAT on both axes tiles the texture, so stamps larger than the bitmap are still filled
        // edge to edge.
        BitmapShader mBitmapShader = new BitmapShader(paintBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mPaint.setShader(mBitmapShader);
    }

    /**
     * 在x,y处绘制点
     *
     * @param canvas
     * @param x
     * @param y
     * @param width
     * @param alpha
     */
    @Override
    public void drawPoint(Canvas canvas, double x, double y, double width, int alpha, double toX,
                          double toY, double toWidth, int toAlpha, Paint paint) {
        // Each stamp is drawn this many times at the same spot with the same alpha, which deepens
        // its opacity.
        int realShuliangValue = getRealShuliangValue();

        float[] sanbuValue = getSanbuDelY();

        // An empty list means this is the first point of the stroke. It uses the unrotated
        // originDegree, and only this branch advances mDrawCenterEmptyIndex.
        if (mDrawPointList.size() < 1) {
            getInitRotationBitmap();
            float halfWidth = (float) (width / 2.0);

            //创建第一次的点
            ControllerPoint item = new ControllerPoint();
            // The scatter values scale by half the width. Example: width 20 and sanbuValue {0.5,
            // -1} shift the stamp by +5 in x and -10 in y.
            item.x = (float) x + halfWidth * sanbuValue[0];
            item.y = (float) y + halfWidth * sanbuValue[1];
            item.alpha = alpha;
            item.width = halfWidth * 2;
            for (int i = 0; i < realShuliangValue; i++) {
                drawCaizhiContent(canvas, (int) width, item, (float) originDegree);
            }
            mDrawPointList.add(item);
            mDrawCenterEmptyIndex++;
        } else {
            ControllerPoint lastPoint = mDrawPointList.get(mDrawPointList.size() - 1);

            ControllerPoint item = new ControllerPoint();

            // The raw position is set first so that getFinalDegree measures the direction from the
            // previous stamp before the scatter offset is added below.
            item.x = (float) x;
            item.y = (float) y;

            float finalDegree;
            if (paintSettings.isCanRevolve()) {
                finalDegree = Utils.getFinalDegree((float) originDegree, lastPoint, item);
            } else {
                finalDegree = (float) originDegree;
            }
            float halfWidth = (float) (width / 2.0);
            item.x += halfWidth * sanbuValue[0];
            item.y += halfWidth * sanbuValue[1];
            item.width = halfWidth * 2;
            item.alpha = alpha;
            for (int i = 0; i < realShuliangValue; i++) {
                drawCaizhiContent(canvas, (int) width, item, finalDegree);
            }
            mDrawPointList.add(item);
        }
    }

    /**
     * 按矩形或椭圆形状绘制旋转后的笔刷点
     */
    private void drawCaizhiContent(Canvas canvas, int width, ControllerPoint controllerPoint, float degree) {
        // Both branches build the same RectF from Utils.getRoundedRectF and rotate it about its
        // centre by degree. They differ only in adding a rectangle or an oval, and both draw with
        // mPaint rather than any passed paint. The circle value is taken as a fraction, for
        // example 50 becomes 0.5.
        if (paintSettings.isSquareFlag()) {
            RectF rect = Utils.getRoundedRectF(width, controllerPoint, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());

            Matrix matrix = new Matrix();
            float centerX = (rect.left + rect.right) / 2;
            float centerY = (rect.top + rect.bottom) / 2;
            matrix.setRotate(degree, centerX, centerY);
            Path p = new Path();
            p.addRect(rect, Path.Direction.CW);
            p.transform(matrix);

            canvas.drawPath(p, mPaint);
        } else {
            RectF rect = Utils.getRoundedRectF(width, controllerPoint, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());
            Matrix matrix = new Matrix();
            float centerX = (rect.left + rect.right) / 2;
            float centerY = (rect.top + rect.bottom) / 2;
            matrix.setRotate(degree, centerX, centerY);

            Path p = new Path();
            p.addOval(rect, Path.Direction.CW);
            p.transform(matrix);
            canvas.drawPath(p, mPaint);
        }
    }

    @Override
    public void drawGraphicLine(Canvas mCanvas, Paint paint) {
        // Clearing the whole canvas to transparent means the line is redrawn from scratch on every
        // call, which is why the point list and index are reset too.
        mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        mDrawCenterEmptyIndex = 0;
        mDrawPointList.clear();
        int realShuliangValue = getRealShuliangValue();
        getInitRotationBitmap();

        // radius ends up equal to mBaseWidth, and it is used as the stamp width for every point on
        // the line.
        float halfWidth = (float) (mBaseWidth / 2.0);
        float radius = halfWidth * 2;
        double distance = Math.hypot(mGraphicEndPoint.x - mGraphicStartPoint.x,
                mGraphicEndPoint.y - mGraphicStartPoint.y);


        // Candidate positions are spaced at 10% of the base width. Example: base width 20 gives a
        // 2 px step, so a 100 px line yields 50 steps, and deltaX is dx/50.
        double insertCount = mBaseWidth * 0.1f;
        int insertCountInt = (int) (distance / insertCount);


        double deltaX = (mGraphicEndPoint.x - mGraphicStartPoint.x) / insertCountInt;
        double deltaY = (mGraphicEndPoint.y - mGraphicStartPoint.y) / insertCountInt;
        ControllerPoint lastPoint = new ControllerPoint();
        // The loop runs insertCountInt + 1 times, so both the start and the end point are visited.
        for (int j = 0; j < insertCountInt + 1; ++j) {
            ControllerPoint item = new ControllerPoint();
            // 第一个点
            if (mDrawPointList.size() == 0) {
                item.x = mGraphicStartPoint.x;
                item.y = mGraphicStartPoint.y;
                item.width = radius;
                for (int i = 0; i < realShuliangValue; i++) {
                    drawCaizhiContent(mCanvas, (int) item.width, item, (float) originDegree);
                }

                mDrawPointList.add(item);
                lastPoint = item;
            } else {

                ControllerPoint newPiont = new ControllerPoint();
                newPiont.x = (float) (mGraphicStartPoint.x + (j * deltaX));
                newPiont.y = (float) (mGraphicStartPoint.y + (j * deltaY));

                float finalDegree;
                if (paintSettings.isCanRevolve()) {
                    finalDegree = Utils.getFinalDegree((float) originDegree, lastPoint, newPiont);
                } else {
                    finalDegree = (float) originDegree;
                }

                double currentSpaceValue = getRealSpaceValue() / 100f;
                double realDis = Math.hypot(newPiont.x - lastPoint.x, newPiont.y - lastPoint.y);
                sanbuValue = getSanbuDelY();
                // A candidate is stamped only once it lies more than the spacing fraction of
                // mBaseWidth away from the last stamped position. Example: spacing 25 and base
                // width 20 give 5 px, so with 2 px steps the candidate at 6 px is the first drawn.
                if (realDis > (currentSpaceValue * mBaseWidth)) {
                    ControllerPoint item1 = new ControllerPoint(newPiont.x + halfWidth * sanbuValue[0], newPiont.y + halfWidth * sanbuValue[1]);
                    item1.width = radius;
                    for (int i = 0; i < realShuliangValue; i++) {
                        drawCaizhiContent(mCanvas, (int) item1.width, item1, finalDegree);
                    }
                    mDrawPointList.add(item1);
                    // lastPoint takes the unscattered position, so spacing and rotation follow the
                    // line itself, not the offsets.
                    lastPoint = newPiont;
                }

            }
        }
        mPaint.setXfermode(null);
        // The index was reset to 0 above, so this check passes and drawCenterEmptyCircle runs over
        // every stamped point.
        if (mDrawCenterEmptyIndex <= mDrawPointList.size()) {
            for (int i = 0; i < mDrawPointList.size(); i++) {
                ControllerPoint curPoint = mDrawPointList.get(i);
                drawCenterEmptyCircle(curPoint.x, curPoint.y, curPoint.width, mCanvas);
            }
        }
    }

    @Override
    public void drawFinalSquare(Canvas canvas, float width, Paint paint, List<ControllerPoint> temporaryPoints) {

        // One scatter offset is fetched per call and applied to every stamp of the outline. It
        // scales by width, while the stamps are width * 2 wide.
        sanbuValue = getSanbuDelY();

        ControllerPoint lastPoint = new ControllerPoint();
        int realShuliangValue = getRealShuliangValue();
        // Index 0 of temporaryPoints is not read; the outline starts at index 1, and the list must
        // hold at least squareSize + 1 entries.
        ControllerPoint curPoint = new ControllerPoint(temporaryPoints.get(1).x + width * sanbuValue[0], temporaryPoints.get(1).y + width * sanbuValue[1]);
        curPoint.width = width * 2;
        for (int i = 0; i < realShuliangValue; i++) {
            drawCaizhiContent(canvas, (int) curPoint.width, curPoint, (float) originDegree);
        }
        mDrawPointList.add(curPoint);

        float currentSpaceValue = getRealSpaceValue() / 100f;
        float perPx = (float) (currentSpaceValue * mBaseWidth);//进来一次说明距离已经达到换笔刷的距离，像素值重新统计，
        // Edges run from point i to point i + 1, and the last edge goes from squareSize back to 1
        // to close the shape.
        for (int i = 1; i <= squareSize; ++i) {
            ControllerPoint nextPoint;
            ControllerPoint turn2Point;
            if (i == squareSize) {
                nextPoint = temporaryPoints.get(i);
                turn2Point = temporaryPoints.get(1);

            } else {
                nextPoint = temporaryPoints.get(i);
                turn2Point = temporaryPoints.get((i + 1));
            }
            lastPoint.set(nextPoint);
            // lastPoint is passed both as the start and as the output of
            // getDoublePointNextDrawPoint; each true result stamps at the updated lastPoint.
            while (getDoublePointNextDrawPoint(lastPoint, turn2Point, perPx, lastPoint)) {
                ControllerPoint stampPoint = new ControllerPoint(lastPoint.x + width * sanbuValue[0], lastPoint.y + width * sanbuValue[1]);
                stampPoint.width = width * 2;


                int realSbuliangValue = getRealShuliangValue();
                for (int j = 0; j < realSbuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) stampPoint.width, stampPoint, (float) originDegree);
                }

                mDrawPointList.add(stampPoint);
                // Spacing is re-read after each stamp, so it can change from stamp to stamp. perPx
                // then goes back to the full spacing; for example, spacing 25 with base width 20
                // gives 5 px.
                currentSpaceValue = getRealSpaceValue() / 100f;
                perPx = (float) (currentSpaceValue * mBaseWidth);
            }
            // perPx differs from the full spacing only when no stamp landed on this edge. In that
            // case lastPoint is put back at the edge start before the carry-over is measured.
            if (perPx != (float) (currentSpaceValue * mBaseWidth)) {
                lastPoint.set(nextPoint);
            }
            // The distance still left to the corner is subtracted from perPx, so the budget for
            // the next stamp carries over into the next edge instead of restarting at each corner.
            perPx -= getDeltaDistance(lastPoint, turn2Point);
        }
        mPaint.setXfermode(null);
    }

    @Override
    public void drawFinalRect(Canvas canvas, float width, Paint paint, ControllerPoint... temporaryPoints) {

        sanbuValue = getSanbuDelY();

        ControllerPoint lastPoint = new ControllerPoint();
        int realShuliangValue = getRealShuliangValue();
        // This mirrors drawFinalSquare, but it uses every array element from index 0, and it needs
        // at least one point.
        ControllerPoint curPoint = new ControllerPoint(temporaryPoints[0].x + width * sanbuValue[0], temporaryPoints[0].y + width * sanbuValue[1]);
        curPoint.width = width * 2;
        for (int i = 0; i < realShuliangValue; i++) {
            drawCaizhiContent(canvas, (int) curPoint.width, curPoint, (float) originDegree);
        }
        mDrawPointList.add(curPoint);

        float currentSpaceValue = getRealSpaceValue() / 100f;
        float perPx = (float) (currentSpaceValue * mBaseWidth);//进来一次说明距离已经达到换笔刷的距离，像素值重新统计，
        // Edge i runs from element i - 1 to element i, and the final pass joins the last element
        // back to the first.
        for (int i = 1; i <= temporaryPoints.length; ++i) {
            ControllerPoint nextPoint;
            ControllerPoint turn2Point;
            if (i == temporaryPoints.length) {
                nextPoint = temporaryPoints[i - 1];
                turn2Point = temporaryPoints[0];

            } else {
                nextPoint = temporaryPoints[i - 1];
                turn2Point = temporaryPoints[i];
            }
            lastPoint.set(nextPoint);
            while (getDoublePointNextDrawPoint(lastPoint, turn2Point, perPx, lastPoint)) {
                ControllerPoint stampPoint = new ControllerPoint(lastPoint.x + width * sanbuValue[0], lastPoint.y + width * sanbuValue[1]);
                stampPoint.width = width * 2;


                int realSbuliangValue = getRealShuliangValue();
                for (int j = 0; j < realSbuliangValue; j++) {
                    drawCaizhiContent(canvas, (int) stampPoint.width, stampPoint, (float) originDegree);
                }

                mDrawPointList.add(stampPoint);
                currentSpaceValue = getRealSpaceValue() / 100f;
                perPx = (float) (currentSpaceValue * mBaseWidth);
            }
            if (perPx != (float) (currentSpaceValue * mBaseWidth)) {
                lastPoint.set(nextPoint);
            }
            perPx -= getDeltaDistance(lastPoint, turn2Point);
        }
        mPaint.setXfermode(null);
    }

    /**
     * 绘制圆形
     */
    @Override
    public void drawFinalCircle(Canvas canvas, Paint paint) {

        // The canvas is cleared before the size check, so with fewer than five control points it
        // is left empty.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (squareControllerPointList.size() >= 5) {
            List<ControllerPoint> circleTracePoints = getCircleTracePoints(paintSettings);
            mDrawCenterEmptyIndex = 0;
            mDrawPointList.clear();
            int realShuliangValue = getRealShuliangValue();
            // Trace points are stamped at their own width, with no scatter offset and the fixed
            // originDegree.
            for (ControllerPoint entry : circleTracePoints) {
                for (int i = 0; i < realShuliangValue; i++) {
                    drawCaizhiContent(canvas, (int) entry.width, entry, (float) originDegree);
                }
                mDrawPointList.add(entry);
            }
        }
    }

    @Override
    public void onUp(MotionElement motionElement) {
        // In shape mode, lifting the finger only flags the end; the shape itself is drawn by the
        // drawFinal* and drawGraphicLine methods.
        if (drawGraphicFlag) {
            onUpFlag = true;
        } else {
            // With no second point or fewer than two points, it returns early, skipping the redraw
            // request below.
            if (mSecondPoint == null || mPointList.size() < 2) {
                return;
            }

            // With exactly two points, only the second point is fed to the Bezier curve. onUpFlag
            // is left unchanged in this branch.
            if (mPointList.size() == 2) {
                mBezier.addNode(mSecondPoint);
                moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                mFirstPoint = mSecondPoint;
                mPointList.add(mFirstPoint);
            } else {
                // The final point is forced to the base width before the last two nodes are fed,
                // so the stroke ends at full width.
                mSecondPoint.width = ((float) mBaseWidth);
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
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void saveGraphic(boolean save, Canvas canvas) {
        super.saveGraphic(save, canvas);
    }
}
