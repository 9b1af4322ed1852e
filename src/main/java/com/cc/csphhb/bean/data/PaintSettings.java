/*
 * Stores the parameters of one brush as plain mutable values with a getter and setter for each. It
 * also carries identity data: a PaintTypeEnum category, an index, a resource id and a name.
 * Instances come from field defaults, the full constructor or setPaintSettings. setPaintSettings
 * copies the drawing parameters between instances but keeps each instance's identity. getColor
 * reads the shared LibTools paint color instead of this object's own channel fields.
 */
package com.cc.csphhb.bean.data;

import com.cc.csphhb.Utils.LibTools;

public class PaintSettings {
    /**
     * Brush categories; PaintTypeBean uses the same enum to group brushes by category.
     */
    public  enum PaintTypeEnum {
        eraserPaint, normalPaint, gxPaint ,artPaint,jiLiPaint,penQiangPaint,caiZhiPaint,manHuaPaint;
    }
    /**
     * Neither constructor sets this, and setPaintSettings does not copy it, so it stays 0 until
     * setPaintTypeIndex runs.
     */
    private int paintTypeIndex;
    public PaintTypeEnum paintTypeEnum;
    private int resourceId;
    private String name;
    private int paintSize = 12;
    private int paintAlpha = 255;
    private int paintSpaceValue = 2;//喷枪距离//
    private int paintSpaceRandomValue;//喷枪距离变化//
    private boolean horizontalCircleFlag;//水平圆//
    private int circleValue = 2;//画笔缩放
    private int rotation;//画笔旋转//
    private int rotationRandom;
    private int centerEmpty;//中心留空//
    private boolean squareFlag;//方形画笔//
    private boolean sanbuFlag;//飞溅开//
    private int sanbuValue;//飞溅渐大//
    private boolean liangzhouFlag;//内外干湿//
    private int shuliangValue = 1;//画笔数量//
    private int shuliangRandom;//画笔数量变化//
    private boolean canRevolve;


    /**
     * These three channels are set, read and copied, but getColor below does not use them.
     */
    private int paintColorR;
    private int paintColorG;
    private int paintColorB;


    /**
     * The field initializers supply every value here: size 12, alpha 255, spacing 2, scale 2 and
     * count 1. All other numbers are 0, every flag is false, and the enum and name are null.
     */
    public PaintSettings() {

    }

    /**
     * Overwrites every initializer default with the arguments. canRevolve is the last parameter,
     * after the three color channels, so positional calls must follow that order. The index,
     * category, resource id and name are not parameters and stay 0 or null.
     */
    public PaintSettings(int paintSize, int paintAlpha, int paintSpaceValue, int paintSpaceRandomValue, boolean horizontalCircleFlag, int circleValue, int rotation, int rotationRandom, int centerEmpty, boolean squareFlag, boolean sanbuFlag, int sanbuValue, boolean liangzhouFlag, int shuliangValue, int shuliangRandom,int paintColorR,int paintColorG,int paintColorB,boolean canRevolve) {
        this.paintSize = paintSize;
        this.paintAlpha = paintAlpha;
        this.paintSpaceValue = paintSpaceValue;
        this.paintSpaceRandomValue = paintSpaceRandomValue;
        this.horizontalCircleFlag = horizontalCircleFlag;
        this.circleValue = circleValue;
        this.rotation = rotation;
        this.rotationRandom = rotationRandom;
        this.centerEmpty = centerEmpty;
        this.squareFlag = squareFlag;
        this.sanbuFlag = sanbuFlag;
        this.sanbuValue = sanbuValue;
        this.liangzhouFlag = liangzhouFlag;
        this.shuliangValue = shuliangValue;
        this.shuliangRandom = shuliangRandom;
        this.paintColorR = paintColorR;
        this.paintColorG = paintColorG;
        this.paintColorB = paintColorB;
        this.canRevolve = canRevolve;
    }

