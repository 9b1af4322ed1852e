package com.cc.csphhb.bean;

/**
 * EventBus event: the canvas size, in pixels, chosen on the canvas size screen.
 */
public class CanvasABean {
    private final int scaleWidth;
    private final int scaleHeight;

    public CanvasABean(int scaleWidth, int scaleHeight) {
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
    }

    public int getScaleWidth() {
        return scaleWidth;
    }

    public int getScaleHeight() {
        return scaleHeight;
    }
}
