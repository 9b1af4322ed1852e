/*
 * Drives two-finger pan, pinch-zoom and rotation of the view that subclasses return from
 * getMouthView, by writing its X, Y, pivot, scale and rotation properties directly. When a second
 * finger goes down, doubleDownEvent saves the finger positions, their midpoint and the view's
 * position, scale and rotation into the down fields. changePivot then moves the pivot under that
 * midpoint and shifts X and Y so nothing visibly jumps. Each two-finger move derives offset, scale
 * and rotation from those saved values, not from the previous move, so doubleDownEvent must run
 * before any doubleMoveEvent. A two-finger lift whose fingers never moved counts as a tap and
 * undoes the last step.
 */
package com.cc.csphhb.point;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cc.csphhb.customview.MyDrawView;

public abstract class DoubleMouth {

    /**
     * Reused on every second-finger press; downCenterPoint stays null until the first press, and
     * doubleMoveEvent and changePivot dereference it.
     */
    final PointF downPoint1 = new PointF();
    final PointF downPoint2 = new PointF();
    // 捏合缩放、旋转时，按下的两点的中点
    PointF downCenterPoint;


    /**
     * Finger positions recorded on ACTION_POINTER_DOWN in onTouchEvent and compared at lift to
     * detect a two-finger tap; the same-named locals in doubleDownEvent and doubleMoveEvent leave
     * them untouched.
     */
    float x1,x2,y1,y2;
    // 按下时的偏移量，缩放倍数，旋转角度
    float downX = 0, downY = 0, downScale = 0, downRotate = 0, downDegrees=0;
    // 最小缩小倍数0.3，最大放大10.0f
    final float MAX_SCALE = 10.0f, MIN_SCALE = 0.3f;

    /**
     * 回到影像中心
     */
    public void toCenter() {
        // Puts the pivot at the view's center, the view at the parent's left edge and centered
        // vertically, and clears rotation and scale; the down fields are left alone until the next
        // two-finger press refreshes them.
        getMouthView().setPivotX(getMouthView().getWidth() / 2f);
        getMouthView().setPivotY(getMouthView().getHeight() / 2f);
        getMouthView().setX(0);
        // A child taller than its parent gets a negative Y: a parent of 1000 and a child of 1200
        // give -100.
        getMouthView().setY((((View) getMouthView().getParent()).getHeight() - getMouthView().getHeight()) / 2f);
        getMouthView().setRotation(0);
        getMouthView().setScaleX(1);
        getMouthView().setScaleY(1);
        getMouthView().invalidate();
    }

    /**
     * 当图片加载进来时，设置初始的缩放和旋转角度
     *
     * @param scaleX
     * @param scaleY
     * @param rotation
     */
    public void toCorrect(float scaleX, float scaleY, float rotation) {
        // Only scale and rotation change here; the pivot and position stay as they are.
        getMouthView().setScaleX(scaleX);
        getMouthView().setScaleY(scaleY);
        getMouthView().setRotation(rotation);
    }

