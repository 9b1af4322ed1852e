/*
 * Eraser whose stamp is the shape45 bitmap, tinted white and then reshaped by
 * Utils.getRoundedBitmap.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.Utils;
import com.cc.csphhb.bean.data.PaintSettings;

public class SoftEraser extends Eraser {


    public SoftEraser(Context context, PaintSettings defaultPaintSettings) {
        super(context, defaultPaintSettings);
    }

    @Override
    public void initSourceBitmap() {
        mOriginBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.shape45);

        mOriginBitmap = Utils.setBitmapTintColor(Color.WHITE,mOriginBitmap);

        // The circle value is used as a fraction, for example 50 becomes 0.5. The base
        // initSourceBitmap is not called, so all shaping happens here.
        mOriginBitmap = Utils.getRoundedBitmap(mOriginBitmap, paintSettings.getCircleValue() / 100f, paintSettings.isHorizontalCircleFlag(), paintSettings.isSquareFlag());
    }
}
