package com.cc.csphhb.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A picture saved under Procreate/ (table DRAW_PIC): its path, save time in ms, size, source
 * type, a selection flag (checked) and a favourite flag (isCollect), both stored false for now.
 */
@Entity
public class DrawPic {
    @Id(autoincrement = true)
    private Long id;
    private String path;
    private long time;
    private int w;
    private int h;
    private int sourceType;
    private boolean checked;
    private boolean isCollect;

    @Generated(hash = -1048509820)
    public DrawPic(Long id, String path, long time, int w, int h, int sourceType,
            boolean checked, boolean isCollect) {
        this.id = id;
        this.path = path;
        this.time = time;
        this.w = w;
        this.h = h;
        this.sourceType = sourceType;
        this.checked = checked;
        this.isCollect = isCollect;
    }

    @Generated(hash = -324078432)
    public DrawPic() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getW() {
        return this.w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return this.h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean getChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }
}