    /**
     * @return 返回的 true 则拦截触摸事件 走到TouchEvent中
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 触屏点数为2时拦截触摸事件，第二指按下时记录参数
        boolean intercept;
        // Exactly two pointers are intercepted; with one or three or more, the event passes
        // through.
        intercept = event.getPointerCount() == 2;
        // Only the second pointer's press records the starting values here; onTouchEvent records
        // them again when it receives the same kind of event.
        if (intercept && event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            doubleDownEvent(event);
        }
        return intercept;
    }

    /**
     * @return 返回true则执行OnTouch()，返回false则不执行。
     */
    public boolean onTouchEvent(MotionEvent event) {
        // 触屏动作
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN://以一个event为参考系，所有的event都基于这个event
                if (event.getPointerCount() == 2) {
                    // These copies are compared for exact equality at lift, so any movement of
                    // either finger, however small, rules out a tap.
                    x1 = event.getX(0);
                    y1 = event.getY(0);
                    x2 = event.getX(1);
                    y2 = event.getY(1);
                    doubleDownEvent(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 2) {
                    doubleMoveEvent(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // On ACTION_POINTER_UP the count still includes the finger being lifted, so 2
                // means one finger stays down.
                if (event.getPointerCount() == 2) {
                    // doubleUpEvent casts the view to MyDrawView and clears its scale and rotation
                    // info with zeros and false.
                    doubleUpEvent(event);
                    float tmpX1 = event.getX(0);
                    float tmpY1 = event.getY(0);
                    float tmpX2 = event.getX(1);
                    float tmpY2 = event.getY(1);
                    if (x1 == tmpX1 && x2 == tmpX2 && y1 == tmpY1 && y2 == tmpY2) {
                        //如果两个点位置不变，可能是双指点击，需要还原
                        ((MyDrawView) getMouthView()).lastStep();
                    }

                }
                break;
            default:
                break;
        }
        // Always true, so every event handed here is consumed, including those with one or three
        // pointers.
        return true;
    }

    /**
     * 第二指按下时候,记录一些参数
     *
     * @param event
     */
    protected void doubleDownEvent(MotionEvent event) {
        // These locals shadow the x1..y2 fields, so the tap-detection copies are not changed here.
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        downPoint1.set(x1, y1);
        downPoint2.set(x2, y2);
        // 这样捏合放大或者旋转时，就以按下时的两指中心为中心进行放大缩小或旋转
        downCenterPoint = getCenterPoint(downPoint1, downPoint2);
        // The view's state at the press is the baseline every later move is computed from.
        downX = getMouthView().getX();
        downY = getMouthView().getY();
        downScale = getMouthView().getScaleX();
        downRotate = getMouthView().getRotation();
        // 设置旋转的角度
        float deltaX = (downPoint2.x - downPoint1.x);
        float deltaY = (downPoint2.y - downPoint1.y);
        // Gives 0..90 degrees; vertical fingers (dx 0) give 90, and coincident fingers give NaN,
        // which getSupplementDegrees turns into 0.
        double radians = Math.atan(Math.abs(deltaY / deltaX));
        float degrees = (float) Math.toDegrees(radians);
        // 这样画的不是圆形影像时候，旋转角度大一些
        downDegrees = getSupplementDegrees(degrees,deltaX,deltaY);
        // Must follow the capture of downX, downY, downScale and downRotate, because changePivot2
        // adjusts downX and downY in place.
        changePivot();
    }

    /**
     * 为了能让两个手指所点中心作为缩放旋转中心移动图片，需要修正图片的中心点pivot
     */
    protected void changePivot() {
        // Maps the finger midpoint from parent coordinates into the view's own unscaled, unrotated
        // coordinates: undo the rotation about the pivot's on-screen position, subtract X and Y,
        // then undo the scale about the pivot.
        float pivotX = getMouthView().getPivotX();
        float pivotY = getMouthView().getPivotY();
        // 计算抬起点位置与中心的距离和旋转角度

        DrawPoint downP_old = new DrawPoint();

        DrawPoint downP = new DrawPoint();
        downP_old.set(getMouthView().getX() + pivotX, getMouthView().getY() + pivotY);
        downP.set(downCenterPoint.x, downCenterPoint.y);
        // 围绕初始点顺时针旋转角度
        DrawTools.rotatePoint(downP_old, downP, -downRotate);

        float change_x = (downP.x - getMouthView().getX());
        float change_y = (downP.y - getMouthView().getY());
        // 修正图片的中心点
        change_x = pivotX + (change_x - pivotX) / downScale;
        change_y = pivotY + (change_y - pivotY) / downScale;
        this.changePivot2(change_x, change_y);
    }

    /**
     * 为了能让两个手指所点中心作为缩放旋转中心移动图片，需要修正图片的中心点pivot（不进行重绘）
     */
    protected void changePivot(float change_x, float change_y) {
        //修改原图中心点，同步修改偏移量
        float pivotX = getMouthView().getPivotX();
        float pivotY = getMouthView().getPivotY();
        float rotation = getMouthView().getRotation();
        // Compensates rotation by how far the rotated positions of the old and new pivot differ,
        // then scale by (new pivot - old pivot) times (1 - scale); it starts from downX and downY,
        // so they must hold the current X and Y, and it does not invalidate.
        if (rotation != 0) {
            float imgX = getMouthView().getX();
            float imgY = getMouthView().getY();
            DrawPoint c_old = new DrawPoint(imgX, imgY);
            DrawTools.rotatePoint(new DrawPoint(imgX + pivotX, imgY + pivotY), c_old, downRotate);
            DrawPoint c_new = new DrawPoint(imgX, imgY);
            DrawTools.rotatePoint(new DrawPoint(imgX + change_x, imgY + change_y), c_new, downRotate);
            // 缩放
            float xc = c_new.x - c_old.x;
            float yc = c_new.y - c_old.y;

            downX = downX - xc;
            downY = downY - yc;
        }
        if (downScale != 1) {
            downX = downX - (change_x - pivotX) * (1 - downScale);
            downY = downY - (change_y - pivotY) * (1 - downScale);
        }

        getMouthView().setPivotX(change_x);
        getMouthView().setPivotY(change_y);
        getMouthView().setX(downX);
        getMouthView().setY(downY);
    }

    /**
     * 为了能让两个手指所点中心作为缩放旋转中心移动图片，需要修正图片的中心点pivot
     */
    protected void changePivot2(float change_x, float change_y) {
        //修改原图中心点，同步修改偏移量
        float pivotX = getMouthView().getPivotX();
        float pivotY = getMouthView().getPivotY();
        float imgX = getMouthView().getX();
        float imgY = getMouthView().getY();
        // For each pivot a reference point is built from the view's position, that pivot and
        // downScale, then rotated by downRotate about the pivot's on-screen position; downX and
        // downY shift by the difference between the new and old reference.
        DrawPoint c_old = new DrawPoint(imgX, imgY);
        DrawPoint c_new = new DrawPoint(imgX, imgY);
        // 缩放
        c_old.x = c_old.x - (pivotX - c_old.x) * downScale + pivotX;
        c_old.y = c_old.y - (pivotY - c_old.y) * downScale + pivotY;
        DrawTools.rotatePoint(new DrawPoint(imgX + pivotX, imgY + pivotY), c_old, downRotate);

        c_new.x = c_new.x - (change_x - c_new.x) * downScale + change_x;
        c_new.y = c_new.y - (change_y - c_new.y) * downScale + change_y;
        DrawTools.rotatePoint(new DrawPoint(imgX + change_x, imgY + change_y), c_new, downRotate);

        // With no rotation the difference reduces to (change - pivot) * (1 - downScale): moving
        // the pivot from 100 to 200 at scale 2 gives -100, so X grows by 100 and the content stays
        // in place.
        float xc = c_new.x - c_old.x;
        float yc = c_new.y - c_old.y;
        // downX and downY are used instead of imgX and imgY; doubleDownEvent sets them to the same
        // values just before.
        downX = downX - xc;
        downY = downY - yc;
        // 修改中心点
        getMouthView().setPivotX(change_x);
        getMouthView().setPivotY(change_y);
        getMouthView().setX(downX);
        getMouthView().setY(downY);
        // Only a MyDrawView is redrawn here.
        if (getMouthView() instanceof MyDrawView) {
            getMouthView().invalidate();
        }
    }

    /**
     * 第一指不动，第二指移动时，旋转，平移，缩放
     */
    protected void doubleMoveEvent(MotionEvent event) {
        // 新的按下两点的落点
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        // The midpoint's travel since the press is added to the view's position at the press, so
        // the view pans with the fingers.
        float cx = (x1 + x2) / 2f;
        float cy = (y1 + y2) / 2f;
        // 移动偏移量
        float offsetX = cx - downCenterPoint.x;
        float offsetY = cy - downCenterPoint.y;
        offsetX += downX;
        offsetY += downY;
        // 缩放倍数
        double distance = getDoublePointLength(downPoint1, downPoint2);
        double distance1 = getDoublePointLength(x1, y1, x2, y2);
        // Scale is the ratio of the current finger distance to the distance at the press, applied
        // to downScale: fingers 100 apart at the press and 250 now give 2.5 at downScale 1, while
        // downScale 5 with a ratio of 3 gives 15, clamped to 10.
        float scale = (float) (distance1 / distance);
        scale = downScale * scale;
        scale = Math.min(Math.max(MIN_SCALE, scale), MAX_SCALE);
        float deltaX = (x2 - x1);
        float deltaY = (y2 - y1);
        // This is the same 0..90 angle, widened to a full circle, that was computed at the press,
        // so the two can be subtracted.
        double radians = Math.atan(Math.abs(deltaY / deltaX));
        float degrees = (float) Math.toDegrees(radians);
        // 这样画的不是圆形影像时候，旋转角度大一些
        degrees = getSupplementDegrees(degrees,deltaX,deltaY);
        // 旋转角度
        float rotation = downRotate - (degrees - downDegrees);
        // The finger angle grows counterclockwise while View rotation turns clockwise, hence the
        // subtraction, and the result is wrapped into 0..360: from downRotate 0 and a horizontal
        // press, fingers turned to 45 degrees give -45, then 315.
        rotation %= 360;
        if(rotation < 0){
            rotation += 360;
        }

        getMouthView().setScaleX(scale);
        getMouthView().setScaleY(scale);
        getMouthView().setX(offsetX);
        getMouthView().setY(offsetY);
        getMouthView().setRotation(rotation);
        if (getMouthView() instanceof MyDrawView) {
            ((MyDrawView) getMouthView()).updateScaleAndRotationInfo(scale,rotation,true);
        }
        // onChange does nothing here; subclasses can override it to react to the new values.
        onChange(offsetX, offsetY, scale, scale, rotation);
    }

    /**
     * 第一指离开屏幕
     */
    protected void doubleUpEvent(MotionEvent event) {
        ((MyDrawView) getMouthView()).updateScaleAndRotationInfo(0,0,false);
    }

    /**
     * 必须限制图片的显示区域，不能让其脱离父容器的边界
     */
    protected void limitRect() {
        // Keeps X and Y within a band around the centered position, whose half-extent is half the
        // child size times (scale + 1); past either edge the coordinate moves back inside by half
        // the child size.
        View v = getMouthView();
        // 父容器的宽度和高度
        ViewGroup parent = (ViewGroup) v.getParent();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        // child图片的宽度和高度
        int childWidth = v.getWidth();
        int childHeight = v.getHeight();
        // 最近的一次缩放系数
        float lastScaleX = v.getScaleX();
        float lastScaleY = v.getScaleY();
        float childX = v.getX();// 相对于父容器的偏移量
        float childY = v.getY();// 相对于父容器的偏移量
        // 左边x横坐标最大 图片在中点划分的范围内如果往右移动的话
        float minXRange = (parentWidth - childWidth) / 2f;
        float halfWidth = childWidth / 2f;
        float maxXRange = minXRange + halfWidth * lastScaleX + halfWidth;
        minXRange = minXRange - (halfWidth * lastScaleX + halfWidth);
        // Parent 1000, child 800 and scale 1 give a centered X of 100 and a band from -700 to 900,
        // so an X of 950 becomes 500.
        if (childX >= maxXRange) {
            // 如果图片超出了右边界，右边与中点做对齐处理
            childX = maxXRange - halfWidth;
            v.setX(childX);
        } else if (childX <= minXRange) {
            // 如果图片超出了左边界，左边与中点做对齐处理
            childX = minXRange + halfWidth;
            v.setX(childX);
        }
        // 上边y纵坐标最大
        float minYRange = (parentHeight - childHeight) / 2f;
        float halfHeight = childHeight / 2f;
        float maxYRange = minYRange + (halfHeight * lastScaleY + halfHeight);
        minYRange = minYRange - (halfHeight * lastScaleY + halfHeight);
        if (childY >= maxYRange) {
            childY = maxYRange - halfHeight;
            v.setY(childY);
        } else if (childY <= minYRange) {
            childY = minYRange + halfHeight;
            v.setY(childY);
        }
    }

    /**
     * 获取两点的长度
     */
    public double getDoublePointLength(PointF pf1, PointF pf2) {
        return getDoublePointLength(pf1.x, pf1.y, pf2.x, pf2.y);
    }

    /**
     * 返回两点之间的距离
     */
    public double getDoublePointLength(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 获取中点
     */
    public PointF getCenterPoint(PointF pf1, PointF pf2) {
        // Returns a new PointF each call, so downCenterPoint never shares an object with
        // downPoint1 or downPoint2.
        return new PointF((pf1.x + pf2.x) / 2f, (pf1.y + pf2.y) / 2f);
    }

    /**
     * Every method reads and writes this view, so it should return the same view on each call
     * during a gesture; onTouchEvent, doubleUpEvent and the tap check also cast it to MyDrawView.
     */
    public abstract View getMouthView();

    /**
     * 这样画的不是圆形影像时候，旋转角度大一些。初始点进行补角
     * @param degrees
     * @param deltaX
     * @param deltaY
     * @return
     */
    protected float getSupplementDegrees(float degrees, float deltaX, float deltaY) {
        // Turns the 0..90 angle into a full-circle angle counterclockwise on screen, where y grows
        // downward. dx 10, dy -10 gives 45; dx -10, dy -10 gives 135; dx 10, dy 10 gives 315; dx
        // 0 gives 90 upward and 270 downward. dx > 0 with dy 0, or both 0, gives 0.
        if(deltaX >= 0 && deltaY > 0){
            degrees = 360 - degrees;
        }else if(deltaX < 0 && deltaY >= 0){
            degrees = 180 + degrees;
        }else if(deltaX < 0 && deltaY <= 0){
            degrees = 180 - degrees;
        }else if(deltaX >= 0 && deltaY < 0){
            degrees = 0 + degrees;
        }else {
            degrees = 0;
        }
        return degrees;
    }

    /**
     * 图片位置变化的回调
     */
    public void onChange(float xOffset, float yOffset, float scaleX, float scaleY, float rotation) {

    }
}
