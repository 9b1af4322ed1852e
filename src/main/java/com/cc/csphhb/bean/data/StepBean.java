/*
 * Records one step as two image paths and two canvas ids, each current value paired with a pre-
 * counterpart, plus an int dealType and a CanvasBean. No constructor is declared, so the paths and
 * the CanvasBean start as null and the ints as 0 until the setters run.
 */
package com.cc.csphhb.bean.data;

public class StepBean {
    private String imgPath;
    private String preImagePath;
    private int canvasId;
    private int preCanvasId;
    private int dealType;
    private CanvasBean canvasBean;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getCanvasId() {
        return canvasId;
    }

    public void setCanvasId(int canvasId) {
        this.canvasId = canvasId;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public CanvasBean getCanvasBean() {
        return canvasBean;
    }

    /**
     * Stores the reference as given, without copying.
     */
    public void setCanvasBean(CanvasBean canvasBean) {
        this.canvasBean = canvasBean;
    }

    public String getPreImagePath() {
        return preImagePath;
    }

    public void setPreImagePath(String preImagePath) {
        this.preImagePath = preImagePath;
    }

    public int getPreCanvasId() {
        return preCanvasId;
    }

    public void setPreCanvasId(int preCanvasId) {
        this.preCanvasId = preCanvasId;
    }
}
