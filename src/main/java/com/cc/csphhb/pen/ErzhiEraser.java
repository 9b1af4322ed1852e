/*
 * An eraser variant that adds no behaviour of its own; its constructor passes context and default
 * paint settings straight to Eraser.
 */
package com.cc.csphhb.pen;

import android.content.Context;

import com.cc.csphhb.bean.data.PaintSettings;

public class ErzhiEraser extends Eraser {
    public ErzhiEraser(Context context, PaintSettings defaultPaintSettings) {
        super(context, defaultPaintSettings);
    }
}
