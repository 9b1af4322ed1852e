/*
 * Turns touch input into freehand brush strokes or editable shapes, stamping the brush bitmap
 * mOriginBitmap along a path. onTouchEvent sends down, move and up to onDown, onMove and onUp. In
 * freehand mode these feed raw points to mBezier, moveToDo samples the curve into mHWPointList,
 * and draw walks the new samples through drawPointToDo and drawPoint, recording each stamp in
 * mDrawPointList. In shape mode, chosen by setDrawGraphicFlag, onDown hit-tests handles to pick
 * dealType, onMove edits the control points, and draw hands off to a per-shape routine that
 * redraws the shape and commits it when dealType is 2.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.Bezier;
import com.cc.csphhb.point.ControllerPoint;
import com.cc.csphhb.point.MotionElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Pen behaviour is picked inside this class by instanceof checks on subclasses such as SteelPen,
 * Eraser, PenQiangPen and MeishuPen. A new pen type that needs its own width or alpha rules must
 * be added to the chains in onDown, onMove, moveToDo and drawPoint.
 */
public abstract class BasePenExtend extends BasePen {
        protected Context mContext;
        /**
         * Holds whatever Paint setPaint received; onDown stops with a NullPointerException through
         * Objects.requireNonNull when it is still unset.
         */
        public Paint mPaint;
        /**
         * Counts drawPointToDo calls since the last clear(); the values 0 and 1 switch
         * drawPointToDo to the spacing rules used at the very start of a stroke.
         */
        public int mDrawCount;
        /**
         * Index into squareControllerPointList of the handle grabbed on press, kept for the
         * stretch case (dealType 4) of the polygon and ellipse branches in onMove.
         */
        public int clickIndex;

        /**
         * True while the pen edits shapes instead of painting freehand; onDown, onMove, onUp and
         * draw all branch on it first.
         */
        protected boolean drawGraphicFlag;
        /**
         * Shape kind read by onDown, onMove and draw: 1 line, 2 polygon, 3 rectangle, 4 ellipse, 5
         * curve.
         */
        protected int drawGraphicIndex;

        public ArrayList<ControllerPoint> mHWPointList = new ArrayList<>(); //贝塞尔插值后的轨迹点集合
        public ArrayList<ControllerPoint> mPointList = new ArrayList<>(); //画笔轨迹点集合
        public ControllerPoint mCurPoint;//当前绘制的点
        /**
         * drawPointToDo sets this to the last index of mHWPointList, and draw resumes drawing at
         * the next index, so each sample is handled once per stroke.
         */
        public int mLastPointsIndex;    //当前操作的记录点
        /**
         * Raised only when drawPoint places the first stamp of a stroke, and set back to 0 by
         * clear() and the shape redraw routines; the hollow-center pass is skipped while it
         * exceeds the stamp count.
         */
        public int mDrawCenterEmptyIndex;    //中空画过的点

        /**
         * Every stamp actually placed, with its scattered center and width; spacing checks compare
         * new samples with its last entry, and the hollow-center pass repaints over all of them.
         */
        public ArrayList<ControllerPoint> mDrawPointList = new ArrayList<>();//存放所有点的集合
        /**
         * Starts at (0,0) but onDown replaces it; onMove ignores moves closer than 2 px on both
         * axes to this point.
         */
        public ControllerPoint mLastPoint = new ControllerPoint(0f, 0f);
        /**
         * Press point of the stroke; in freehand mode onMove points it back at mFirstPoint once
         * the second point arrives.
         */
        public ControllerPoint mDownPoint;
        public ControllerPoint mEndPoint;

        /**
         * mFirstPrePoint, mFirstPoint and mSecondPoint form a sliding window over the last three
         * raw points; onMove shifts it one step per accepted move and onUp uses it to finish the
         * curve.
         */
        public ControllerPoint mPreEndPoint;
        public ControllerPoint mFirstPrePoint;
        public ControllerPoint mFirstPoint;
        public ControllerPoint mSecondPoint;

        /**
         * Curve interpolator shared by onMove and onUp: init starts it with two points, addNode
         * extends it, and moveToDo samples it with getPoint(t).
         */
        public Bezier mBezier = new Bezier();
        /**
         * Stroke width copied from the paint in setPaint; every width, alpha ratio and spacing in
         * this class is scaled from it.
         */
        public double mBaseWidth;
        /**
         * Scaled distance of the previous SteelPen segment, blended with the current one by
         * calcNewWidth to smooth width changes.
         */
        public double mLastVel;
        /**
         * Set when the finger lifts; shape routines then draw their handles and moveToDo fades
         * PenQiangPen samples out. clear() resets it at the next press.
         */
        public boolean onUpFlag;
        /**
         * White fill used by drawCenterEmptyCircle to paint hollow centers over stamps.
         */
        Paint drawCenterEmptyPaint;
        public ControllerPoint drawPoint1, drawPoint2, drawPoint3, drawPoint4;

        /**
         * Angle from the shape center to the finger at the previous rotation step; onMove rotates
         * by the change from it and then stores the new angle.
         */
        protected float mGraphicDefaultRotation;

        /**
         * mGraphicStartPoint and mGraphicEndPoint bound the current shape: line ends, polygon
         * center and first vertex, rectangle corners 0 and 4, or the ellipse's drag box. A null
         * end means no finished shape.
         */
        public ControllerPoint mGraphicStartPoint;
        public ControllerPoint mGraphicEndPoint;
        public ControllerPoint mGraphicCenterPoint;
        public ControllerPoint mGraphicRotationPoint;
        /**
         * Copies of the shape's points taken on press, so a drag can add the finger offset to
         * fixed values; originStartPoint also holds the press point where a new shape starts after
         * a commit.
         */
        public ControllerPoint originStartPoint;
        public ControllerPoint originEndPoint;
        ControllerPoint originCenterPoint;


        //位图绘制的源区域和目标区域
        protected Rect mOldRect = new Rect();
        /**
         * mOldRect is the bitmap source rectangle and mNeedDrawRect the destination square of each
         * stamp; both are reused, so each stamp and handle sets them again before drawing.
         */
        protected RectF mNeedDrawRect = new RectF();
        //笔触的旋转角度
        protected int originDegree;
        /**
         * Tilt of the rectangle in degrees, measured from corner 0 to corner 2 after a rotation;
         * corner and edge drags turn the finger back by it to work in an upright frame.
         */
        protected float drawGraphicRotation;
        //多边形边数
        protected int squareSize;
        //多边形、圆形的控制点
        protected List<ControllerPoint> squareControllerPointList = new ArrayList<>();
        /**
         * Scatter multipliers from getSanbuDelY, shared by the polygon, rectangle, line and
         * ellipse tracers; the polygon and rectangle tracers draw one value per outline, while the
         * line and ellipse tracers draw a new value per sample.
         */
        float[] sanbuValue;//散步跨度值
        //曲线描点
        protected List<ControllerPoint> curvesControllerPointList = new ArrayList<>();
        //处理类型
        public int dealType;//0:创建，1:平移，2：新创建，3：旋转，4：拖动控制点
        //用于判断触摸到了哪个控制点
        public boolean onTouchGraphicStartFlag, onTouchGraphicEndFlag, onTouchGraphicCenterFlag,
                onTouchGraphicTopCenterFlag, onTouchGraphicTopRight, onTouchGraphicCenterLeft,
                onTouchGraphicCenterRight, onTouchGraphicBottomLeftFlag, onTouchGraphicBottomCenterFlag
                , onTouchGraphicRotationFlag;
        /**
         * Width and height of the rectangle measured from start to end point on press.
         */
        public float onTouchDelX;
        public float onTouchDelY;

        /**
         * True while a finished shape shows its handles; the draw routines clear it when a shape
         * is committed or missing.
         */
        public boolean onGraphicEditState;

        /**
         * Rectangle control points as built by resetControlArrs: corners at 0, 2, 4 and 6 in order
         * around the shape, edge midpoints at 1, 3, 5 and 7, center at 8 and rotation handle at 9.
         */
        public ControllerPoint[] controllerPointArr;

        /**
         * The paint is not set here, so setPaint must run before the first onDown; dealType 0
         * means the next shape drag creates a shape.
         */
        public BasePenExtend(Context context) {
            drawCenterEmptyPaint = new Paint();
            drawCenterEmptyPaint.setStyle(Paint.Style.FILL);
            drawCenterEmptyPaint.setColor(Color.WHITE);
            drawCenterEmptyPaint.setAntiAlias(true);
            controllerPointArr = new ControllerPoint[10];
            dealType = 0;
            this.mContext = context;
        }

        public boolean isDrawGraphicFlag() {
            return drawGraphicFlag;
        }

        /**
         * Switches between freehand and shape mode and picks the shape; squareSize is the
         * polygon's side count and fixes the polygon handle layout. Existing shape points are left
         * as they are.
         */
        public void setDrawGraphicFlag(boolean drawGraphicFlag, int drawGraphicIndex, int squareSize) {
            this.drawGraphicFlag = drawGraphicFlag;
            this.drawGraphicIndex = drawGraphicIndex;
            this.squareSize = squareSize;
        }

        /**
         * mBaseWidth is copied from the stroke width at this call, so a later change to the
         * paint's width has no effect until setPaint runs again.
         */
        public void setPaint(Paint paint) {
            mPaint = paint;
            // The eraser paints white, keeping the paint's alpha.
            if (this instanceof Eraser) {
                mPaint.setColor(Color.argb(paint.getAlpha(), 255, 255, 255));
            }
            mBaseWidth = paint.getStrokeWidth();
        }

        /**
         * Replaces mOriginBitmap with a copy tinted to the configured color and rounded by the
         * configured circle percentage, turned into a fraction by dividing by 100.
         */
        public void initSourceBitmap() {
            mOriginBitmap = Utils.setBitmapTintColor(paintSettings.getColor(), mOriginBitmap);
            mOriginBitmap = Utils.getRoundedBitmap(mOriginBitmap, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());
        }

        /**
         * 得到带有画笔透明度的坐标点
         *
         * @param point
         * @return
         */
        public ControllerPoint getWithPointAlphaPoint(ControllerPoint point) {
            ControllerPoint controllerPoint = new ControllerPoint();
            controllerPoint.x = point.x;
            controllerPoint.y = point.y;
            controllerPoint.width = point.width;
            controllerPoint.alpha = paintSettings.getPaintAlpha();
            return controllerPoint;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, Canvas canvas, float x, float y) {
            MotionEvent event1 = MotionEvent.obtain(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onDown(createMotionElement(event1, x, y));
                    return true;
                case MotionEvent.ACTION_MOVE:
                    onMove(createMotionElement(event1, x, y), canvas);
                    return true;
                case MotionEvent.ACTION_UP:
                    onUp(createMotionElement(event1, x, y));
                    return true;
                default:
                    return super.onTouchEvent(event, canvas, x, y);
            }
        }

