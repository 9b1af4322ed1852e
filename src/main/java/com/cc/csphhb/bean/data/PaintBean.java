package com.cc.csphhb.bean.data;

/**
 * One brush in the brush list: its index, its name and its icon.
 */
public class PaintBean {
    private int index;
    private String name;
    /** Drawable resource id of the icon. */
    private int imageResource;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