    /**
     * Copies the 19 drawing values, from paintSize to canRevolve, out of another instance. It
     * leaves paintTypeIndex, paintTypeEnum, resourceId and name untouched, so a list entry keeps
     * its identity while taking another brush's settings. A null argument throws a
     * NullPointerException at the first getter call. Passing this object itself just reassigns
     * each field to its own value.
     */
    public void setPaintSettings(PaintSettings paintSettings){
         this.paintSize = paintSettings.getPaintSize();
         this.paintAlpha = paintSettings.getPaintAlpha();
         this.paintSpaceValue = paintSettings.getPaintSpaceValue();
         this.paintSpaceRandomValue = paintSettings.getPaintSpaceRandomValue();
         this.horizontalCircleFlag = paintSettings.isHorizontalCircleFlag();
         this.circleValue = paintSettings.getCircleValue();
         this.rotation = paintSettings.getRotation();
         this.rotationRandom = paintSettings.getRotationRandom();
         this.centerEmpty = paintSettings.getCenterEmpty();
         this.squareFlag = paintSettings.isSquareFlag();
         this.sanbuFlag = paintSettings.isSanbuFlag();
         this.sanbuValue  = paintSettings.getSanbuValue();
         this.liangzhouFlag = paintSettings.isLiangzhouFlag();
         this.shuliangValue = paintSettings.getShuliangValue();
         this.shuliangRandom = paintSettings.getShuliangRandom();
         this.paintColorR = paintSettings.getPaintColorR();
         this.paintColorG = paintSettings.getPaintColorG();
         this.paintColorB = paintSettings.getPaintColorB();
         this.canRevolve = paintSettings.isCanRevolve();
    }

    public int getPaintSize() {
        return paintSize;
    }

    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
    }

    public int getPaintAlpha() {
        return paintAlpha;
    }

    public void setPaintAlpha(int paintAlpha) {
        this.paintAlpha = paintAlpha;
    }

    public int getPaintSpaceValue() {
        return paintSpaceValue;
    }

    public void setPaintSpaceValue(int paintSpaceValue) {
        this.paintSpaceValue = paintSpaceValue;
    }

    public int getPaintColorR() {
        return paintColorR;
    }

    public void setPaintColorR(int paintColorR) {
        this.paintColorR = paintColorR;
    }

    public int getPaintColorG() {
        return paintColorG;
    }

    public void setPaintColorG(int paintColorG) {
        this.paintColorG = paintColorG;
    }

    public int getPaintColorB() {
        return paintColorB;
    }

    public void setPaintColorB(int paintColorB) {
        this.paintColorB = paintColorB;
    }

    public boolean isCanRevolve() {
        return canRevolve;
    }

    public void setCanRevolve(boolean canRevolve) {
        this.canRevolve = canRevolve;
    }

    /**
     * Returns whatever LibTools.getPaintColor yields at call time, so every instance reports the
     * same color regardless of paintColorR/G/B.
     */
    public int getColor() {
        return LibTools.getPaintColor();
    }

    public int getPaintSpaceRandomValue() {
        return paintSpaceRandomValue;
    }

    public void setPaintSpaceRandomValue(int paintSpaceRandomValue) {
        this.paintSpaceRandomValue = paintSpaceRandomValue;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getRotationRandom() {
        return rotationRandom;
    }

    public void setRotationRandom(int rotationRandom) {
        this.rotationRandom = rotationRandom;
    }

    public int getCenterEmpty() {
        return centerEmpty;
    }

    public void setCenterEmpty(int centerEmpty) {
        this.centerEmpty = centerEmpty;
    }

    public boolean isSquareFlag() {
        return squareFlag;
    }

    public void setSquareFlag(boolean squareFlag) {
        this.squareFlag = squareFlag;
    }

    public boolean isSanbuFlag() {
        return sanbuFlag;
    }

    public void setSanbuFlag(boolean sanbuFlag) {
        this.sanbuFlag = sanbuFlag;
    }

    public int getSanbuValue() {
        return sanbuValue;
    }

    public void setSanbuValue(int sanbuValue) {
        this.sanbuValue = sanbuValue;
    }

    public boolean isLiangzhouFlag() {
        return liangzhouFlag;
    }

    public void setLiangzhouFlag(boolean liangzhouFlag) {
        this.liangzhouFlag = liangzhouFlag;
    }

    public int getShuliangValue() {
        return shuliangValue;
    }

    public void setShuliangValue(int shuliangValue) {
        this.shuliangValue = shuliangValue;
    }

    public int getShuliangRandom() {
        return shuliangRandom;
    }

    public void setShuliangRandom(int shuliangRandom) {
        this.shuliangRandom = shuliangRandom;
    }

    public boolean isHorizontalCircleFlag() {
        return horizontalCircleFlag;
    }

    public void setHorizontalCircleFlag(boolean horizontalCircleFlag) {
        this.horizontalCircleFlag = horizontalCircleFlag;
    }

    public int getCircleValue() {
        return circleValue;
    }

    public void setCircleValue(int circleValue) {
        this.circleValue = circleValue;
    }

    public int getPaintTypeIndex() {
        return paintTypeIndex;
    }

    public void setPaintTypeIndex(int paintTypeIndex) {
        this.paintTypeIndex = paintTypeIndex;
    }

    public PaintTypeEnum getPaintTypeEnum() {
        return paintTypeEnum;
    }

    public void setPaintTypeEnum(PaintTypeEnum paintTypeEnum) {
        this.paintTypeEnum = paintTypeEnum;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
