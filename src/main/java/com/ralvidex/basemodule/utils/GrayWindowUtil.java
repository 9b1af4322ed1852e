/*
 * Turns a whole window grey when the saved switch is on, by drawing its decor view through a
 * hardware layer with a zero-saturation colour filter.
 */
package com.ralvidex.basemodule.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

/**
 * 灰色页面（如哀悼日）：on only when the saved switch SharedPrefUtil "grayWindow" is true.
 */
public class GrayWindowUtil {

    public static void setGrayWindow(Window window) {
        if (!SharedPrefUtil.getBoolean("grayWindow", false)) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps every colour to its grey.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
