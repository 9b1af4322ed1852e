package com.cc.csphhb.point;

/**
 * A point of a stroke or a shape: position, stamp width, alpha and the direction of travel.
 */
public class ControllerPoint {
    public float x;
    public float y;
    /** Stamp width at this point. */
    public float width;
    public int alpha;
    /** Direction of travel in degrees. */
    public float rotation;

    public ControllerPoint() {
    }

    public ControllerPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Copies every value of the given point. */
    public void set(ControllerPoint point) {
        x = point.x;
        y = point.y;
        width = point.width;
        alpha = point.alpha;
        rotation = point.rotation;
    }

    public float getWidth() {
        return width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
