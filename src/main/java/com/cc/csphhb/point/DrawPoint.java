/*
 * Mutable screen point carrying an event time and a speed, where the speed field also marks a
 * stroke's start or end through the negative constants checked by isFirst and isEnd.
 */
package com.cc.csphhb.point;

import android.view.MotionEvent;

import java.util.Objects;

/**
 * 直接写在画布上的点
 */
public class DrawPoint {
    public float x;
    public float y;
    /**
     * Holds the event time of the MotionEvent the point was built from, not its down time.
     */
    public long downTime;
    public float speed;
    /**
     * 默认的点，抬笔时需要画的点，需要计算宽度
     */
    public static final int SPEED_DEFAULT = 0;
    /**
     * 记录的第一个点，不涂画，认为笔根本没按在屏幕上一样，或者只在按下的地方涂画一个点
     */
    public static final int SPEED_START = -1;
    /**
     * 记录的最后一个点，抬笔时需要画的点，不计算宽度
     */
    public static final int SPEED_END = -2;

    public DrawPoint() {
    }
    public DrawPoint(float x,float y) {
        this.x = x;
        this.y = y;
    }
    public DrawPoint(DrawPoint point) {
        set(point);
    }

    /**
     * Takes the position of the event's first pointer.
     */
    public DrawPoint(MotionEvent event, float speed) {
        this.x = event.getX();
        this.y = event.getY();
        this.downTime = event.getEventTime();
        this.speed = speed;
    }
    public void set(float x,float y) {
        this.x = x;
        this.y = y;
    }
    public void set(DrawPoint point) {
        this.x = point.x;
        this.y = point.y;
        this.downTime = point.downTime;
        this.speed = point.speed;
    }
    public void offset(float x, float y) {
        this.x += x;
        this.y += y;
    }

    public boolean isFirst() {
        return speed == SPEED_START;
    }
    public boolean isEnd() {
        return speed == SPEED_END;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DrawPoint point = (DrawPoint) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        if (Float.compare(point.x, x) != 0) return false;
        if (Float.compare(point.y, y) != 0) return false;
        if (downTime != point.downTime) return false;
        return Float.compare(point.speed, speed) == 0;
    }

    @Override
    public int hashCode() {
        // All four fields are public and mutable, so a point changed after being put into a
        // hash-based collection is no longer found there.
        return Objects.hash(x, y, downTime, speed);
    }

    @Override
    public String toString() {
        // downTime is left out of the text.
        return "{" + x + "," + y + "," + speed + "}";
    }

    public DrawPoint copy() {
        return new DrawPoint(this);
    }

}
