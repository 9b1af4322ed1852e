/*
 * Pixel eraser that adds no behaviour; its constructor passes context and default settings to
 * Eraser.
 */
package com.cc.csphhb.pen;

import android.content.Context;

import com.cc.csphhb.bean.data.PaintSettings;

/**
 * 像素橡皮擦
 */
public class PixesEraser extends Eraser {
    public PixesEraser(Context context, PaintSettings defaultPaintSettings) {
        super(context, defaultPaintSettings);
    }
}