        /**
         * 处理按下事件
         */
        public void onDown(MotionElement element) {
            Objects.requireNonNull(mPaint, "paint 笔不可能为null哦");
            clear();
            ControllerPoint point = new ControllerPoint(element.x, element.y);
            if (drawGraphicFlag) {//绘制图形
                // Reset so a press that grabs nothing creates or replaces instead of reusing the
                // last gesture's mode or origin.
                dealType = 0;
                mGraphicCenterPoint = null;
                originStartPoint = null;
                // Line hits are tested in order start, end, midpoint. Grabbing the start swaps the
                // ends, so the old end stays fixed and the finger becomes the moving end through
                // onMove's plain-drawing path. Grabbing the end leaves dealType at 0 for the same
                // path. The midpoint sets dealType 1 to move the whole line, and a miss sets
                // dealType 2 so the next draw commits the line and starts a new one at the press.
                if (drawGraphicIndex == 1) {//直线
                    if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                        // Midpoint at press time; onMove's move step measures the finger against
                        // this fixed point.
                        mGraphicCenterPoint = new ControllerPoint((mGraphicStartPoint.x + mGraphicEndPoint.x) / 2, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2);
                        //判定是否点击在起点和终点内
                        onTouchGraphicStartFlag = isClickIn(point, mGraphicStartPoint);
                        if (onTouchGraphicStartFlag) {//点击在起点
                            mGraphicStartPoint = mGraphicEndPoint;
                            mGraphicEndPoint = point;
                        } else {//点击不在起点，判定是否点击在终点
                            onTouchGraphicEndFlag = isClickIn(point, mGraphicEndPoint);
                            if (!onTouchGraphicEndFlag) {//点击不在终点，继续判定是否点击在中点
                                onTouchGraphicCenterFlag = isClickIn(point, new ControllerPoint((mGraphicStartPoint.x + mGraphicEndPoint.x) / 2, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2));
                                if (onTouchGraphicCenterFlag) {//点击在了中点，平移所绘制的图形
                                    dealType = 1;
                                    originStartPoint = new ControllerPoint(mGraphicStartPoint.x, mGraphicStartPoint.y);
                                    originEndPoint = new ControllerPoint(mGraphicEndPoint.x, mGraphicEndPoint.y);
                                } else {//点击不在中点，表示点击在了空白区域（新绘图形）
                                    dealType = 2;
                                    originStartPoint = new ControllerPoint(point.x, point.y);
                                }
                            }
                        }
                    } else {//为空白，创建图形
                        mGraphicStartPoint = point;
                        mGraphicEndPoint = null;
                    }
                } else if (drawGraphicIndex == 2) {//多边形
                    // A polygon is edited only after both bounding points exist. Its list holds
                    // center at 0, vertices at 1..squareSize, edge midpoints after them and the
                    // rotation handle last; for squareSize 4 that is center 0, vertices 1-4,
                    // midpoints 5-8, handle 9.
                    if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                        //判定落点位置
                        int index = getClickSquareIndex(point);
                        if (index == 0) {//移动多边形
                            dealType = 1;
                        } else if (index == -1) {//新绘图形
                            dealType = 2;
                            originStartPoint = new ControllerPoint(point.x, point.y);
                        } else if (index == squareControllerPointList.size() - 1) {//拖动为整个图形旋转，以center=squareControllerPointList(0)为中心
                            dealType = 3;
                            // The rotation handle's position and its angle about the center are
                            // stored so onMove can rotate by the change in angle.
                            mGraphicRotationPoint = new ControllerPoint(squareControllerPointList.get(squareControllerPointList.size() - 1).x, squareControllerPointList.get(squareControllerPointList.size() - 1).y);
                            mGraphicDefaultRotation = getDegree(squareControllerPointList.get(0), mGraphicRotationPoint);
                        } else {//拖动为端点拉伸
                            dealType = 4;
                            clickIndex = index;
                        }
                    } else {//为空白，画多边形
                        mGraphicStartPoint = new ControllerPoint(point.x, point.y);
                        mGraphicEndPoint = null;
                    }
                } else if (drawGraphicIndex == 3) {//矩形
                    // Rectangle editing needs a start point, an end point and the control array
                    // filled in by a first creation drag; otherwise the press starts a new
                    // rectangle.
                    if (mGraphicStartPoint != null) {
                        if (mGraphicEndPoint != null && controllerPointArr[0] != null) {
                            onTouchDelX = mGraphicEndPoint.x - mGraphicStartPoint.x;
                            onTouchDelY = mGraphicEndPoint.y - mGraphicStartPoint.y;
                            mGraphicCenterPoint = new ControllerPoint((mGraphicStartPoint.x + mGraphicEndPoint.x) / 2, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2);
                            //判定是否点击在起点和终点内
                            onTouchGraphicStartFlag = isClickIn(point, controllerPointArr[0]);
                            dealType = 0;
                            if (!onTouchGraphicStartFlag) {//点击不在起点，继续判定是否点击在终点
                                onTouchGraphicEndFlag = isClickIn(point, controllerPointArr[4]);
                                if (!onTouchGraphicEndFlag) {//点击不在起点,也不在终点，判定是否点击在了中心点
                                    onTouchGraphicCenterFlag = isClickIn(point, controllerPointArr[8]);
                                    if (onTouchGraphicCenterFlag) {//点击在了中点，平移所绘制的图形
                                        dealType = 1;
                                        originStartPoint = new ControllerPoint(controllerPointArr[0].x, controllerPointArr[0].y);
                                        originEndPoint = new ControllerPoint(controllerPointArr[6].x, controllerPointArr[6].y);
                                        originCenterPoint = new ControllerPoint(controllerPointArr[8].x, controllerPointArr[8].y);
                                    } else if (!(onTouchGraphicTopCenterFlag = isClickIn(point, controllerPointArr[1]))
                                            && !(onTouchGraphicTopRight = isClickIn(point, controllerPointArr[2]))
                                            && !(onTouchGraphicCenterLeft = isClickIn(point, controllerPointArr[7]))
                                            && !(onTouchGraphicCenterRight = isClickIn(point, controllerPointArr[3]))
                                            && !(onTouchGraphicBottomLeftFlag = isClickIn(point, controllerPointArr[6]))
                                            && !(onTouchGraphicBottomCenterFlag = isClickIn(point, controllerPointArr[5]))) {//未点击在边角控制点，判定是否点击在了旋转控制点
                                        onTouchGraphicRotationFlag = isClickIn(point, controllerPointArr[9]);
                                        if (onTouchGraphicRotationFlag) {//点击在了旋转控制点，旋转所绘制的图形
                                            originStartPoint = new ControllerPoint(mGraphicStartPoint.x, mGraphicStartPoint.y);
                                            originEndPoint = new ControllerPoint(mGraphicEndPoint.x, mGraphicEndPoint.y);
                                            dealType = 3;
                                            mGraphicRotationPoint = new ControllerPoint(controllerPointArr[9].x, controllerPointArr[9].y);
                                            // Rotation starts from the handle's angle about center
                                            // 8, so the first move rotates by the change in finger
                                            // angle only.
                                            mGraphicDefaultRotation = getDegree(controllerPointArr[8], mGraphicRotationPoint);
                                        } else {//表示点击在了空白区域（新绘图形）
                                            dealType = 2;
                                            originStartPoint = new ControllerPoint(point.x, point.y);
                                        }
                                    }
                                }
                            }
                            //中心点原坐标
                            mGraphicCenterPoint = new ControllerPoint((mGraphicStartPoint.x + mGraphicEndPoint.x) / 2, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2);
                        } else {//为空白，创建图形
                            mGraphicStartPoint = point;
                            mGraphicEndPoint = null;
                        }
                    } else {//为空白，创建图形
                        mGraphicStartPoint = point;
                        mGraphicEndPoint = null;
                    }
                } else if (drawGraphicIndex == 4) {//圆形
                    if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                        //判定落点位置
                        int index = getClickCircleIndex(point);
                        if (index == 0) {//移动圆形
                            dealType = 1;
                        } else if (index == -1) {//新绘图形
                            dealType = 2;
                            originStartPoint = new ControllerPoint(point.x, point.y);
                        } else if (index == squareControllerPointList.size() - 1) {//拖动为整个图形旋转，以center=squareControllerPointList(0)为中心
                            dealType = 3;
                            mGraphicRotationPoint = new ControllerPoint(squareControllerPointList.get(squareControllerPointList.size() - 1).x, squareControllerPointList.get(squareControllerPointList.size() - 1).y);
                            mGraphicDefaultRotation = getDegree(squareControllerPointList.get(0), mGraphicRotationPoint);
                        } else {//拖动为端点拉伸
                            dealType = 4;
                            clickIndex = index;
                        }
                    } else {//为空白，画圆形
                        mGraphicStartPoint = new ControllerPoint(point.x, point.y);
                        mGraphicEndPoint = null;
                    }
                } else if (drawGraphicIndex == 5) {//曲线
                    // The first press in curve mode seeds three points: two action buttons 60 px
                    // to the left, above and below the press, then the press itself. A press at
                    // (200,200) gives (140,140), (140,260) and (200,200). drawCurvesType draws the
                    // buttons from the first two.
                    if (curvesControllerPointList.size() == 0) {
                        ControllerPoint point1 = new ControllerPoint();
                        point1.x = point.x - 60;
                        point1.y = point.y - 60;
                        ControllerPoint point2 = new ControllerPoint();
                        point2.x = point.x - 60;
                        point2.y = point.y + 60;
                        curvesControllerPointList.add(point1);
                        curvesControllerPointList.add(point2);
                        curvesControllerPointList.add(point);
                    }
                }
            } else {
                // Freehand strokes begin thin, at 20% of the base width, and onMove widens the
                // first point as speed is known. SteelPen starts at 80% and the flat pens at full
                // width. With base 10 that is 2, 8 or 10.
                point.width = (float) (mBaseWidth * .2);
                point.alpha = paintSettings.getPaintAlpha();
                if (this instanceof SteelPen) {
                    point.width = (float) (mBaseWidth * .8f);
                } else if (this instanceof ManHuaPen || this instanceof ErZhiPen || this instanceof PenQiangPen || this instanceof XiangsuPen || this instanceof Eraser) {
                    point.width = (float) mBaseWidth;
                }
            }
            // The press point is the first raw point, and mFirstPoint, mDownPoint and mLastPoint
            // all refer to the same object, so later width or rotation changes through one are
            // seen through the others.
            mPointList.add(point);
            mFirstPoint = point;
            mDownPoint = point;
            mLastPoint = point;
            if (drawHelper != null) drawHelper.invalidateDrawView(false);
        }

        /**
         * 处理移动事件
         */
        public void onMove(MotionElement element, Canvas canvas) {
            // Builds the new sample, drops jitter, then either edits the current shape or extends
            // the freehand window.
            ControllerPoint point = new ControllerPoint(element.x, element.y);
            //两点在x、y方向上的距离都小于2，不处理
            if (Math.abs(mLastPoint.x - element.x) < 2f && Math.abs(mLastPoint.y - element.y) < 2f) return;
            if (drawGraphicFlag) {//绘制图形
                mLastPoint = point;
                if (drawGraphicIndex == 1) {//直线
                    if (dealType == 1) {
                        if (mGraphicCenterPoint != null) {
                            //平移图形,移动到新坐标
                            //移动距离
                            float delHypot = (float) getDeltaDistance(mGraphicCenterPoint, point);
                            //移动的直角坐标
                            double delArc = getDegree(mGraphicCenterPoint, point) * (Math.PI / 180);
                            float delSinX = (float) Math.cos(delArc) * delHypot;
                            float delSinY = delHypot * (float) Math.sin(delArc);
                            mGraphicStartPoint.x = originStartPoint.x + delSinX;
                            mGraphicStartPoint.y = originStartPoint.y + delSinY;
                            mGraphicEndPoint.x = originEndPoint.x + delSinX;
                            mGraphicEndPoint.y = originEndPoint.y + delSinY;
                        }
                    } else {//绘画线
                        // Plain drawing: the end follows the finger and the midpoint is kept
                        // current for the next press.
                        mGraphicEndPoint = point;
                        mGraphicCenterPoint = new ControllerPoint((mGraphicStartPoint.x + mGraphicEndPoint.x) / 2, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2);
                    }
                } else if (drawGraphicIndex == 2) {//多边形
                    if (dealType == 1) {
                        //平移图形,移动到新坐标
                        //移动距离
                        float delHypot = (float) getDeltaDistance(squareControllerPointList.get(0), point);
                        //移动的直角坐标
                        double delArc = getDegree(squareControllerPointList.get(0), point) * (Math.PI / 180);
                        float delSinX = (float) Math.cos(delArc) * delHypot;
                        float delSinY = delHypot * (float) Math.sin(delArc);
                        for (ControllerPoint point1 : squareControllerPointList) {
                            point1.x += delSinX;
                            point1.y += delSinY;
                        }
                    } else if (dealType == 3) {
                        //整个图形均旋转
                        float mGraphicEndDegree = getDegree(squareControllerPointList.get(0), point);
                        float mRotation = mGraphicEndDegree - mGraphicDefaultRotation;
                        mGraphicDefaultRotation = mGraphicEndDegree;
                        for (ControllerPoint point1 : squareControllerPointList) {
                            ControllerPoint rotationPoint = Utils.getRotationPoint(point1, squareControllerPointList.get(0), mRotation);
                            point1.x = rotationPoint.x;
                            point1.y = rotationPoint.y;
                        }
                    } else if (dealType == 4) {
                        //多边形拉伸，
                        // 边中点拖动：整条边平移到触点，重新计算中心坐标和边中点
                        // 顶点拖动：只移动该顶点，相邻两边的中点随之变化
                        if (clickIndex > squareSize || clickIndex == 0) {//边中点
                            int firstIndex = clickIndex - squareSize;
                            int lastIndex = clickIndex - squareSize + 1;
                            if (lastIndex > squareSize) lastIndex = 1;
                            //边原终点坐标
                            ControllerPoint squarePoint1 = new ControllerPoint(squareControllerPointList.get(lastIndex).x, squareControllerPointList.get(lastIndex).y);
                            //边原起点坐标
                            ControllerPoint squarePoint2 = new ControllerPoint(squareControllerPointList.get(firstIndex).x, squareControllerPointList.get(firstIndex).y);
                            //原边角度
                            float startDegree = getDegree(squarePoint1, squarePoint2);
                            //原边长度
                            double squareHypot = getDeltaDistance(squarePoint1, squarePoint2);
                            //边新起点坐标
                            squarePoint1.x = (float) (point.x - squareHypot / 2);
                            squarePoint1.y = point.y;
                            //边新终点坐标
                            squarePoint2.x = (float) (point.x + squareHypot / 2);
                            squarePoint2.y = point.y;
                            //按原边角度旋转
                            squarePoint1 = Utils.getRotationPoint(squarePoint1, point, startDegree);
                            squarePoint2 = Utils.getRotationPoint(squarePoint2, point, startDegree);
                            //三个点都变化
                            squareControllerPointList.get(clickIndex).x = point.x;
                            squareControllerPointList.get(clickIndex).y = point.y;
                            squareControllerPointList.get(lastIndex).x = squarePoint1.x;
                            squareControllerPointList.get(lastIndex).y = squarePoint1.y;
                            squareControllerPointList.get(firstIndex).x = squarePoint2.x;
                            squareControllerPointList.get(firstIndex).y = squarePoint2.y;
                            //过滤边中点
                            squareControllerPointList = squareControllerPointList.subList(0, squareSize + 1);
                            //重新计算边中点
                            List<ControllerPoint> squareList2 = new ArrayList<>();
                            for (int i = 1; i < squareControllerPointList.size(); i++) {
                                squareList2.add(Utils.getCenterPoint(squareControllerPointList.get(i), i == squareControllerPointList.size() - 1 ? squareControllerPointList.get(1) : squareControllerPointList.get(i + 1)));
                            }
                            squareControllerPointList.addAll(squareList2);
                            //根据点集合重新计算中心坐标
                            ControllerPoint squarePointCenter = Utils.getCenterOfGravityPoint(squareControllerPointList.subList(1, squareSize + 1));
                            squareControllerPointList.get(0).x = squarePointCenter.x;
                            squareControllerPointList.get(0).y = squarePointCenter.y;
                            //旋转控制点：沿中心到第一个顶点的方向外延100
                            float firstVertexDegree = getDegree(squareControllerPointList.get(0), squareControllerPointList.get(1));
                            // Turning vertex 1 back by its own angle puts it straight right of the
                            // center, so adding 100 to x extends the ray, and turning forward
                            // restores the direction. Center (0,0) and vertex (0,50) at 90° give
                            // (50,0), then (150,0), then (0,150).
                            ControllerPoint rotationCenter1 = Utils.getRotationPoint(squareControllerPointList.get(1), squareControllerPointList.get(0), -firstVertexDegree);
                            rotationCenter1.x += 100;
                            rotationCenter1 = Utils.getRotationPoint(rotationCenter1, squareControllerPointList.get(0), firstVertexDegree);
                            squareControllerPointList.add(rotationCenter1);
                        } else {//顶点
                            // Vertex drag: neighbor indices wrap within 1..squareSize, so vertex
                            // 1's previous neighbor is vertex squareSize and the last vertex's
                            // next neighbor is vertex 1.
                            int nextIndex = clickIndex + 1;
                            int preIndex = clickIndex - 1;
                            if (nextIndex > squareSize) nextIndex = 1;
                            if (preIndex <= 0) preIndex = squareSize;
                            ControllerPoint nextPoint = squareControllerPointList.get(nextIndex);
                            ControllerPoint prePoint = squareControllerPointList.get(preIndex);
                            ControllerPoint movePoint = new ControllerPoint(point.x, point.y);
                            squareControllerPointList.get(clickIndex).x = movePoint.x;
                            squareControllerPointList.get(clickIndex).y = movePoint.y;
                            //该顶点两侧边中点的下标
                            int nextCenterIndex = squareSize + clickIndex;
                            int preCenterIndex = nextCenterIndex - 1;
                            if (clickIndex == 1) {
                                preCenterIndex = squareControllerPointList.size() - 2;
                            }
                            squareControllerPointList.get(nextCenterIndex).x = (nextPoint.x + movePoint.x) / 2;
                            squareControllerPointList.get(nextCenterIndex).y = (nextPoint.y + movePoint.y) / 2;
                            squareControllerPointList.get(preCenterIndex).x = (prePoint.x + movePoint.x) / 2;
                            squareControllerPointList.get(preCenterIndex).y = (prePoint.y + movePoint.y) / 2;
                            //根据点集合重新计算中心坐标
                            ControllerPoint squarePointCenter = Utils.getCenterOfGravityPoint(squareControllerPointList.subList(1, squareSize + 1));
                            squareControllerPointList.get(0).x = squarePointCenter.x;
                            squareControllerPointList.get(0).y = squarePointCenter.y;
                            //旋转控制点：沿中心到第一个顶点的方向外延100
                            float firstVertexDegree = getDegree(squareControllerPointList.get(0), squareControllerPointList.get(1));
                            ControllerPoint rotationCenter1 = Utils.getRotationPoint(squareControllerPointList.get(1), squareControllerPointList.get(0), -firstVertexDegree);
                            rotationCenter1.x += 100;
                            rotationCenter1 = Utils.getRotationPoint(rotationCenter1, squareControllerPointList.get(0), firstVertexDegree);
                            // The handle is written into the existing last entry here, since the
                            // list length does not change on a vertex drag.
                            squareControllerPointList.get(squareControllerPointList.size() - 1).x = rotationCenter1.x;
                            squareControllerPointList.get(squareControllerPointList.size() - 1).y = rotationCenter1.y;
                        }
                    } else {
                        //多边形新建
                        mGraphicEndPoint = new ControllerPoint(point.x, point.y);
                        squareControllerPointList.clear();
                        squareControllerPointList.add(mGraphicStartPoint);
                        squareControllerPointList.add(mGraphicEndPoint);
                        float squareDegree = 360f / squareSize;
                        ControllerPoint rotationCenter;
                        for (int i = 1; i < squareSize; i++) {
                            rotationCenter = Utils.getRotationPoint(mGraphicEndPoint, mGraphicStartPoint, squareDegree * i);
                            squareControllerPointList.add(rotationCenter);
                        }
                        List<ControllerPoint> squareList2 = new ArrayList<>();
                        // The loop covers only the squareSize vertex entries, since the list then
                        // holds center plus vertices; the last vertex pairs with vertex 1 to close
                        // the outline.
                        for (int i = 1; i < squareControllerPointList.size(); i++) {
                            squareList2.add(Utils.getCenterPoint(squareControllerPointList.get(i), i == squareControllerPointList.size() - 1 ? squareControllerPointList.get(1) : squareControllerPointList.get(i + 1)));
                        }
                        squareControllerPointList.addAll(squareList2);
                        //旋转控制点：沿中心到第一个顶点的方向外延100
                        float firstVertexDegree = getDegree(squareControllerPointList.get(0), squareControllerPointList.get(1));
                        ControllerPoint rotationCenter1 = Utils.getRotationPoint(squareControllerPointList.get(1), squareControllerPointList.get(0), -firstVertexDegree);
                        rotationCenter1.x += 100;
                        rotationCenter1 = Utils.getRotationPoint(rotationCenter1, squareControllerPointList.get(0), firstVertexDegree);
                        squareControllerPointList.add(rotationCenter1);
                    }
                } else if (drawGraphicIndex == 3) {//矩形
                    // Moving a rectangle needs the center copy made on press; it moves by the
                    // finger's offset from that copy, and the copy then moves to the finger, so
                    // each step adds only the latest movement.
                    if (dealType == 1) {
                        if (originCenterPoint != null) {
                            //平移图形,移动到新坐标
                            //移动距离
                            float delHypot = (float) getDeltaDistance(originCenterPoint, point);
                            //移动的直角坐标
                            double delArc = getDegree(originCenterPoint, point) * (Math.PI / 180);
                            float delSinX = (float) Math.cos(delArc) * delHypot;
                            float delSinY = delHypot * (float) Math.sin(delArc);
                            originCenterPoint = new ControllerPoint(point.x, point.y);
                            controllerPointArr[0].x += delSinX;
                            controllerPointArr[0].y += delSinY;
                            controllerPointArr[2].x += delSinX;
                            controllerPointArr[2].y += delSinY;
                            controllerPointArr[4].x += delSinX;
                            controllerPointArr[4].y += delSinY;
                            controllerPointArr[6].x += delSinX;
                            controllerPointArr[6].y += delSinY;
                            controllerPointArr[9].x += delSinX;
                            controllerPointArr[9].y += delSinY;
                            // Only corners and the rotation handle are moved; resetControlArrs
                            // recomputes midpoints and center from them.
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        }
                    } else if (dealType == 3) {//旋转
                        // Rotation needs a built control array; corners and handle turn about
                        // center 8 by the change in finger angle since the last step.
                        if (controllerPointArr[9] != null) {
                            //整个图形均旋转
                            float mGraphicEndDegree = getDegree(controllerPointArr[8], point);
                            float mRotation = mGraphicEndDegree - mGraphicDefaultRotation;
                            mGraphicDefaultRotation = mGraphicEndDegree;
                            ControllerPoint point1 = Utils.getRotationPoint(controllerPointArr[0], controllerPointArr[8], mRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(controllerPointArr[2], controllerPointArr[8], mRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(controllerPointArr[4], controllerPointArr[8], mRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(controllerPointArr[6], controllerPointArr[8], mRotation);
                            ControllerPoint point5 = Utils.getRotationPoint(controllerPointArr[9], controllerPointArr[8], mRotation);
                            resetControlArrs(point1, point2, point3, point4, point5);
                            //重新校准旋转角度
                            drawGraphicRotation = getDegree(controllerPointArr[0], controllerPointArr[2]);
                        }
                    } else {
                        // First drag of a new rectangle: corners go in order start,
                        // (end.x,start.y), end, (start.x,end.y), and the rotation handle sits 100
                        // px past the start edge on the side away from the end. Start (100,100)
                        // and end (300,200) give the handle at (200,0).
                        if (mGraphicEndPoint == null) {//新建矩形
                            mGraphicEndPoint = new ControllerPoint(point.x, point.y);
                            ControllerPoint startPoint = new ControllerPoint(mGraphicStartPoint.x, mGraphicStartPoint.y);
                            ControllerPoint point1 = new ControllerPoint(mGraphicEndPoint.x, mGraphicStartPoint.y);
                            ControllerPoint point2 = new ControllerPoint(mGraphicEndPoint.x, mGraphicEndPoint.y);
                            ControllerPoint point3 = new ControllerPoint(mGraphicStartPoint.x, mGraphicEndPoint.y);
                            ControllerPoint point4 = Utils.getCenterPoint(startPoint, point2);
                            point4 = (startPoint.y > point2.y) ? new ControllerPoint(point4.x, startPoint.y + 100) : new ControllerPoint(point4.x, startPoint.y - 100);
                            resetControlArrs(startPoint, point1, point2, point3, point4);
                            // Returning here skips the start/end sync at the end of the branch;
                            // the end point has just been set and the start is unchanged.
                            return;
                        }
                        // Each handle branch follows the same steps: keep a corner fixed, turn the
                        // finger back about it by the tilt, build an upright rectangle from the
                        // fixed corner and finger, set the handle 100 px past the edge through
                        // corner 0 on the side away from the opposite corner, and turn every point
                        // forward by the tilt. Here corner 4 stays fixed and the finger becomes
                        // corner 0.
                        if (onTouchGraphicStartFlag) {//移动起点
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[4].x, controllerPointArr[4].y);
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint = new ControllerPoint(startPoint.x, circleCenterPoint.y);
                            ControllerPoint endPoint2 = new ControllerPoint(circleCenterPoint.x, startPoint.y);
                            ControllerPoint rotationCenter1 = (circleCenterPoint.y < startPoint.y) ? new ControllerPoint((circleCenterPoint.x + endPoint.x) / 2, circleCenterPoint.y - 100) : new ControllerPoint((circleCenterPoint.x + endPoint.x) / 2, circleCenterPoint.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(endPoint, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(circleCenterPoint, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = point2;
                            controllerPointArr[2] = point1;
                            controllerPointArr[4] = startPoint;
                            controllerPointArr[6] = point3;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else if (onTouchGraphicEndFlag) {//移动终点
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[0].x, controllerPointArr[0].y);
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);
                            ControllerPoint endPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint2 = new ControllerPoint(endPoint.x, startPoint.y);
                            ControllerPoint endPoint3 = new ControllerPoint(startPoint.x, endPoint.y);
                            ControllerPoint rotationCenter1 = (startPoint.y < endPoint.y) ? new ControllerPoint((startPoint.x + endPoint2.x) / 2, startPoint.y - 100) : new ControllerPoint((startPoint.x + endPoint2.x) / 2, startPoint.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(endPoint, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(endPoint3, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = startPoint;
                            controllerPointArr[2] = point1;
                            controllerPointArr[4] = point2;
                            controllerPointArr[6] = point3;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else if (onTouchGraphicTopCenterFlag) {//顶部中间的点
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[4].x, controllerPointArr[4].y);
                            ControllerPoint endPoint3 = new ControllerPoint(controllerPointArr[6].x, controllerPointArr[6].y);
                            //转回未旋转的坐标
                            ControllerPoint endPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint2 = Utils.getRotationPoint(endPoint3, startPoint, -drawGraphicRotation);
                            ControllerPoint circleCenterPoint = new ControllerPoint(endPoint2.x, endPoint.y);
                            ControllerPoint endPoint1 = new ControllerPoint(startPoint.x, endPoint.y);
                            ControllerPoint rotationCenter1 = (circleCenterPoint.y < startPoint.y) ? new ControllerPoint((circleCenterPoint.x + endPoint1.x) / 2, circleCenterPoint.y - 100) : new ControllerPoint((circleCenterPoint.x + endPoint1.x) / 2, circleCenterPoint.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(endPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(circleCenterPoint, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = point2;
                            controllerPointArr[2] = point1;
                            controllerPointArr[4] = startPoint;
                            controllerPointArr[6] = point3;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else if (onTouchGraphicTopRight) {//移动右上角的点
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[6].x, controllerPointArr[6].y);
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);
                            ControllerPoint endPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint2 = new ControllerPoint(startPoint.x, endPoint.y);
                            ControllerPoint endPoint3 = new ControllerPoint(endPoint.x, startPoint.y);
                            ControllerPoint rotationCenter1 = (endPoint2.y < endPoint3.y) ? new ControllerPoint((endPoint2.x + endPoint.x) / 2, endPoint2.y - 100) : new ControllerPoint((endPoint2.x + endPoint.x) / 2, endPoint2.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(endPoint, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(endPoint3, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = point3;
                            controllerPointArr[2] = point1;
                            controllerPointArr[4] = point2;
                            controllerPointArr[6] = startPoint;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else if (onTouchGraphicCenterLeft) {//移动左中端点
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[2].x, controllerPointArr[2].y);
                            ControllerPoint endPoint = new ControllerPoint(controllerPointArr[4].x, controllerPointArr[4].y);
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);
                            //转回未旋转的坐标
                            ControllerPoint circleCenterPoint1 = Utils.getRotationPoint(endPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint1 = new ControllerPoint(circleCenterPoint.x, startPoint.y);
                            ControllerPoint endPoint2 = new ControllerPoint(circleCenterPoint.x, circleCenterPoint1.y);
                            ControllerPoint rotationCenter1 = (endPoint1.y < circleCenterPoint1.y) ? new ControllerPoint((endPoint1.x + startPoint.x) / 2, endPoint1.y - 100) : new ControllerPoint((endPoint1.x + startPoint.x) / 2, endPoint1.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(endPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(circleCenterPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = point1;
                            controllerPointArr[2] = startPoint;
                            controllerPointArr[4] = point2;
                            controllerPointArr[6] = point3;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else if (onTouchGraphicCenterRight) {//移动右中端点
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[0].x, controllerPointArr[0].y);
                            ControllerPoint endPoint = new ControllerPoint(controllerPointArr[6].x, controllerPointArr[6].y);
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);
                            //转回未旋转的坐标
                            ControllerPoint circleCenterPoint1 = Utils.getRotationPoint(endPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint1 = new ControllerPoint(circleCenterPoint.x, startPoint.y);
                            ControllerPoint endPoint2 = new ControllerPoint(circleCenterPoint.x, circleCenterPoint1.y);
                            ControllerPoint rotationCenter1 = (startPoint.y < endPoint2.y) ? new ControllerPoint((startPoint.x + endPoint1.x) / 2, startPoint.y - 100) : new ControllerPoint((startPoint.x + endPoint1.x) / 2, startPoint.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(endPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(circleCenterPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = startPoint;
                            controllerPointArr[2] = point1;
                            controllerPointArr[4] = point2;
                            controllerPointArr[6] = point3;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else if (onTouchGraphicBottomLeftFlag) {//移动底部左侧的点
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[2].x, controllerPointArr[2].y);
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint1 = new ControllerPoint(startPoint.x, circleCenterPoint.y);
                            ControllerPoint endPoint2 = new ControllerPoint(circleCenterPoint.x, startPoint.y);
                            ControllerPoint rotationCenter1 = (endPoint2.y < endPoint1.y) ? new ControllerPoint((endPoint2.x + startPoint.x) / 2, endPoint2.y - 100) : new ControllerPoint((endPoint2.x + startPoint.x) / 2, endPoint2.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(endPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(circleCenterPoint, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = point1;
                            controllerPointArr[2] = startPoint;
                            controllerPointArr[4] = point2;
                            controllerPointArr[6] = point3;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else if (onTouchGraphicBottomCenterFlag) {//移动底部中间的点
                            ControllerPoint startPoint = new ControllerPoint(controllerPointArr[0].x, controllerPointArr[0].y);
                            ControllerPoint endPoint = new ControllerPoint(controllerPointArr[2].x, controllerPointArr[2].y);
                            ControllerPoint clickPoint = new ControllerPoint(point.x, point.y);

                            ControllerPoint circleCenterPoint1 = Utils.getRotationPoint(endPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(clickPoint, startPoint, -drawGraphicRotation);
                            ControllerPoint endPoint1 = new ControllerPoint(circleCenterPoint1.x, circleCenterPoint.y);
                            ControllerPoint endPoint2 = new ControllerPoint(startPoint.x, circleCenterPoint.y);
                            ControllerPoint rotationCenter1 = (startPoint.y < endPoint1.y) ? new ControllerPoint((startPoint.x + circleCenterPoint1.x) / 2, startPoint.y - 100) : new ControllerPoint((startPoint.x + circleCenterPoint1.x) / 2, startPoint.y + 100);
                            ControllerPoint point1 = Utils.getRotationPoint(circleCenterPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point2 = Utils.getRotationPoint(endPoint1, startPoint, drawGraphicRotation);
                            ControllerPoint point3 = Utils.getRotationPoint(endPoint2, startPoint, drawGraphicRotation);
                            ControllerPoint point4 = Utils.getRotationPoint(rotationCenter1, startPoint, drawGraphicRotation);
                            controllerPointArr[0] = startPoint;
                            controllerPointArr[2] = point1;
                            controllerPointArr[4] = point2;
                            controllerPointArr[6] = point3;
                            controllerPointArr[9] = point4;
                            resetControlArrs(controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6], controllerPointArr[9]);
                        } else {
                            //移动终点
                            controllerPointArr[4].x = point.x;
                            controllerPointArr[4].y = point.y;
                            ControllerPoint topRightPoint = new ControllerPoint(controllerPointArr[4].x, controllerPointArr[0].y);
                            ControllerPoint bottomLeftPoint = new ControllerPoint(controllerPointArr[0].x, controllerPointArr[4].y);
                            ControllerPoint rotationCenter1 = topRightPoint.y > bottomLeftPoint.y ? new ControllerPoint((topRightPoint.x + bottomLeftPoint.x) / 2, topRightPoint.y + 100) : new ControllerPoint((topRightPoint.x + bottomLeftPoint.x) / 2, topRightPoint.y - 100);
                            resetControlArrs(controllerPointArr[0], topRightPoint, controllerPointArr[4], bottomLeftPoint, rotationCenter1);
                        }
                        // Keeping the start and end in step with corners 0 and 4 lets onDown's
                        // null checks and drawGraphicRect's 20 px size check see the current
                        // shape.
                        mGraphicStartPoint = new ControllerPoint(controllerPointArr[0].x, controllerPointArr[0].y);
                        mGraphicEndPoint = new ControllerPoint(controllerPointArr[4].x, controllerPointArr[4].y);
                    }
                } else if (drawGraphicIndex == 4) {//圆形
                    // Same move as the polygon: every entry moves by the finger's offset from the
                    // center, so the center lands on the finger.
                    if (dealType == 1) {
                        //平移图形,移动到新坐标
                        //移动距离
                        float delHypot = (float) getDeltaDistance(squareControllerPointList.get(0), point);
                        //移动的直角坐标
                        double delArc = getDegree(squareControllerPointList.get(0), point) * (Math.PI / 180);
                        float delSinX = (float) Math.cos(delArc) * delHypot;
                        float delSinY = delHypot * (float) Math.sin(delArc);
                        for (ControllerPoint point1 : squareControllerPointList) {
                            point1.x += delSinX;
                            point1.y += delSinY;
                        }
                    } else if (dealType == 3) {
                        //整个图形均旋转
                        float mGraphicEndDegree = getDegree(squareControllerPointList.get(0), point);
                        float mRotation = mGraphicEndDegree - mGraphicDefaultRotation;
                        mGraphicDefaultRotation = mGraphicEndDegree;
                        for (ControllerPoint point1 : squareControllerPointList) {
                            ControllerPoint rotationPoint = Utils.getRotationPoint(point1, squareControllerPointList.get(0), mRotation);
                            point1.x = rotationPoint.x;
                            point1.y = rotationPoint.y;
                        }
                    } else if (dealType == 4) {
                        // Axis handles are projected onto their axis: the finger is turned back by
                        // the axis angle, its cross-axis coordinate is set to the center's, and it
                        // is turned forward. The opposite handle mirrors through the center.
                        // Center (100,100), axis 0° and finger (160,130) give handle 1 at
                        // (160,100) and handle 3 at (40,100).
                        ControllerPoint centerPoint = squareControllerPointList.get(0);
                        if (clickIndex == 1) {//沿该轴方向拉伸，对侧点对称变化
                            float axisDegree = getDegree(centerPoint, squareControllerPointList.get(1));
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(point, centerPoint, -axisDegree);
                            circleCenterPoint.y = centerPoint.y;
                            circleCenterPoint = Utils.getRotationPoint(circleCenterPoint, centerPoint, axisDegree);
                            squareControllerPointList.get(1).x = circleCenterPoint.x;
                            squareControllerPointList.get(1).y = circleCenterPoint.y;
                            //另一个点随之变化
                            squareControllerPointList.get(3).x = centerPoint.x * 2 - squareControllerPointList.get(1).x;
                            squareControllerPointList.get(3).y = centerPoint.y * 2 - squareControllerPointList.get(1).y;
                        } else if (clickIndex == 3) {
                            float axisDegree = getDegree(centerPoint, squareControllerPointList.get(3));
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(point, centerPoint, -axisDegree);
                            circleCenterPoint.y = centerPoint.y;
                            circleCenterPoint = Utils.getRotationPoint(circleCenterPoint, centerPoint, axisDegree);
                            squareControllerPointList.get(3).x = circleCenterPoint.x;
                            squareControllerPointList.get(3).y = circleCenterPoint.y;
                            //另一个点随之变化
                            squareControllerPointList.get(1).x = centerPoint.x * 2 - squareControllerPointList.get(3).x;
                            squareControllerPointList.get(1).y = centerPoint.y * 2 - squareControllerPointList.get(3).y;
                        } else if (clickIndex == 2) {
                            // Handles 2 and 4 lie on the axis square to handle 1's; clearing the
                            // turned-back x puts the finger on it, and the rotation handle is then
                            // placed again 100 px beyond handle 2.
                            float axisDegree = getDegree(centerPoint, squareControllerPointList.get(1));
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(point, centerPoint, -axisDegree);
                            circleCenterPoint.x = centerPoint.x;
                            circleCenterPoint = Utils.getRotationPoint(circleCenterPoint, centerPoint, axisDegree);
                            squareControllerPointList.get(2).x = circleCenterPoint.x;
                            squareControllerPointList.get(2).y = circleCenterPoint.y;
                            //另一个点随之变化
                            squareControllerPointList.get(4).x = centerPoint.x * 2 - squareControllerPointList.get(2).x;
                            squareControllerPointList.get(4).y = centerPoint.y * 2 - squareControllerPointList.get(2).y;
                            //旋转控制点：沿中心到该点的方向外延100
                            float circleDegree = getDegree(centerPoint, squareControllerPointList.get(2));
                            ControllerPoint endPoint = Utils.getRotationPoint(squareControllerPointList.get(2), centerPoint, -circleDegree);
                            endPoint.x += 100;
                            endPoint = Utils.getRotationPoint(endPoint, centerPoint, circleDegree);
                            squareControllerPointList.get(5).x = endPoint.x;
                            squareControllerPointList.get(5).y = endPoint.y;
                        } else if (clickIndex == 4) {
                            float axisDegree = getDegree(centerPoint, squareControllerPointList.get(1));
                            ControllerPoint circleCenterPoint = Utils.getRotationPoint(point, centerPoint, -axisDegree);
                            circleCenterPoint.x = centerPoint.x;
                            circleCenterPoint = Utils.getRotationPoint(circleCenterPoint, centerPoint, axisDegree);
                            squareControllerPointList.get(4).x = circleCenterPoint.x;
                            squareControllerPointList.get(4).y = circleCenterPoint.y;
                            //另一个点随之变化
                            squareControllerPointList.get(2).x = centerPoint.x * 2 - squareControllerPointList.get(4).x;
                            squareControllerPointList.get(2).y = centerPoint.y * 2 - squareControllerPointList.get(4).y;
                            //旋转控制点：沿中心到该点的方向外延100
                            float circleDegree = getDegree(centerPoint, squareControllerPointList.get(2));
                            ControllerPoint endPoint = Utils.getRotationPoint(squareControllerPointList.get(2), centerPoint, -circleDegree);
                            endPoint.x += 100;
                            endPoint = Utils.getRotationPoint(endPoint, centerPoint, circleDegree);
                            squareControllerPointList.get(5).x = endPoint.x;
                            squareControllerPointList.get(5).y = endPoint.y;
                        }
                    } else {
                        //新建圆形
                        mGraphicEndPoint = new ControllerPoint(point.x, point.y);
                        squareControllerPointList.clear();
                        ControllerPoint centerPoint = new ControllerPoint((mGraphicStartPoint.x + mGraphicEndPoint.x) / 2, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2);
                        squareControllerPointList.add(centerPoint);
                        ControllerPoint squarePoint = new ControllerPoint();
                        squarePoint.x = mGraphicStartPoint.x;
                        squarePoint.y = centerPoint.y;
                        squareControllerPointList.add(squarePoint);
                        squarePoint = new ControllerPoint();
                        squarePoint.x = centerPoint.x;
                        squarePoint.y = mGraphicEndPoint.y;
                        squareControllerPointList.add(squarePoint);
                        squarePoint = new ControllerPoint();
                        squarePoint.x = mGraphicEndPoint.x;
                        squarePoint.y = centerPoint.y;
                        squareControllerPointList.add(squarePoint);
                        squarePoint = new ControllerPoint();
                        squarePoint.x = centerPoint.x;
                        squarePoint.y = mGraphicStartPoint.y;
                        squareControllerPointList.add(squarePoint);
                        squarePoint = new ControllerPoint();
                        squarePoint.x = squareControllerPointList.get(0).x;
                        if (squareControllerPointList.get(2).y > centerPoint.y) {
                            squarePoint.y = squareControllerPointList.get(2).y + 100;
                        } else {
                            squarePoint.y = squareControllerPointList.get(2).y - 100;
                        }
                        squareControllerPointList.add(squarePoint);
                    }
                }
            } else {
                // Freehand path: the second accepted point sets the starting widths; later points
                // move the three-point window and feed the curve.
                mLastPoint = point;
                if (mSecondPoint == null) {
                    mSecondPoint = point;
                    double distance = getDeltaDistance(mFirstPoint, point); //点之间距离
                    // Speed here is twice the distance over the base width: base 10 and distance
                    // 20 give 4. SteelPen then gives 0.2×10+0.8×10/4 = 4, held at its 40% floor of
                    // 4, and below speed 1 it uses full width. Other pens not listed reach full
                    // width above speed 1; at 0.5 they give 0.8×10×0.5+0.2×10 = 6.
                    float velocity = (float) (2.0 * distance / mBaseWidth);

                    if (this instanceof SteelPen) {
                        if (velocity < 1) {
                            mFirstPoint.width = (float) mBaseWidth;
                            mSecondPoint.width = (float) mBaseWidth;
                        } else {
                            double width = 0.2 * mBaseWidth + 0.8 * mBaseWidth / velocity;
                            if (width < 0.4 * mBaseWidth) {
                                width = 0.4 * mBaseWidth;
                            }
                            mSecondPoint.width = (float) width;
                            mFirstPoint.width = (float) width;
                        }
                        mLastVel = distance * IPenConfig.DIS_VEL_CAL_FACTOR;
                    } else if (this instanceof ManHuaPen || this instanceof PenQiangPen
                            || this instanceof ErZhiPen || this instanceof XiangsuPen
                            || this instanceof Eraser) {
                        mSecondPoint.width = (float) mBaseWidth;
                    } else { //其他
                        if (velocity > 1) {
                            mSecondPoint.width = (float) mBaseWidth;
                        } else {
                            mSecondPoint.width = (float) (0.8 * mBaseWidth * velocity + 0.2 * mBaseWidth);
                        }
                    }
                    // The first point stores the direction of the first segment, and mDownPoint is
                    // pointed back at it.
                    mFirstPoint.setRotation(getDegree(mFirstPoint, mSecondPoint));
                    mDownPoint = mFirstPoint;
                } else {
                    // mPointList holds 1 entry on the second accepted move, which starts the curve
                    // from the first two points and samples that segment. On the third the window
                    // only shifts; from the fourth each move adds the middle point as a node and
                    // samples the segment leading to it. SteelPen also gives each new point a
                    // width from calcNewWidth.
                    if (this instanceof SteelPen) {
                        // Overwritten by calcNewWidth in each branch below.
                        point.width = (float) mBaseWidth;
                        //如果mPointList 集合大小等于1，则需要先画1，2的点的贝塞尔曲线
                        if (mPointList.size() == 1) {
                            double distance = getDeltaDistance(mSecondPoint, point) * IPenConfig.DIS_VEL_CAL_FACTOR;
                            double width = calcNewWidth(distance, mLastVel);
                            point.width = (float) width;
                            mBezier.init(mFirstPoint, mSecondPoint);
                            moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                            mFirstPrePoint = mFirstPoint;
                            mFirstPoint = mSecondPoint;
                            mSecondPoint = point;
                            mPointList.add(mFirstPoint);
                            mLastVel = distance;
                            //如果mPointList 集合大小等于2，只记录点
                        } else if (mPointList.size() == 2) {
                            double distance = getDeltaDistance(mSecondPoint, point) * IPenConfig.DIS_VEL_CAL_FACTOR;
                            double width = calcNewWidth(distance, mLastVel);
                            point.width = (float) (width);
                            mFirstPrePoint = mFirstPoint;
                            mFirstPoint = mSecondPoint;
                            mSecondPoint = point;
                            mPointList.add(mFirstPoint);
                            mLastVel = distance;
                        } else {
                            //获取两点距离
                            double distance = getDeltaDistance(mSecondPoint, point) * IPenConfig.DIS_VEL_CAL_FACTOR;
                            double width = calcNewWidth(distance, mLastVel);
                            point.width = (float) (width);
                            mBezier.addNode(mFirstPoint);
                            moveToDo(getDeltaDistance(mFirstPrePoint, mFirstPoint));
                            mFirstPrePoint = mFirstPoint;
                            mFirstPoint = mSecondPoint;
                            mSecondPoint = point;
                            mPointList.add(mFirstPoint);
                            mLastVel = distance;
                        }
                    } else { //其他笔
                        // Non-steel pens keep the base width for every new point, so their width
                        // changes come only from onUp and the alpha fading in moveToDo.
                        point.width = (float) (mBaseWidth);
                        if (mPointList.size() == 1) {
                            mSecondPoint.width = (float) (mBaseWidth);
                            mBezier.init(mFirstPoint, mSecondPoint);
                            moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                            mFirstPrePoint = mFirstPoint;
                            mFirstPoint = mSecondPoint;
                            mSecondPoint = point;
                            mPointList.add(mFirstPoint);
                        } else if (mPointList.size() == 2) {
                            mFirstPrePoint = mFirstPoint;
                            mFirstPoint = mSecondPoint;
                            mSecondPoint = point;
                            mPointList.add(mFirstPoint);
                        } else {
                            mBezier.addNode(mFirstPoint);
                            moveToDo(getDeltaDistance(mFirstPrePoint, mFirstPoint));
                            mFirstPrePoint = mFirstPoint;
                            mFirstPoint = mSecondPoint;
                            mSecondPoint = point;
                            mPointList.add(mFirstPoint);
                        }
                    }
                }
            }
            // Passes false while the stroke is still in progress; onUp passes true.
            if (drawHelper != null) {
                drawHelper.invalidateDrawView(false);
            }
        }

        public void onUp(MotionElement element) {
            // Ends the gesture: in shape mode it marks the shape as finished, and in freehand mode
            // it draws the last segments.
            ControllerPoint point = new ControllerPoint(element.x, element.y);
            if (drawGraphicFlag) {//绘制图形
                onUpFlag = true;
                // In curve mode the release point is appended unless it repeats the last stored
                // point exactly.
                if (drawGraphicIndex == 5) {
                    if (curvesControllerPointList.size() > 0) {
                        ControllerPoint curve = curvesControllerPointList.get(curvesControllerPointList.size() - 1);
                        if (curve.x != point.x || curve.y != point.y) {
                            curvesControllerPointList.add(point);
                        }
                    }
                }
            } else {
                // A tap, or a gesture with a single accepted move, leaves no curve to finish; it
                // returns before setting onUpFlag and before invalidating.
                if (mSecondPoint == null || mPointList.size() < 2) {
                    return;
                }
                onUpFlag = true;
                // With two raw points the window never reached the node stage, so the second point
                // is added as a node and its segment sampled here.
                if (mPointList.size() == 2) {
                    mBezier.addNode(mSecondPoint);
                    moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                    mFirstPoint = mSecondPoint;
                    mPointList.add(mFirstPoint);
                } else {
                    // Before the last nodes are added, the last two points get widths from
                    // calculatePointWidth, each using the two neighboring distances.
                    double distance2 = getDeltaDistance(mPointList.get(mPointList.size() - 2), mFirstPrePoint);//两点距离
                    double distance3 = getDeltaDistance(mFirstPrePoint, mFirstPoint);//两点距离
                    double distance4 = getDeltaDistance(mFirstPoint, mSecondPoint);

                    double width2 = calculatePointWidth(distance2, distance3);
                    double width3 = calculatePointWidth(distance3, distance4);
                    mFirstPoint.width = (float) width2;
                    mSecondPoint.width = (float) width3;

                    mBezier.addNode(mFirstPoint);
                    moveToDo(getDeltaDistance(mFirstPrePoint, mFirstPoint));
                    // The final segment is drawn only when the segment before it is shorter than
                    // eight times it: 40 against 5 passes because 40 < 40 fails? No: 40 < 8×5 = 40
                    // is false, so it is dropped, while 30 against 5 passes.
                    if (distance3 < 8 * distance4) {
                        mPointList.add(mSecondPoint);
                        mBezier.addNode(mSecondPoint);
                        moveToDo(getDeltaDistance(mFirstPoint, mSecondPoint));
                    }
                }
            }
            if (drawHelper != null) {
                drawHelper.invalidateDrawView(true);
            }
        }


        /**
         * Returns the first handle within the 40 px box in list order, so the center wins when
         * handles overlap; -1 means none was hit.
         */
        public int getClickCircleIndex(ControllerPoint clickPoint) {
            int index = -1;
            for (int i = 0; i < squareControllerPointList.size(); i++) {
                if (Utils.isClickIn(clickPoint, squareControllerPointList.get(i))) {
                    index = i;
                    break;
                }
            }
            return index;
        }

        /**
         * 返回点击到的多边形控制点下标，控制点未创建完整或未点击到时返回-1
         *
         * @param clickPoint
         * @return
         */
        public int getClickSquareIndex(ControllerPoint clickPoint) {
            int index = -1;
            if (squareControllerPointList.size() < squareSize * 2 + 2) {
                return index;
            }
            for (int i = 0; i < squareControllerPointList.size(); i++) {
                if (Utils.isClickIn(clickPoint, squareControllerPointList.get(i))) {
                    index = i;
                    break;
                }
            }
            return index;
        }

        /**
         * Copies the four corners and the handle into new objects so later changes to the caller's
         * points do not move the array. Midpoints are built between neighbors in order 0-2-4-6,
         * and center 8 is the midpoint of diagonal 0-4.
         */
        private void resetControlArrs(ControllerPoint point1, ControllerPoint point2, ControllerPoint point3, ControllerPoint point4, ControllerPoint rotationCenterPoint) {
            controllerPointArr[0] = new ControllerPoint(point1.x, point1.y);
            controllerPointArr[2] = new ControllerPoint(point2.x, point2.y);
            controllerPointArr[4] = new ControllerPoint(point3.x, point3.y);
            controllerPointArr[6] = new ControllerPoint(point4.x, point4.y);
            controllerPointArr[1] = Utils.getCenterPoint(controllerPointArr[0], controllerPointArr[2]);
            controllerPointArr[3] = Utils.getCenterPoint(controllerPointArr[2], controllerPointArr[4]);
            controllerPointArr[5] = Utils.getCenterPoint(controllerPointArr[4], controllerPointArr[6]);
            controllerPointArr[7] = Utils.getCenterPoint(controllerPointArr[6], controllerPointArr[0]);
            controllerPointArr[8] = Utils.getCenterPoint(controllerPointArr[0], controllerPointArr[4]);
            controllerPointArr[9] = new ControllerPoint(rotationCenterPoint.x, rotationCenterPoint.y);
        }

        /**
         * 根据配置返回绘制间隔值（百分比），最小为20
         *
         * @return space
         */
        protected int getRealSpaceValue() {
            int randomValue = paintSettings.getPaintSpaceRandomValue();
            int spaceValue = paintSettings.getPaintSpaceValue();
            if (randomValue != 0) {
                spaceValue += (int) (Math.random() * randomValue);
            }
            spaceValue = spaceValue < 20 ? 20 : spaceValue;
            return spaceValue;
        }

        /**
         * 返回真实的数量
         *
         * @return number
         */
        protected int getRealShuliangValue() {
            // With scatter off one copy is drawn. Otherwise the configured count is raised by one
            // whenever a draw in [0,100) is at least the configured percentage, so 30 gives the
            // extra copy 70% of the time.
            if (!paintSettings.isSanbuFlag()) {
                return 1;
            }
            //获得用户配置数量
            int shuliangValue = paintSettings.getShuliangValue();
            //随机的概率
            int shuliangValueRandom = paintSettings.getShuliangRandom();
            //生成概率
            double randomNum = Math.random() * 100;

            if (randomNum >= shuliangValueRandom) {
                shuliangValue += 1;
            }
            return shuliangValue;
        }

        /**
         * Returns x and y multipliers of half the stamp width. The sign comes from the parity of a
         * random integer and the size is up to the scatter setting divided by 100, so setting 50
         * gives up to 0.5, or 5 px at half width 10. With both axes on, each gets half.
         */
        public float[] getSanbuDelY() {
            float[] sanbuY = {0, 0};
            //判断散步偏移度
            if (paintSettings.isSanbuFlag()) {
                //生成正负概率
                int num = (int) (Math.random() * 100);
                //判断正负，0为正，1为负
                num = num % 2;
                num = num == 0 ? 1 : -1;
                //散步偏移度
                int sanbuNum = paintSettings.getSanbuValue();
                float delSanbu = (float) (num * sanbuNum * Math.random() / 100d);
                //两轴均偏移时各取一半
                if (paintSettings.isLiangzhouFlag()) {
                    sanbuY[0] = sanbuY[1] = delSanbu / 2;
                } else {
                    sanbuY[0] = 0;
                    sanbuY[1] = delSanbu;
                }
            }
            return sanbuY;
        }

        //绘制点
        public void drawPointToDo(int startIndex, Canvas canvas, boolean drawEndPoint) {
            ControllerPoint controllerPoint = null;
            boolean drawFlag;
            int pointsSize = mHWPointList.size();
            double spaceValue = getRealSpaceValue() / 100f;
            for (int i = startIndex; i < pointsSize; i++) {
                controllerPoint = mHWPointList.get(i);
                drawFlag = true;
                if (mDrawCount == 0) {
                    if (mDrawPointList.size() >= 1) {
                        ControllerPoint lastCtrollerPoint = mDrawPointList.get(mDrawPointList.size() - 1);
                        double hypot = Math.hypot(controllerPoint.x - lastCtrollerPoint.x, controllerPoint.y - lastCtrollerPoint.y);
                        drawFlag = hypot > lastCtrollerPoint.width * spaceValue;
                    }
                } else if (mDrawCount == 1) {
                    ControllerPoint lastCtrollerPoint = mDrawPointList.get(mDrawPointList.size() - 1);
                    double hypot = Math.hypot(controllerPoint.x - lastCtrollerPoint.x, controllerPoint.y - lastCtrollerPoint.y);
                    drawFlag = hypot > lastCtrollerPoint.width * spaceValue;
                } else {
                    ControllerPoint lastCtrollerPoint = mDrawPointList.get(mDrawPointList.size() - 1);
                    double hypot = Math.hypot(controllerPoint.x - lastCtrollerPoint.x, controllerPoint.y - lastCtrollerPoint.y);
                    if (mDrawPointList.size() >= 3) {
                        drawFlag = hypot > lastCtrollerPoint.width * spaceValue;
                    }
                }
                if (drawFlag) {
                    // Spacing is drawn again after every stamp, so random spacing changes from
                    // stamp to stamp.
                    spaceValue = getRealSpaceValue() / 100f;
                    drawToPoint(canvas, controllerPoint, mPaint);
                }
                mCurPoint = controllerPoint;
            }
            mLastPointsIndex = mHWPointList.size() - 1;
            mDrawCount++;
            if (mDrawCenterEmptyIndex > mDrawPointList.size()) {
                return;
            }
            // After new stamps are placed, hollow centers are repainted over the whole stroke,
            // since later stamps may have covered earlier holes.
            for (int i = 0; i < mDrawPointList.size(); i++) {
                drawCenterEmptyCircle(mDrawPointList.get(i).x, mDrawPointList.get(i).y, mDrawPointList.get(i).width, canvas);
            }
        }


        // 对所有数据都记录好，一次性生成笔画
        protected void moveToDo(double dis) {
            // Sample count grows with segment length: a distance of three times
            // IPenConfig.STEPFACTOR gives step 1/4, so t is 0, 0.25, 0.5 and 0.75. t = 1 is left
            // out, since the next segment starts there.
            double step = 1.0 / (dis / IPenConfig.STEPFACTOR + 1.0);
            ControllerPoint tempPoint = null;
            int alpha = paintSettings.getPaintAlpha();
            boolean drawEnd = false;
            for (double t = 0.0; t < 1.0; t += step) {
                tempPoint = mBezier.getPoint(t);
                tempPoint = getWithPointAlphaPoint(tempPoint);
                // Alpha runs from half to full as width goes from zero to the base width: alpha
                // 200 at half width gives 150.
                tempPoint.alpha = (int) (alpha * .5 + alpha * .5 * tempPoint.width / mBaseWidth);
                if (this instanceof PenQiangPen) {
                    // drawEnd is set only when the stroke has no samples yet, so the first segment
                    // of a PenQiangPen stroke fades in over t. After onUp, segments fade from full
                    // to half; MeishuPen keeps full alpha.
                    if (mHWPointList.size() == 0) {   //刚刚开始
                        drawEnd = true;
                    }
                    if (drawEnd) {
                        tempPoint.alpha = (int) (alpha * .5 + alpha * .5 * t);
                    } else if (onUpFlag) {
                        tempPoint.alpha = (int) (alpha - alpha * .5 * t);
                    }
                } else if (this instanceof MeishuPen) {
                    tempPoint.alpha = alpha;
                }
                mHWPointList.add(tempPoint);
            }
        }

        /**
         * The stamp is placed at mCurPoint, the previous sample; toPoint only fills drawPoint's
         * second-point arguments, which drawPoint does not read.
         */
        protected void doNeetToDo(Canvas canvas, ControllerPoint point, Paint paint) {
            drawPoint(canvas, mCurPoint.x, mCurPoint.y, mCurPoint.width, mCurPoint.alpha, point.x, point.y, point.width, point.alpha, paint);
        }

        /**
         * Radius is 95% of the width times the hollow percentage: width 20 at 50% gives 9.5. A
         * setting of 0 draws nothing.
         */
        public void drawCenterEmptyCircle(float x, float y, float baseWidth, Canvas canvas) {
            if (paintSettings.getCenterEmpty() > 0) {
                canvas.drawCircle(x, y, (float) (baseWidth * 0.95 * paintSettings.getCenterEmpty() / 100), drawCenterEmptyPaint);
            }
        }

        //真正的绘制函数
        public void drawPoint(Canvas canvas, double p1x, double p1y, double p1w, int p1a, double p2x, double p2y, double p2w, int p2a, Paint paint) {
            Paint mDrawPaint = new Paint();
            mDrawPaint.setStrokeWidth(paint.getStrokeWidth());
            mDrawPaint.setStyle(Paint.Style.FILL);
            mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
            mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
            mDrawPaint.setAlpha(paint.getAlpha());
            mDrawPaint.setAntiAlias(true);
            mDrawPaint.setFilterBitmap(true);
            mDrawPaint.setStrokeMiter(1);

            float halfWidth = 0;
            ControllerPoint lsatCtrollerPoint = null;
            //获取需要偏差的数量个数
            // 圆随机偏移
            int Shuliang = getRealShuliangValue();
            float[] sanbuValue = getSanbuDelY();
            // The first stamp picks a random starting angle through getInitRotationBitmap and
            // raises mDrawCenterEmptyIndex. ErZhiPen and PenQiangPen record this stamp without
            // drawing its bitmap.
            if (mDrawPointList.size() < 1) {
                getInitRotationBitmap();
                halfWidth = (float) (p1w / 2);
                lsatCtrollerPoint = new ControllerPoint();
                lsatCtrollerPoint.x = (float) p1x + halfWidth * sanbuValue[0];
                lsatCtrollerPoint.y = (float) p1y + halfWidth * sanbuValue[1];
                lsatCtrollerPoint.alpha = p1a;
                lsatCtrollerPoint.width = halfWidth * 2;
                mOldRect.set(0, 0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
                mNeedDrawRect.set(lsatCtrollerPoint.x - halfWidth, lsatCtrollerPoint.y - halfWidth, lsatCtrollerPoint.x + halfWidth, lsatCtrollerPoint.y + halfWidth);
                for (int i = 0; i < Shuliang; i++) {
                    canvas.save();
                    canvas.rotate(originDegree, lsatCtrollerPoint.x, lsatCtrollerPoint.y);
                    mDrawPaint.setAlpha(lsatCtrollerPoint.alpha);
                    if (!(this instanceof ErZhiPen || this instanceof PenQiangPen)) {
                        canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, mDrawPaint);
                    }
                    canvas.restore();
                }
                mDrawPointList.add(lsatCtrollerPoint);
                mDrawCenterEmptyIndex++;
            } else {
                ControllerPoint lastPoint = mDrawPointList.get(mDrawPointList.size() - 1);
                ControllerPoint curPoint = new ControllerPoint((float) p1x, (float) p1y);
                float rotation;
                // With revolve on, the angle comes from Utils.getDegreeAmount applied to the
                // starting angle and the direction from the last stamp; otherwise every stamp gets
                // a fresh random angle from getRealRotation.
                if (paintSettings.isCanRevolve()) {
                    rotation = Utils.getDegreeAmount(originDegree, getDegree(lastPoint, curPoint));
                } else {
                    rotation = getRealRotation();
                }
                halfWidth = (float) (p1w / 2);
                lsatCtrollerPoint = new ControllerPoint();
                lsatCtrollerPoint.x = (float) p1x + halfWidth * sanbuValue[0];
                lsatCtrollerPoint.y = (float) p1y + halfWidth * sanbuValue[1];
                lsatCtrollerPoint.width = halfWidth * 2;
                lsatCtrollerPoint.alpha = p1a;
                mOldRect.set(0, 0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
                mNeedDrawRect.set(lsatCtrollerPoint.x - halfWidth, lsatCtrollerPoint.y - halfWidth, lsatCtrollerPoint.x + halfWidth, lsatCtrollerPoint.y + halfWidth);
                for (int i = 0; i < Shuliang; i++) {
                    canvas.save();
                    canvas.rotate(rotation, lsatCtrollerPoint.x, lsatCtrollerPoint.y);
                    mDrawPaint.setAlpha(lsatCtrollerPoint.alpha);
                    canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, mDrawPaint);
                    canvas.restore();
                }
                mDrawPointList.add(lsatCtrollerPoint);
            }
        }

        /**
         * Blends 0.6 of the current and 0.4 of the previous distance, scaled by
         * IPenConfig.DIS_VEL_CAL_FACTOR, into a speed v and returns 0.2×base + 0.8×base×1.5^(-v).
         * v = 0 gives the full base width and v = 1 gives about 0.733×base.
         */
        public double calculatePointWidth(double p1, double p2) {
            double log = Math.log(1.5);
            double velocity = p2 * IPenConfig.DIS_VEL_CAL_FACTOR * 0.6 + p1 * IPenConfig.DIS_VEL_CAL_FACTOR * 0.4;
            double temp = -velocity;
            double vel = temp * log;
            double newWidth = 0.8 * mBaseWidth * Math.exp(vel);
            newWidth = 0.2 * mBaseWidth + newWidth;
            return newWidth;
        }

        public double calcNewWidth(double curV, double lastV) {
            // Blended speed v = 0.4×last + 0.6×current. The width is base×3^(-v), held at 40% of
            // base: v = 0.5 gives about 0.577×base, and v = 1 would give 0.333×base but returns
            // 0.4×base.
            double vNew = 0.4 * lastV + 0.6 * curV;
            //将原始的线宽与速度挂钩，将 vNew 改为负值
            double vRevise = -vNew;
            //求 3 的 vRevise 次方，乘上基础线宽
            double dWidth = mBaseWidth * Math.exp(vRevise * Math.log(3));
            if (dWidth < mBaseWidth * 0.4) dWidth = mBaseWidth * 0.4;
            return dWidth;
        }

        /**
         * Pressure and tool type come from pointer index 0; the coordinates are the ones the
         * caller passed.
         */
        public MotionElement createMotionElement(MotionEvent e, float x, float y) {
            return new MotionElement(x, y, e.getPressure(), e.getToolType(0));
        }

        /**
         * Resets stroke data and hit flags for a new gesture. Shape points, control lists and the
         * curve list stay, so a finished shape can be edited by the next press.
         */
        public void clear() {
            mPointList.clear();
            mHWPointList.clear();
            mDrawPointList.clear();
            mLastPointsIndex = 0;
            mDrawCount = 0;
            mDownPoint = null;

            mEndPoint = null;
            mPreEndPoint = null;
            mFirstPrePoint = null;
            mFirstPoint = null;
            mSecondPoint = null;

            onUpFlag = false;
            drawPoint1 = null;
            drawPoint2 = null;
            drawPoint3 = null;
            drawPoint4 = null;

            onTouchGraphicStartFlag = false;
            onTouchGraphicEndFlag = false;
            onTouchGraphicCenterFlag = false;
            onTouchGraphicTopCenterFlag = false;
            onTouchGraphicTopRight = false;
            onTouchGraphicCenterLeft = false;
            onTouchGraphicCenterRight = false;
            onTouchGraphicBottomLeftFlag = false;
            onTouchGraphicBottomCenterFlag = false;
            onTouchGraphicRotationFlag = false;
            mDrawCenterEmptyIndex = 0;
        }


        protected void drawToPoint(Canvas canvas, ControllerPoint toPoint, Paint paint) {
            // 如果位置重复判断
            if (mCurPoint != null && mCurPoint.x == toPoint.x && mCurPoint.y == toPoint.y) {
                return;
            }
            doNeetToDo(canvas, toPoint, paint);
        }

        /**
         * 计算两个点之间的距离
         */
        public double getDeltaDistance(ControllerPoint startPoint, ControllerPoint endPoint) {
            return Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
        }

        /**
         * 计算两个点之间的角度
         */
        protected float getDegree(ControllerPoint startPoint, ControllerPoint endPoint) {
            // atan2 in degrees with negatives moved up by 360, giving [0,360). With y growing
            // downward, (0,0) to (0,10) is 90° and (0,0) to (0,-10) is 270°.
            float Degree = (float) Math.toDegrees(Math.atan2((endPoint.y - startPoint.y), (endPoint.x - startPoint.x)));
            return Degree < 0 ? Degree + 360 : Degree > 360 ? Degree - 360 : Degree;
        }


        /**
         * 判定是否点击到控制点
         *
         * @param clickPoint
         * @param controlPoint
         * @return
         */
        protected boolean isClickIn(ControllerPoint clickPoint, ControllerPoint controlPoint) {
            // A hit is an 80×80 px box around the handle: (100,100) hits a handle at (130,70)
            // because both differences are 30, under 40.
            return Math.abs(clickPoint.x - controlPoint.x) < 40f && Math.abs(clickPoint.y - controlPoint.y) < 40f;
        }

        /**
         * 计算笔触的初始旋转角度
         */
        protected void getInitRotationBitmap() {
            // Sets the angle shared by a stroke's first stamp and by shape stamps: the setting
            // plus a random [0, random), moved back by 360 once if over. 350 plus 30 gives 20.
            int rotation = paintSettings.getRotation();
            int randomRotation = paintSettings.getRotationRandom();
            int secRotation = randomRotation == 0 ? 0 : (int) (Math.random() * randomRotation);
            originDegree = rotation + secRotation;
            if (originDegree < 0) {
                originDegree += 360;
            }
            if (originDegree > 360) {
                originDegree -= 360;
            }
        }

        /**
         * 得到当前笔触的旋转角度
         *
         * @return
         */
        protected int getRealRotation() {
            // Same calculation as getInitRotationBitmap but returned and not stored, so each call
            // can give a different angle.
            int rotation = paintSettings.getRotation();
            int randomRotation = paintSettings.getRotationRandom();
            int secRotation = randomRotation == 0 ? 0 : (int) (Math.random() * randomRotation);
            rotation = rotation + secRotation;
            if (rotation < 0) rotation = rotation + 360;
            if (rotation > 360) rotation = rotation - 360;
            return rotation;
        }

        /**
         * 多边形绘制最终结果
         *
         * @param canvas
         * @param paint
         */
        public void drawFinalSquare(Canvas canvas, float halfWidth, Paint paint, List<ControllerPoint> squareList) {
            // One scatter value is drawn for the whole outline, so every stamp moves by the same
            // amount. The first stamp is at vertex 1; edges run from vertex i to i+1, with the
            // last back to vertex 1.
            sanbuValue = getSanbuDelY();
            ControllerPoint tempPoint = new ControllerPoint();
            int Shuliang = getRealShuliangValue();
            ControllerPoint lsatCtrollerPoint = new ControllerPoint();
            lsatCtrollerPoint.x = squareList.get(1).x + halfWidth * sanbuValue[0];
            lsatCtrollerPoint.y = squareList.get(1).y + halfWidth * sanbuValue[1];
            lsatCtrollerPoint.width = halfWidth * 2;
            mNeedDrawRect.set(lsatCtrollerPoint.x - halfWidth, lsatCtrollerPoint.y - halfWidth, lsatCtrollerPoint.x + halfWidth, lsatCtrollerPoint.y + halfWidth);
            for (int i = 0; i < Shuliang; i++) {
                canvas.save();
                canvas.rotate(originDegree, lsatCtrollerPoint.x, lsatCtrollerPoint.y);
                canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, paint);
                canvas.restore();
            }
            mDrawPointList.add(lsatCtrollerPoint);

            float space = getRealSpaceValue() / 100f;
            float differDistance = (float) (mBaseWidth * space);
            for (int i = 1; i <= squareSize; i++) {
                ControllerPoint startPoint;
                ControllerPoint endPoint;
                if (i == squareSize) {
                    startPoint = squareList.get(i);
                    endPoint = squareList.get(1);
                } else {
                    startPoint = squareList.get(i);
                    endPoint = squareList.get(i + 1);
                }
                tempPoint.set(startPoint);
                // start and result are the same object, so each call moves tempPoint one spacing
                // further along the edge until too little length remains.
                while (getDoublePointNextDrawPoint(tempPoint, endPoint, differDistance, tempPoint)) {
                    ControllerPoint templastCtrollerPoint = new ControllerPoint(tempPoint.x + halfWidth * sanbuValue[0], tempPoint.y + halfWidth * sanbuValue[1]);
                    templastCtrollerPoint.width = halfWidth * 2;

                    mNeedDrawRect.set(templastCtrollerPoint.x - halfWidth, templastCtrollerPoint.y - halfWidth, templastCtrollerPoint.x + halfWidth, templastCtrollerPoint.y + halfWidth);
                    int shuliangValue = getRealShuliangValue();
                    for (int j = 0; j < shuliangValue; j++) {
                        canvas.save();
                        canvas.rotate(originDegree, templastCtrollerPoint.x, templastCtrollerPoint.y);
                        canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, paint);
                        canvas.restore();
                    }
                    mDrawPointList.add(templastCtrollerPoint);
                    space = getRealSpaceValue() / 100f;
                    differDistance = (float) (mBaseWidth * space);
                }

                // differDistance differs from the reset value only when no stamp fell on this
                // edge, so the walk goes back to the edge start. The shortfall left before the
                // corner is carried over: spacing 10 on a 25 px edge stamps at 10 and 20, leaves
                // 5, and the next edge's first stamp comes 5 px in.
                if (differDistance != (float) (mBaseWidth * space)) {
                    tempPoint.set(startPoint);
                }
                differDistance = (float) (differDistance - getDeltaDistance(tempPoint, endPoint));
            }
        }

        /**
         * 矩形绘制最终结果
         *
         * @param canvas
         * @param paint
         */
        public void drawFinalRect(Canvas canvas, float halfWidth, Paint paint, ControllerPoint... rectPointArr) {
            // Walks the given corners in order, closing back to the first, with the same spacing
            // carry-over and single scatter value as drawFinalSquare; the first stamp is at the
            // first corner.
            sanbuValue = getSanbuDelY();
            ControllerPoint tempPoint = new ControllerPoint();
            int Shuliang = getRealShuliangValue();
            ControllerPoint lsatCtrollerPoint = new ControllerPoint();
            lsatCtrollerPoint.x = rectPointArr[0].x + halfWidth * sanbuValue[0];
            lsatCtrollerPoint.y = rectPointArr[0].y + halfWidth * sanbuValue[1];
            lsatCtrollerPoint.width = halfWidth * 2;
            mNeedDrawRect.set(lsatCtrollerPoint.x - halfWidth, lsatCtrollerPoint.y - halfWidth, lsatCtrollerPoint.x + halfWidth, lsatCtrollerPoint.y + halfWidth);
            for (int i = 0; i < Shuliang; i++) {
                canvas.save();
                canvas.rotate(originDegree, lsatCtrollerPoint.x, lsatCtrollerPoint.y);
                canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, paint);
                canvas.restore();
            }
            mDrawPointList.add(lsatCtrollerPoint);

            float space = getRealSpaceValue() / 100f;
            float differDistance = (float) (mBaseWidth * space);
            for (int i = 1; i <= rectPointArr.length; i++) {
                ControllerPoint startPoint;
                ControllerPoint endPoint;
                if (i == rectPointArr.length) {
                    startPoint = rectPointArr[i - 1];
                    endPoint = rectPointArr[0];
                } else {
                    startPoint = rectPointArr[i - 1];
                    endPoint = rectPointArr[i];
                }
                tempPoint.set(startPoint);
                while (getDoublePointNextDrawPoint(tempPoint, endPoint, differDistance, tempPoint)) {
                    ControllerPoint templastCtrollerPoint = new ControllerPoint(tempPoint.x + halfWidth * sanbuValue[0], tempPoint.y + halfWidth * sanbuValue[1]);
                    templastCtrollerPoint.width = halfWidth * 2;

                    mNeedDrawRect.set(templastCtrollerPoint.x - halfWidth, templastCtrollerPoint.y - halfWidth, templastCtrollerPoint.x + halfWidth, templastCtrollerPoint.y + halfWidth);
                    int shuliangValue = getRealShuliangValue();
                    for (int j = 0; j < shuliangValue; j++) {
                        canvas.save();
                        canvas.rotate(originDegree, templastCtrollerPoint.x, templastCtrollerPoint.y);
                        canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, paint);
                        canvas.restore();
                    }
                    mDrawPointList.add(templastCtrollerPoint);
                    space = getRealSpaceValue() / 100f;
                    differDistance = (float) (mBaseWidth * space);
                }

                if (differDistance != (float) (mBaseWidth * space)) {
                    tempPoint.set(startPoint);
                }
                differDistance = (float) (differDistance - getDeltaDistance(tempPoint, endPoint));
            }
        }

        /**
         * 根据两次的点坐标计算得出下一个点的坐标（距离不足时返回false）
         *
         * @param startPoint
         * @param endPoint
         * @param difference
         * @param nextPoint
         * @return nextPoint
         */
        public boolean getDoublePointNextDrawPoint(ControllerPoint startPoint, ControllerPoint endPoint, float difference, ControllerPoint nextPoint) {
            // Steps only when the segment is longer than the requested distance.
            return getDoublePointNextDrawPoint(startPoint, endPoint, difference, nextPoint, true);
        }

        /**
         * 根据两次的点坐标计算得出下一个点的坐标
         *
         * @param startPoint
         * @param endPoint
         * @param difference
         * @param nextPoint
         * @param judgeIfLess
         * @return nextPoint
         */
        public boolean getDoublePointNextDrawPoint(ControllerPoint startPoint, ControllerPoint endPoint, float difference, ControllerPoint nextPoint, boolean judgeIfLess) {
            // Puts nextPoint the given distance from start toward end: (0,0) to (30,40) is 50
            // long, so distance 10 gives (6,8). With judgeIfLess false it always computes, so a
            // distance past the end lands beyond it.
            boolean effective = false;
            double deltaDistance = getDeltaDistance(startPoint, endPoint);
            boolean condition = judgeIfLess ? deltaDistance > difference : true;
            if (condition) {
                double judgePointX = startPoint.x + (endPoint.x - startPoint.x) * difference / deltaDistance;
                double judgePointY = startPoint.y + (endPoint.y - startPoint.y) * difference / deltaDistance;
                nextPoint.x = (float) judgePointX;
                nextPoint.y = (float) judgePointY;
                effective = true;
            }
            return effective;
        }

        /**
         * 点使用笔图形绘制矩形
         *
         * @param canvas
         * @param paint
         * @param point1
         * @param point2
         * @param point3
         * @param point4
         */
        public void drawGraphicRect(Canvas canvas, Paint paint, ControllerPoint point1, ControllerPoint point2, ControllerPoint point3, ControllerPoint point4) {
            // Clears the whole overlay canvas, so the rectangle is redrawn from scratch each time;
            // a new random angle is drawn for every redraw. Nothing is stamped until corners 0 and
            // 4 are over 20 px apart.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mDrawCenterEmptyIndex = 0;
            mDrawPointList.clear();
            getInitRotationBitmap();
            mOldRect.set(0, 0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
            float halfWidth = (float) (mBaseWidth / 2);
            if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                if (getDeltaDistance(mGraphicStartPoint, mGraphicEndPoint) > 20) {
                    drawFinalRect(canvas, halfWidth, paint, point1, point2, point3, point4);
                }
            }
            // Hollow centers go on after all stamps, so each hole sits on top of its overlapping
            // neighbors.
            if (mDrawCenterEmptyIndex > mDrawPointList.size()) return;
            for (int i = 0; i < mDrawPointList.size(); i++) {
                drawCenterEmptyCircle(mDrawPointList.get(i).x, mDrawPointList.get(i).y, mDrawPointList.get(i).width, canvas);
            }
        }

        /**
         * 点使用笔图形绘制多边形
         *
         * @param canvas
         * @param paint
         */
        private void drawGraphicSquare(Canvas canvas, Paint paint) {
            // Same steps as drawGraphicRect but for the polygon list; its size check uses the
            // center and first vertex, which are the list's first two entries.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mDrawCenterEmptyIndex = 0;
            mDrawPointList.clear();
            getInitRotationBitmap();
            mOldRect.set(0, 0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
            float halfWidth = (float) (mBaseWidth / 2);
            if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                if (getDeltaDistance(mGraphicStartPoint, mGraphicEndPoint) > 20) {//中心到顶点距离大于20时才绘制
                    drawFinalSquare(canvas, halfWidth, paint, squareControllerPointList);
                }
            }
            if (mDrawCenterEmptyIndex > mDrawPointList.size()) return;
            for (int i = 0; i < mDrawPointList.size(); i++) {
                drawCenterEmptyCircle(mDrawPointList.get(i).x, mDrawPointList.get(i).y, mDrawPointList.get(i).width, canvas);
            }
        }

        /**
         * 点使用笔实现线
         *
         * @param canvas
         * @param paint
         */
        public void drawGraphicLine(Canvas canvas, Paint paint) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mDrawCenterEmptyIndex = 0;
            mDrawPointList.clear();
            int Shuliang = getRealShuliangValue();
            getInitRotationBitmap();
            mOldRect.set(0, 0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
            float halfWidth = (float) (mBaseWidth / 2);
            // Callers check that both points exist. Samples fall every tenth of the base width:
            // length 100 at width 10 gives count 100 and 1 px steps. A line shorter than a tenth
            // of the width gives count 0, so only the start stamp is drawn.
            double hypot = Math.hypot(mGraphicEndPoint.x - mGraphicStartPoint.x, mGraphicEndPoint.y - mGraphicStartPoint.y);
            ControllerPoint lastCtrollerPoint = new ControllerPoint();

            // 需要绘制的点数
            int count = (int) (hypot / (mBaseWidth * .1f));
            // x,y步长
            double vX = (mGraphicEndPoint.x - mGraphicStartPoint.x) / (float) count;
            double vY = (mGraphicEndPoint.y - mGraphicStartPoint.y) / (float) count;
            ControllerPoint tempPoint = new ControllerPoint();
            for (int i = 0; i < count + 1; i++) {
                tempPoint = new ControllerPoint();
                if (mDrawPointList.size() == 0) {
                    tempPoint.x = mGraphicStartPoint.x;
                    tempPoint.y = mGraphicStartPoint.y;
                    tempPoint.width = halfWidth * 2;
                    mNeedDrawRect.set(tempPoint.x - halfWidth, tempPoint.y - halfWidth, tempPoint.x + halfWidth, tempPoint.y + halfWidth);
                    for (int j = 0; j < Shuliang; j++) {
                        canvas.save();
                        canvas.rotate(originDegree, tempPoint.x, tempPoint.y);
                        canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, paint);
                        canvas.restore();
                    }
                    mDrawPointList.add(tempPoint);
                    lastCtrollerPoint = tempPoint;
                } else {
                    tempPoint = new ControllerPoint();
                    tempPoint.x = (float) (mGraphicStartPoint.x + vX * i);
                    tempPoint.y = (float) (mGraphicStartPoint.y + vY * i);
                    double space = getRealSpaceValue() / 100f;
                    double differDistance = space * mBaseWidth;
                    //重置散步值
                    sanbuValue = getSanbuDelY();
                    if (Math.hypot(tempPoint.x - lastCtrollerPoint.x, tempPoint.y - lastCtrollerPoint.y) > differDistance) {
                        ControllerPoint templastCtrollerPoint = new ControllerPoint(tempPoint.x + halfWidth * sanbuValue[0], tempPoint.y + halfWidth * sanbuValue[1]);
                        templastCtrollerPoint.width = halfWidth * 2;

                        mNeedDrawRect.set(templastCtrollerPoint.x - halfWidth, templastCtrollerPoint.y - halfWidth, templastCtrollerPoint.x + halfWidth, templastCtrollerPoint.y + halfWidth);
                        for (int j = 0; j < Shuliang; j++) {
                            canvas.save();
                            canvas.rotate(originDegree, templastCtrollerPoint.x, templastCtrollerPoint.y);
                            canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, paint);
                            canvas.restore();
                        }
                        mDrawPointList.add(templastCtrollerPoint);
                        lastCtrollerPoint = tempPoint;
                    }
                }
            }
            if (mDrawCenterEmptyIndex > mDrawPointList.size()) return;
            for (int i = 0; i < mDrawPointList.size(); i++) {
                ControllerPoint controllerPoint = mDrawPointList.get(i);
                drawCenterEmptyCircle(controllerPoint.x, controllerPoint.y, controllerPoint.width, canvas);
            }
        }

        /**
         * The paint built here goes to the shape routines; freehand stamps take their paint from
         * drawPoint instead.
         */
        @Override
        public void draw(Canvas canvas) {
            //画笔
            Paint mDrawPaint = new Paint();
            mDrawPaint.setStrokeWidth(mPaint.getStrokeWidth());
            mDrawPaint.setStyle(Paint.Style.FILL);
            mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
            mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
            mDrawPaint.setAlpha(mPaint.getAlpha());
            mDrawPaint.setAntiAlias(true);
            mDrawPaint.setStrokeMiter(1);
            mDrawPaint.setFilterBitmap(true);
            if (drawGraphicFlag) {
                if (drawGraphicIndex == 1) {//直线
                    drawLineType(canvas, mDrawPaint);
                } else if (drawGraphicIndex == 2) {//多边形
                    drawSquareType(canvas, mDrawPaint);
                } else if (drawGraphicIndex == 3) {//矩形
                    drawRectType(canvas, mDrawPaint);
                } else if (drawGraphicIndex == 4) {//圆形
                    drawCircleType(canvas, mDrawPaint);
                } else if (drawGraphicIndex == 5) {//曲线
                    drawCurvesType(canvas, mDrawPaint);
                }
            } else if (mHWPointList.size() >= 2) {
                // 切换重置mCurPoint使用
                mCurPoint = mHWPointList.get(mLastPointsIndex);
                if (mHWPointList.size() > mLastPointsIndex + 1) {
                    drawPointToDo(mLastPointsIndex + 1, canvas, false);
                }
            }
        }

        /**
         * 直线类型
         */
        public void drawLineType(Canvas canvas, Paint paint) {
            // dealType 2 stamps the finished line, asks drawHelper to keep it, and restarts the
            // shape at the press point stored in originStartPoint. The end point is set to null,
            // so the lower check then clears the overlay for the new line.
            if (dealType == 2) {//新绘制开始，保存当前图形，新画布图形,保存点坐标重新赋值保存所需坐标
                onGraphicEditState = false;
                if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                    drawGraphicLine(canvas, paint);
                    if (drawHelper != null) drawHelper.saveForegroundBitmap();
                    dealType = 0;
                    if (originStartPoint != null)
                        mGraphicStartPoint = new ControllerPoint(originStartPoint.x, originStartPoint.y);
                    mGraphicEndPoint = null;
                }
            }

            if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                Paint mDrawPaint = new Paint();
                mDrawPaint.setStrokeWidth(mPaint.getStrokeWidth());
                mDrawPaint.setStyle(Paint.Style.FILL);
                mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
                mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
                mDrawPaint.setColor(LibTools.getPaintColor());
                mDrawPaint.setAlpha(mPaint.getAlpha());
                mDrawPaint.setAntiAlias(true);
                mDrawPaint.setStrokeMiter(1);
                mDrawPaint.setFilterBitmap(true);
                // After release, the line is drawn with handles: 30 px squares at both ends and a
                // 50 px marker at the midpoint, matching the spots that onDown hit-tests. A line
                // with fewer than two stamps gets no handles.
                if (onUpFlag) {//绘制完毕
                    drawGraphicLine(canvas, paint);
                    onGraphicEditState = true;
                    if (mDrawPointList.size() < 2) return;
                    ControllerPoint startController = mGraphicStartPoint;
                    ControllerPoint endController = mGraphicEndPoint;
                    Paint textPaint = new Paint();
                    textPaint.setColor(Color.parseColor("#0000ff"));
                    textPaint.setStrokeWidth(5f);
                    textPaint.setAntiAlias(true);
                    textPaint.setStyle(Paint.Style.STROKE);

                    Paint newPaint = new Paint();
                    newPaint.setColor(Color.parseColor("#eee3e3e3"));
                    newPaint.setStrokeWidth(8f);
                    newPaint.setAntiAlias(true);
                    newPaint.setStyle(Paint.Style.STROKE);

                    //起点、终点控制点
                    Bitmap whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_deform);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set(startController.x - 15, startController.y - 15, startController.x + 15, startController.y + 15);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, newPaint);
                    mNeedDrawRect.set(endController.x - 15, endController.y - 15, endController.x + 15, endController.y + 15);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, newPaint);

                    //中点控制点
                    whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_center);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set((mGraphicStartPoint.x + mGraphicEndPoint.x) / 2 - 25, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2 - 25, (mGraphicStartPoint.x + mGraphicEndPoint.x) / 2 + 25, (mGraphicStartPoint.y + mGraphicEndPoint.y) / 2 + 25);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, newPaint);
                    paint.setXfermode(null);
                } else {
                    drawGraphicLine(canvas, paint);
                    return;
                }
            } else {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                onGraphicEditState = false;
            }
        }

        public void drawSquareType(Canvas canvas, Paint paint) {
            // Commit and restart work as in drawLineType; the tilt is also reset.
            if (dealType == 2) {//新绘制开始，保存当前图形，新画布图形,保存点坐标重新赋值保存所需坐标
                onGraphicEditState = false;
                if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                    drawGraphicSquare(canvas, paint);
                    if (drawHelper != null) drawHelper.saveForegroundBitmap();
                    dealType = 0;
                    drawGraphicRotation = 0;
                    if (originStartPoint != null)
                        mGraphicStartPoint = new ControllerPoint(originStartPoint.x, originStartPoint.y);
                    mGraphicEndPoint = null;
                }
            } else if (dealType == 3) {//旋转
                // Rotation redraws the polygon every frame; once the finger is up it draws again
                // with handles. Vertices and midpoints get small squares, the center a 50 px
                // marker and the last entry the 70 px rotation icon.
                if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                } else {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    onGraphicEditState = false;
                    return;
                }
                drawGraphicSquare(canvas, paint);
                if (!onUpFlag) {
                    return;
                }
                //绘制完毕
                drawGraphicSquare(canvas, paint);
                onGraphicEditState = true;
                if (mDrawPointList.size() < 2) return;
                Paint textPaint = new Paint();
                textPaint.setColor(Color.parseColor("#eee3e3e3"));
                textPaint.setStrokeWidth(8f);
                textPaint.setAntiAlias(true);
                textPaint.setStyle(Paint.Style.STROKE);
                Bitmap whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_deform);
                mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                for (int i = 1; i <= squareSize; i++) {
                    mNeedDrawRect.set(squareControllerPointList.get(i).x - 15, squareControllerPointList.get(i).y - 15, squareControllerPointList.get(i).x + 15, squareControllerPointList.get(i).y + 15);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                }
                // Runs to size minus 2, so the rotation handle, last in the list, gets its own
                // icon below.
                for (int i = squareSize + 1; i < squareControllerPointList.size() - 1; i++) {
                    mNeedDrawRect.set(squareControllerPointList.get(i).x - 15, squareControllerPointList.get(i).y - 15, squareControllerPointList.get(i).x + 15, squareControllerPointList.get(i).y + 15);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                }
                whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_center);
                mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                mNeedDrawRect.set(squareControllerPointList.get(0).x - 25, squareControllerPointList.get(0).y - 25, squareControllerPointList.get(0).x + 25, squareControllerPointList.get(0).y + 25);
                canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.rotation_icon);
                mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                mNeedDrawRect.set(squareControllerPointList.get(squareControllerPointList.size() - 1).x - 35, squareControllerPointList.get(squareControllerPointList.size() - 1).y - 35, squareControllerPointList.get(squareControllerPointList.size() - 1).x + 35, squareControllerPointList.get(squareControllerPointList.size() - 1).y + 35);
                canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                paint.setXfermode(null);
                return;
            }
            // Non-rotation edits: the handles appear only after release; while dragging only the
            // outline is drawn.
            if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                Paint mDrawPaint = new Paint();
                mDrawPaint.setStrokeWidth(mPaint.getStrokeWidth());
                mDrawPaint.setStyle(Paint.Style.FILL);
                mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
                mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
                mDrawPaint.setColor(LibTools.getPaintColor());
                mDrawPaint.setAlpha(mPaint.getAlpha());
                mDrawPaint.setAntiAlias(true);
                mDrawPaint.setStrokeMiter(1);
                mDrawPaint.setFilterBitmap(true);
                if (onUpFlag) {//绘制完毕
                    drawGraphicSquare(canvas, paint);
                    onGraphicEditState = true;
                    if (mDrawPointList.size() < 2) return;
                    Paint textPaint = new Paint();
                    textPaint.setColor(Color.parseColor("#eee3e3e3"));
                    textPaint.setStrokeWidth(8f);
                    textPaint.setAntiAlias(true);
                    textPaint.setStyle(Paint.Style.STROKE);
                    Bitmap whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_deform);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    for (int i = 1; i <= squareSize; i++) {
                        mNeedDrawRect.set(squareControllerPointList.get(i).x - 15, squareControllerPointList.get(i).y - 15, squareControllerPointList.get(i).x + 15, squareControllerPointList.get(i).y + 15);
                        canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    }
                    for (int i = squareSize + 1; i < squareControllerPointList.size() - 1; i++) {
                        mNeedDrawRect.set(squareControllerPointList.get(i).x - 15, squareControllerPointList.get(i).y - 15, squareControllerPointList.get(i).x + 15, squareControllerPointList.get(i).y + 15);
                        canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    }
                    whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_center);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set(squareControllerPointList.get(0).x - 25, squareControllerPointList.get(0).y - 25, squareControllerPointList.get(0).x + 25, squareControllerPointList.get(0).y + 25);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.rotation_icon);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set(squareControllerPointList.get(squareControllerPointList.size() - 1).x - 35, squareControllerPointList.get(squareControllerPointList.size() - 1).y - 35, squareControllerPointList.get(squareControllerPointList.size() - 1).x + 35, squareControllerPointList.get(squareControllerPointList.size() - 1).y + 35);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    paint.setXfermode(null);
                } else {
                    drawGraphicSquare(canvas, paint);
                    return;
                }
            } else {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                onGraphicEditState = false;
            }
        }

        public void drawRectType(Canvas canvas, Paint paint) {
            // Commit and restart as for the other shapes, stamping along corners 0, 2, 4 and 6.
            if (dealType == 2) {//新绘制开始，保存当前图形，新画布图形,保存点坐标重新赋值保存所需坐标
                onGraphicEditState = false;
                if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                    drawGraphicRect(canvas, paint, controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6]);
                    if (drawHelper != null) drawHelper.saveForegroundBitmap();
                    dealType = 0;
                    drawGraphicRotation = 0;
                    if (originStartPoint != null)
                        mGraphicStartPoint = new ControllerPoint(originStartPoint.x, originStartPoint.y);
                    mGraphicEndPoint = null;
                }
            } else if (dealType == 3) {//旋转
                if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                } else {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    onGraphicEditState = false;
                    return;
                }
                drawGraphicRect(canvas, paint, controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6]);
                if (!onUpFlag) {
                    return;
                }
                //绘制完毕
                drawGraphicRect(canvas, paint, controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6]);
                onGraphicEditState = true;
                if (mDrawPointList.size() < 2) return;
                Paint textPaint = new Paint();
                textPaint.setAntiAlias(true);
                textPaint.setStyle(Paint.Style.STROKE);
                Bitmap whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_deform);
                mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                // Indices 0-7 are the corners and edge midpoints; 8 gets the center marker and 9
                // the rotation icon.
                for (int i = 0; i < 8; i++) {
                    mNeedDrawRect.set(controllerPointArr[i].x - 15, controllerPointArr[i].y - 15, controllerPointArr[i].x + 15, controllerPointArr[i].y + 15);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                }
                whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_center);
                mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                mNeedDrawRect.set(controllerPointArr[8].x - 25, controllerPointArr[8].y - 25, controllerPointArr[8].x + 25, controllerPointArr[8].y + 25);
                canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                // Keeps the rotation handle's position current for the next rotation press.
                mGraphicRotationPoint = new ControllerPoint(controllerPointArr[9].x, controllerPointArr[9].y);
                whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.rotation_icon);
                mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                mNeedDrawRect.set(mGraphicRotationPoint.x - 35, mGraphicRotationPoint.y - 35, mGraphicRotationPoint.x + 35, mGraphicRotationPoint.y + 35);
                canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                paint.setXfermode(null);
                return;
            }
            if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                Paint mDrawPaint = new Paint();
                mDrawPaint.setStrokeWidth(mPaint.getStrokeWidth());
                mDrawPaint.setStyle(Paint.Style.FILL);
                mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
                mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
                mDrawPaint.setColor(LibTools.getPaintColor());
                mDrawPaint.setAlpha(mPaint.getAlpha());
                mDrawPaint.setAntiAlias(true);
                mDrawPaint.setStrokeMiter(1);
                mDrawPaint.setFilterBitmap(true);
                if (onUpFlag) {//绘制完毕
                    drawGraphicRect(canvas, paint, controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6]);
                    onGraphicEditState = true;
                    if (mDrawPointList.size() < 2) return;
                    Paint textPaint = new Paint();
                    textPaint.setAntiAlias(true);
                    textPaint.setStyle(Paint.Style.STROKE);
                    Bitmap whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_deform);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    for (int i = 0; i < 8; i++) {
                        mNeedDrawRect.set(controllerPointArr[i].x - 15, controllerPointArr[i].y - 15, controllerPointArr[i].x + 15, controllerPointArr[i].y + 15);
                        canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    }
                    whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_center);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set(controllerPointArr[8].x - 25, controllerPointArr[8].y - 25, controllerPointArr[8].x + 25, controllerPointArr[8].y + 25);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.rotation_icon);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set(controllerPointArr[9].x - 35, controllerPointArr[9].y - 35, controllerPointArr[9].x + 35, controllerPointArr[9].y + 35);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    paint.setXfermode(null);
                } else {
                    drawGraphicRect(canvas, paint, controllerPointArr[0], controllerPointArr[2], controllerPointArr[4], controllerPointArr[6]);
                    return;
                }
            } else {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                onGraphicEditState = false;
            }
        }

        public void drawCircleType(Canvas canvas, Paint paint) {
            // Commit stamps the ellipse, asks drawHelper to keep it, and also empties the stamp
            // list before restarting at the stored press point.
            if (dealType == 2) {//新绘制开始，保存当前图形，新画布图形,保存点坐标重新赋值保存所需坐标
                onGraphicEditState = false;
                if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                    drawFinalCircle(canvas, paint);
                    if (drawHelper != null) drawHelper.saveForegroundBitmap();
                    dealType = 0;
                    drawGraphicRotation = 0;
                    mDrawPointList.clear();
                    if (originStartPoint != null)
                        mGraphicStartPoint = new ControllerPoint(originStartPoint.x, originStartPoint.y);
                    mGraphicEndPoint = null;
                }
            } else if (dealType == 3) {//旋转
                // Rotation with a missing shape clears the overlay; otherwise rotation falls
                // through to the normal redraw below.
                if (mGraphicStartPoint == null || mGraphicEndPoint == null) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    onGraphicEditState = false;
                    return;
                }
            }
            if (mGraphicStartPoint != null && mGraphicEndPoint != null) {
                Paint mDrawPaint = new Paint();
                mDrawPaint.setStrokeWidth(mPaint.getStrokeWidth());
                mDrawPaint.setStyle(Paint.Style.FILL);
                mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
                mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
                mDrawPaint.setAlpha(mPaint.getAlpha());
                mDrawPaint.setAntiAlias(true);
                mDrawPaint.setStrokeMiter(1);
                mDrawPaint.setFilterBitmap(true);
                if (onUpFlag) {//绘制完毕
                    drawFinalCircle(canvas, paint);
                    onGraphicEditState = true;
                    Paint textPaint = new Paint();
                    textPaint.setAntiAlias(true);
                    textPaint.setStyle(Paint.Style.STROKE);
                    Bitmap whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_deform);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    // Indices 1 to size minus 2 are the four axis handles; the center and rotation
                    // handle get their own icons. Unlike the other shapes there is no minimum
                    // stamp count here.
                    for (int i = 1; i < squareControllerPointList.size() - 1; i++) {
                        mNeedDrawRect.set(squareControllerPointList.get(i).x - 15, squareControllerPointList.get(i).y - 15, squareControllerPointList.get(i).x + 15, squareControllerPointList.get(i).y + 15);
                        canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    }
                    whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_center);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set(squareControllerPointList.get(0).x - 25, squareControllerPointList.get(0).y - 25, squareControllerPointList.get(0).x + 25, squareControllerPointList.get(0).y + 25);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.rotation_icon);
                    mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
                    mNeedDrawRect.set(squareControllerPointList.get(squareControllerPointList.size() - 1).x - 35, squareControllerPointList.get(squareControllerPointList.size() - 1).y - 35, squareControllerPointList.get(squareControllerPointList.size() - 1).x + 35, squareControllerPointList.get(squareControllerPointList.size() - 1).y + 35);
                    canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, textPaint);
                    paint.setXfermode(null);
                } else {
                    drawFinalCircle(canvas, paint);
                    return;
                }
            } else {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                onGraphicEditState = false;
            }
        }

        /**
         * Needs center and four axis handles; with fewer entries the overlay is left cleared.
         * Stamps go at the traced points with the configured copy count; this routine adds no
         * hollow-center pass.
         */
        public void drawFinalCircle(Canvas canvas, Paint paint) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (squareControllerPointList.size() < 5) return;
            List<ControllerPoint> pointList = getCircleTracePoints(paintSettings);
            mDrawCenterEmptyIndex = 0;
            mDrawPointList.clear();
            int Shuliang = getRealShuliangValue();
            for (ControllerPoint lsatCtrollerPoint : pointList) {
                float halfWidth = lsatCtrollerPoint.getWidth() / 2;
                mNeedDrawRect.set(lsatCtrollerPoint.x - halfWidth, lsatCtrollerPoint.y - halfWidth, lsatCtrollerPoint.x + halfWidth, lsatCtrollerPoint.y + halfWidth);
                for (int i = 0; i < Shuliang; i++) {
                    canvas.save();
                    canvas.rotate(originDegree, lsatCtrollerPoint.x, lsatCtrollerPoint.y);
                    canvas.drawBitmap(mOriginBitmap, mOldRect, mNeedDrawRect, paint);
                    canvas.restore();
                }
                mDrawPointList.add(lsatCtrollerPoint);
            }
        }

        public void drawCurvesType(Canvas canvas, Paint paint) {
            // The three points seeded by onDown must exist; the first two get the submit and open
            // buttons, and each later point a 50 px handle.
            if (curvesControllerPointList.size() < 3) return;
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            //控制点画笔
            Paint newPaint = new Paint();
            newPaint.setAntiAlias(true);
            newPaint.setStyle(Paint.Style.FILL);
            //确认按钮
            Bitmap whiteBit;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_submit, options);
            mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
            mNeedDrawRect.set(curvesControllerPointList.get(0).x - 30, curvesControllerPointList.get(0).y - 30, curvesControllerPointList.get(0).x + 30, curvesControllerPointList.get(0).y + 30);
            canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, newPaint);
            whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_curve_open, options);
            mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
            mNeedDrawRect.set(curvesControllerPointList.get(1).x - 30, curvesControllerPointList.get(1).y - 30, curvesControllerPointList.get(1).x + 30, curvesControllerPointList.get(1).y + 30);
            canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, newPaint);
            //曲线
            whiteBit = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape_deform);
            mOldRect.set(0, 0, whiteBit.getWidth(), whiteBit.getHeight());
            // Sets STROKE on the caller's paint, which outlasts this call.
            paint.setStyle(Paint.Style.STROKE);
            for (int i = 2; i < curvesControllerPointList.size(); i++) {
                mNeedDrawRect.set(curvesControllerPointList.get(i).x - 25, curvesControllerPointList.get(i).y - 25, curvesControllerPointList.get(i).x + 25, curvesControllerPointList.get(i).y + 25);
                canvas.drawBitmap(whiteBit, mOldRect, mNeedDrawRect, newPaint);
                if (i == 4) {
                    Log.e("tag--point", curvesControllerPointList.get(2).x + "::" + curvesControllerPointList.get(2).y +
                            "??" + curvesControllerPointList.get(3).x + "::" + curvesControllerPointList.get(3).y +
                            "??" + curvesControllerPointList.get(4).x + "::" + curvesControllerPointList.get(4).y);
                }
            }

        }


        /**
         * 保存图形状态
         *
         * @param save
         * @param canvas
         */
        public void saveGraphic(boolean save, Canvas canvas) {
            // Does nothing in freehand mode. Saving sets dealType 2 so draw commits the shape and
            // restarts at originStartPoint if one was recorded. Discarding clears the start point
            // so draw clears the overlay.
            if (!drawGraphicFlag) return;
            if (save) {
                dealType = 2;
                draw(canvas);
            } else {
                mGraphicStartPoint = null;
                drawGraphicRotation = 0;
                draw(canvas);
            }
        }

        /**
         * Builds an upright oval from the axis-handle distances (1-3 wide, 2-4 tall), turns it by
         * the angle from the center to handle 3, then walks the closed outline in steps of a tenth
         * of the paint size. A sample is kept once it is at least one spacing from the last kept
         * one, and each kept sample gets a new scatter offset and the base width.
         */
        public List<ControllerPoint> getCircleTracePoints(PaintSettings paintSettings) {
            getInitRotationBitmap();
            mOldRect.set(0, 0, mOriginBitmap.getWidth(), mOriginBitmap.getHeight());
            float halfWidth = (float) (mBaseWidth / 2);
            List<ControllerPoint> tracePointList = new ArrayList<>();
            List<ControllerPoint> targetPointList = new ArrayList<>();
            float[] pos = new float[2];
            ControllerPoint samplePoint = null;
            float spaceValue = 0;
            Path path = new Path();
            ControllerPoint centerPoint = squareControllerPointList.get(0);
            double width = Utils.getDeltaDistance(squareControllerPointList.get(1), squareControllerPointList.get(3));
            double height = Utils.getDeltaDistance(squareControllerPointList.get(2), squareControllerPointList.get(4));
            float circleDegree = getDegree(squareControllerPointList.get(0), squareControllerPointList.get(3));
            RectF rectF1 = new RectF();
            rectF1.left = (float) (centerPoint.x - width / 2);
            rectF1.right = (float) (centerPoint.x + width / 2);
            rectF1.top = (float) (centerPoint.y - height / 2);
            rectF1.bottom = (float) (centerPoint.y + height / 2);
            path.addOval(rectF1, Path.Direction.CW);
            Matrix matrix = new Matrix();
            matrix.setRotate(circleDegree, squareControllerPointList.get(0).x, squareControllerPointList.get(0).y);
            path.transform(matrix);
            PathMeasure pathMeasure = new PathMeasure(path, true);
            float drawDistance = 0f;
            // With paint size 20 the walk steps 2 px; with base 20 at 25% spacing (5 px) samples
            // at 2 and 4 px are skipped and the one at 6 px is kept.
            float part = (paintSettings.getPaintSize()) * 0.1f;
            while (drawDistance < pathMeasure.getLength()) {
                sanbuValue = getSanbuDelY();
                spaceValue = (float) (mBaseWidth * getRealSpaceValue() / 100.0);
                pathMeasure.getPosTan(drawDistance, pos, null);
                samplePoint = new ControllerPoint(pos[0], pos[1]);
                if (tracePointList.size() > 0) {
                    if (Utils.getDeltaDistance(tracePointList.get(tracePointList.size() - 1), samplePoint) >= spaceValue) {
                        tracePointList.add(samplePoint);
                        ControllerPoint scatteredPoint = new ControllerPoint(pos[0] + halfWidth * sanbuValue[0], pos[1] + halfWidth * sanbuValue[1]);
                        scatteredPoint.width = halfWidth * 2;
                        targetPointList.add(scatteredPoint);
                    }
                } else {
                    tracePointList.add(samplePoint);
                    ControllerPoint scatteredPoint = new ControllerPoint(pos[0] + halfWidth * sanbuValue[0], pos[1] + halfWidth * sanbuValue[1]);
                    scatteredPoint.width = halfWidth * 2;
                    targetPointList.add(scatteredPoint);
                }
                drawDistance += part;
            }
            return targetPointList;
        }
    }
