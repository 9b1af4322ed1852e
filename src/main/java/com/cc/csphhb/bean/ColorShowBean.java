/*
 * Holds one color int and whether it is selected. The empty constructor leaves the color at 0 and
 * the flag false until the setters run.
 */
package com.cc.csphhb.bean;

public class ColorShowBean {
    private int color;
    private boolean isSelectColor;

    public ColorShowBean() {
    }

    public ColorShowBean(int color,boolean isSelectColor) {
        this.color = color;
        this.isSelectColor = isSelectColor;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isSelectColor() {
        return isSelectColor;
    }

    public void setSelectColor(boolean selectColor) {
        isSelectColor = selectColor;
    }
}
