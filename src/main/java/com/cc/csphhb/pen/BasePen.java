/*
 * Abstract base for drawing tools: holds the source bitmap, paint settings and a DrawHelper
 * through which a pen asks its host to redraw or save the foreground bitmap; onTouchEvent consumes
 * nothing unless overridden.
 */
package com.cc.csphhb.pen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.cc.csphhb.bean.data.PaintSettings;

public abstract class BasePen {
    public Bitmap mOriginBitmap;
    public DrawHelper drawHelper;
    public PaintSettings paintSettings;


    public void setDrawHelper(DrawHelper mDrawHelper) {
        this.drawHelper = mDrawHelper;
    }

    public DrawHelper getDrawHelper() {
        return drawHelper;
    }

    public boolean onTouchEvent(MotionEvent event, Canvas canvas, float x, float y) {
        return false;
    }

    public abstract void draw(Canvas canvas);

    public interface DrawHelper {
        void invalidateDrawView(boolean saveForegroundBitmap);

        void saveForegroundBitmap();
    }
}
