/*
 * Static geometry helpers on screen coordinates, where y grows downward. Angles are measured
 * counterclockwise as seen on screen by negating the y difference. rotatePoint and
 * getLengthenPoint rebuild points from a length and such an angle with cos and sin, subtracting
 * the sine term from y.
 */
package com.cc.csphhb.point;

import android.graphics.PointF;

public class DrawTools {

    /** 返回两点之间的距离 */
    public static double getDoublePointLength(DrawPoint pf1, DrawPoint pf2) {
        return getDoublePointLength(pf1.x, pf1.y, pf2.x, pf2.y);
    }

    /** 返回两点之间的距离 */
    public static double getDoublePointLength(PointF pf1, PointF pf2) {
        return getDoublePointLength(pf1.x, pf1.y, pf2.x, pf2.y);
    }

    /** 返回两点之间的距离 */
    public static double getDoublePointLength(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return Math.sqrt(x * x + y * y);
    }

    /** 获取两点连线上距起点len处的点  */
    public static boolean getDoublePointNextDrawPoint(DrawPoint pf1, DrawPoint pf2, float len, DrawPoint np) {
        return getDoublePointNextDrawPoint(pf1, pf2, len, np, true);
    }

    /** 获取两点连线上距起点len处的点  */
    public static boolean getDoublePointNextDrawPoint(DrawPoint pf1, DrawPoint pf2, float len, DrawPoint np, boolean fillLine) {
        // With fillLine, a point is produced only when len is shorter than the distance, and false
        // is returned otherwise; without it, the point may lie beyond pf2. Example: (0,0) to (3,4)
        // with len 2 gives d 5 and (1.2, 1.6).
        double d = getDoublePointLength(pf1.x, pf1.y, pf2.x, pf2.y);
        if(fillLine && !(d > len)) {
            return false;
        }
        float x = (float) ((pf2.x - pf1.x) * len / d + pf1.x);
        float y = (float) ((pf2.y - pf1.y) * len / d + pf1.y);
        np.set(x, y);
        return true;
    }

    /**
     * 获取两个点的向量和x正方向的角度表示（角度，非弧度）
     *
     * @return 角度，范围[0,360]
     */
    public static double getVectorDegrees(DrawPoint pf1, DrawPoint pf2) {
        float x = pf2.x - pf1.x;
        // Negating the y difference makes upward positive, so (0,0) to (10,-10) gives 45.
        float y = pf1.y - pf2.y;
        // 判断一下，避免 0/0 的情况
        double beta;
        // Axis cases are handled first so atan never sees 0/0; a zero vector falls into the x == 0
        // branch and yields 90.
        if (x == 0) { //向量在y轴上
            if (y >= 0) {
                beta = 90;
            } else {
                beta = 270;
            }
        } else if (y == 0) { //向量在x轴上
            if (x >= 0) {
                beta = 0;
            } else {
                beta = 180;
            }
        } else {
            beta = Math.atan(Math.abs(y) / Math.abs(x));
            beta = Math.toDegrees(beta);//得到俩个点的弧角
            // Both components are nonzero here, so each case lands strictly in one quadrant and
            // the result lies in 0..360.
            beta = getSupplementDegrees(beta,x,y);//得到倾斜角的补角
        }
        return beta;
    }

    /**
     * 把一个点围绕原点进行顺时针旋转，结果写回目标点
     *
     * @param po 原点
     * @param pf 需要旋转的目标点
     * @param d  需要旋转的角度（角度，非弧度）
     */
    public static void rotatePoint(DrawPoint po, DrawPoint pf, double d) {
        // A zero angle returns early and leaves pf exactly as it was, without rounding.
        if(d == 0) {
            return;
        }
        double pfl = getDoublePointLength(po, pf);
        double degree = getVectorDegrees(po, pf);
        // Subtracting from the counterclockwise angle turns the point clockwise on screen: po
        // (0,0), pf (10,0) and d 90 give -90 degrees, cos 0 and sin -1, so pf becomes (0,10),
        // below po.
        degree = degree - d;
        degree = Math.toRadians(degree);//角度转弧度值
        double xC = Math.cos(degree);
        double yC = Math.sin(degree);
        //获取旋转后的点的坐标
        float x = (float) (po.x + (pfl * xC));
        float y = (float) (po.y - (pfl * yC));
        pf.set(x, y);
    }

    /**
     * 延长两点连线
     */
    public static DrawPoint getLengthenPoint(DrawPoint po, DrawPoint pf, float length) {
        // Returns a new point on the ray from po through pf, at the original distance plus length:
        // po (0,0), pf (3,-4) and length 5 give (6,-8).
        DrawPoint dp = new DrawPoint();
        double degree = getVectorDegrees(po, pf);
        double d = getDoublePointLength(po, pf);
        degree = Math.toRadians(degree);//角度转弧度值
        double xC = Math.cos(degree);
        double yC = Math.sin(degree);
        //获取延长后的点的坐标
        float x = (float) (po.x + ((d + length) * xC));
        float y = (float) (po.y - ((d + length) * yC));
        dp.set(x, y);
        return dp;
    }

    /**
     * 进行补角
     * @param degrees
     * @param deltaX
     * @param deltaY
     * @return
     */
    public static double getSupplementDegrees(double degrees, float deltaX, float deltaY) {
        // deltaY here already points up, and a 0..90 angle is mapped by quadrant: 30 stays 30 in
        // the first, and becomes 150 in the second, 210 in the third and 330 in the fourth.
        if(deltaX >= 0 && deltaY >= 0){
            //第一象限
        }else if(deltaX <= 0 && deltaY >= 0){
            //第二象限
            degrees = 180 - degrees;
        }else if(deltaX <= 0 && deltaY <= 0){
            //第三象限
            degrees = 180 + degrees;
        }else if(deltaX >= 0 && deltaY <= 0){
            //第四象限
            degrees = 360 - degrees;
        }else {
            degrees = 0;
        }
        return degrees;
    }

}
