package com.cc.csphhb.bean.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * One layer of the drawing: its bitmap and the canvas drawing into it, the file it was last saved
 * to, and its state flags.
 */
public class CanvasBean {
    /** Position in the layer list. */
    private int index;
    /** Id that stays with the layer while the list changes. */
    private int canvasId;
    private Canvas canvas;
    private Bitmap bitmap;
    private String name;
    private String imagePath;
    /** True when the layer is hidden. */
    private boolean inVisible;
    private boolean locked;
    private boolean lockAlpha;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCanvasId() {
        return canvasId;
    }

    public void setCanvasId(int canvasId) {
        this.canvasId = canvasId;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isInVisible() {
        return inVisible;
    }

    public void setInVisible(boolean inVisible) {
        this.inVisible = inVisible;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLockAlpha() {
        return lockAlpha;
    }

    public void setLockAlpha(boolean lockAlpha) {
        this.lockAlpha = lockAlpha;
    }
}
