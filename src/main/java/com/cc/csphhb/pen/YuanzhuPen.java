/*
 * Turns each incoming stroke point into a stamped shape for a pen whose fill is a bitmap resource,
 * tinted to the settings' color and tiled through a BitmapShader. The constructor configures
 * mPaint and then calls setPaint, which decodes and tints the bitmap and installs the shader.
 * drawPoint treats an empty mDrawPointList as the start of a stroke. It offsets the point by the
 * three-part spacing, picks a rotation and hands the point to drawCaizhiContent, which draws a
 * rotated rectangle or oval with the shared paint. Each drawn point is then appended to
 * mDrawPointList.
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
import android.graphics.RectF;
import android.graphics.Shader;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.ControllerPoint;

public class YuanzhuPen extends BasePenExtend {
    public YuanzhuPen(Context context, PaintSettings paintSettings) {
        super(context);
        // Assigned before setPaint runs at the end of the constructor, because initSourceBitmap
        // reads paintSettings for the tint color.
        this.paintSettings = paintSettings;
        mPaint = new Paint();
        mPaint.setStrokeWidth(paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL); // 设置画笔样式为FILL
        // 画笔笔触类型
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(LibTools.getPaintColor());
        // setColor also replaces the alpha channel, so the configured alpha has to be applied
        // after it.
        mPaint.setAlpha(paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1.0f);
        setPaint(mPaint);
    }



    /**
     * 初始化笔图片
     */
    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        initSourceBitmap();
    }

    @Override
    public void initSourceBitmap() {
        // Each call decodes the resource again and replaces the shader on mPaint, so setting the
        // paint rebuilds the tinted fill.
        mOriginBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.yuanzhubi_icon);
        Bitmap tintedBitmap = Utils.setBitmapTintColor(paintSettings.getColor(), mOriginBitmap);
        // REPEAT on both axes tiles the tinted bitmap across every shape drawn with mPaint instead
        // of stretching it to the shape's size.
        BitmapShader shader=new BitmapShader(tintedBitmap,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
        mPaint.setShader(shader);
    }

    /**
     * 自定义画点方法 对外的接口
     *
     * @param centerX        画笔Left(x)
     * @param centerY        画笔Right(y)
     * @param paintSize      画笔宽度
     * @param paintAlpha     画笔不透明度
     * @param paintPressure  画笔压力值
     * @param paintSpeed     画笔速度
     */
    @Override
    public void drawPoint(Canvas canvas, double centerX, double centerY, double paintSize, int paintAlpha, double paintPressure,
                          double paintSpeed, double paintSpeedZhengdan, int index, Paint paint) {

        // 获取实际的绘制数量
        int shuliang = getRealShuliangValue();
        // 获取三部的间隔距离  左右中
        float[] sanbuDelY = getSanbuDelY();
        // 判断是否是起始点 mDrawPointList.size()是起始点
        if (mDrawPointList.size() < 1) {
            // A starting point has no previous point to take a direction from, so it is drawn at
            // originDegree, and getInitRotationBitmap runs only on this branch.
            getInitRotationBitmap();
            // 单点 圆画笔的宽度
            float halfWidth = (float) (paintSize / 2);
            // The stamp is shifted from the touch by the spacing factors times half the width:
            // paintSize 20 with factors 0.5 and -0.2 puts it 5 right and 2 up.
            ControllerPoint lastPoint = new ControllerPoint();
            // 位置就在no_rotate_width(当前点的x)
            lastPoint.x = (float) centerX + sanbuDelY[0] * halfWidth;
            // 位置就在no_rotate_height(当前点的y)
            lastPoint.y = (float) centerY + sanbuDelY[1] * halfWidth;
            lastPoint.alpha = paintAlpha;
            lastPoint.width = halfWidth * 2;
            // Stamping the same shape shuliang times at one spot layers the translucent fill, so a
            // higher count makes the point more opaque; a count of zero or less draws nothing, but
            // the point is still recorded.
            for (int k = 0; k < shuliang; k++) {
                // The size is truncated to an int, so 20.7 becomes 20, while the stored width
                // keeps the fraction.
                drawCaizhiContent(canvas, (int) paintSize, lastPoint, originDegree);
            }
            mDrawPointList.add(lastPoint);
            // mDrawCenterEmptyIndex advances only for a starting point.
            mDrawCenterEmptyIndex = mDrawCenterEmptyIndex + 1;
        } else { // 不是起始点，而是中间过度点
            // 上一个点
            ControllerPoint lastPoint = mDrawPointList.get(mDrawPointList.size() - 1);
            // point1 holds the raw touch position at first, so the direction is measured from the
            // previous stored point to the touch; the spacing offsets are added only afterwards.
            ControllerPoint point1 = new ControllerPoint();
            point1.x = (float) centerX;
            point1.y = (float) centerY;
            // 当前点位置对应的角度
            float degree = originDegree;
            // 是否可以旋转 // isCanRevolve是否可以跟随移动方向旋转画笔
            if (paintSettings.isCanRevolve()) {
                // 画笔的方向
                degree = Utils.getFinalDegree(degree, lastPoint, point1);
            } else {
                // When direction-following is off, the angle comes from getRealRotation and
                // ignores the movement.
                degree = getRealRotation();
            }
            // 画笔的真实宽度
            float halfWidth = (float) (paintSize / 2);
            point1.x = (float) centerX + sanbuDelY[0] * halfWidth;
            point1.y = (float) centerY + sanbuDelY[1] * halfWidth;
            point1.width = halfWidth * 2;
            point1.alpha = paintAlpha;
            for (int k = 0; k < shuliang; k++) {
                drawCaizhiContent(canvas, (int) paintSize, point1, degree);
            }
            // The offset position is stored, not the raw touch, so the next call measures its
            // direction from here.
            mDrawPointList.add(point1);
        }
    }

    /**
     * 画物体的主体
     *
     * @param canvas
     * @param size   画笔宽度
     * @param point
     * @param degree 角度
     */
    private void drawCaizhiContent(Canvas canvas, int size, ControllerPoint point, float degree) {
        // Both branches build the same bounding box from Utils.getRoundedRectF, with circleValue
        // scaled from a percentage (50 becomes 0.5f), and rotate it about its own center; only the
        // shape added to the path differs, a rectangle here and an oval otherwise.
        if (paintSettings.isSquareFlag()) { // 用的矩形画布的话
            // Alpha is set per point, overriding the constructor's alpha for this and every later
            // draw with mPaint.
            mPaint.setAlpha(point.alpha);
            RectF rectF = Utils.getRoundedRectF(size, point, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());
            Matrix mMatrix = new Matrix();
            float x = (rectF.left + rectF.right) / 2;
            float y = (rectF.top + rectF.bottom) / 2;
            // 设置旋转角度
            mMatrix.setRotate(degree, x, y);
            Path mPath = new Path();
            mPath.addRect(rectF, Path.Direction.CW);
            // Rotating the path rather than the canvas leaves the canvas matrix untouched for
            // other drawing.
            mPath.transform(mMatrix);
            //画矩形
            canvas.drawPath(mPath, mPaint);
        } else {
            mPaint.setAlpha(point.alpha);
            RectF rectF = Utils.getRoundedRectF(size, point, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());
            // 方块的中心
            Matrix mMatrix = new Matrix();
            float x = (rectF.left + rectF.right) / 2;
            float y = (rectF.top + rectF.bottom) / 2;
            // 设置旋转角度
            mMatrix.setRotate(degree, x, y);
            Path mPath = new Path();
            mPath.addOval(rectF, Path.Direction.CW);
            mPath.transform(mMatrix);
            //画圆
            canvas.drawPath(mPath, mPaint);
        }
    }

    /**
     * Drawing and saving are passed to the base class unchanged.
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
