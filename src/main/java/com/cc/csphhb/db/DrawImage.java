package com.cc.csphhb.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved work (table DRAW_IMAGE): the PNG's file name, path and save time. checked is the
 * selection of the "my works" manage mode; isCollect marks a favourite (stored false for now).
 */
@Entity
public class DrawImage {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String path;
    private String time;
    private boolean checked;
    private boolean isCollect;

    @Generated(hash = 528289541)
    public DrawImage(Long id, String name, String path, String time, boolean checked,
            boolean isCollect) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.time = time;
        this.checked = checked;
        this.isCollect = isCollect;
    }

    @Generated(hash = 323316529)
    public DrawImage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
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
