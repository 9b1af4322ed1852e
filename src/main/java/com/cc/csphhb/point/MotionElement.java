/*
 * Holds one touch sample's position, pressure and tool type in public fields set by the
 * constructor.
 */
package com.cc.csphhb.point;

public class MotionElement {
    public float x;
    public float y;
    public int tooltype;
    public float pressure;

    public MotionElement(float x, float y, float pressure,int tooltype) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.tooltype = tooltype;
    }
}
