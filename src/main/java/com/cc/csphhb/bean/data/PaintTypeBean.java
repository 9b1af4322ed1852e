/*
 * Groups the brushes of one category: a PaintTypeEnum, a display string and a list of child
 * PaintBean entries.
 */
package com.cc.csphhb.bean.data;

import java.util.ArrayList;
import java.util.List;

public class PaintTypeBean {
    private PaintSettings.PaintTypeEnum paintTypeEnum;
    private String paintType;
    private List<PaintBean> child;

    public PaintTypeBean() {
    }

    /**
     * Keeps the caller's list reference as given, unlike setChild, so later changes to that list
     * show through this bean.
     */
    public PaintTypeBean(PaintSettings.PaintTypeEnum paintTypeEnum, String paintType, List<PaintBean> child) {
        this.paintTypeEnum = paintTypeEnum;
        this.paintType = paintType;
        this.child = child;
    }

    public PaintSettings.PaintTypeEnum getPaintTypeEnum() {
        return paintTypeEnum;
    }

    public void setPaintTypeEnum(PaintSettings.PaintTypeEnum paintTypeEnum) {
        this.paintTypeEnum = paintTypeEnum;
    }

    public String getPaintType() {
        return paintType;
    }

    public void setPaintType(String paintType) {
        this.paintType = paintType;
    }

    /**
     * Returns the internal list itself, so callers can add or remove children directly.
     */
    public List<PaintBean> getChild() {
        return child;
    }

    /**
     * Copies the entries into a fresh ArrayList, so later changes to the argument do not affect
     * this bean. A null argument throws a NullPointerException from addAll.
     */
    public void setChild(List<PaintBean> child) {
        this.child = new ArrayList<PaintBean>();
        this.child.addAll(child);
    }
}
