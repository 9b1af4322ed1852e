/*
 * Pencil brush that always stamps the qb_icon bitmap, with no choice of resource. The constructor
 * configures the paint from the settings and colour, then calls setPaint, which reloads the bitmap
 * and hands it to the base initSourceBitmap.
 */
package com.cc.csphhb.pen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.cc.csphhb.R;
import com.cc.csphhb.Utils.LibTools;
import com.cc.csphhb.bean.data.PaintSettings;

/**
 * 铅笔
 */

public class PencilPen extends BasePenExtend {

    /**
     * 构造函数
     *
     * @param context
     * @param paintSettings
     */
    public PencilPen(Context context, PaintSettings paintSettings) {
        super(context);
        // setPaint, called at the end, reloads the bitmap, so paintSettings and mContext must be
        // ready before that call.
        this.paintSettings = paintSettings;
        mPaint = new Paint();
        mPaint.setStrokeWidth(paintSettings.getPaintSize());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(LibTools.getPaintColor());
        mPaint.setAlpha(paintSettings.getPaintAlpha());
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStrokeMiter(1.0f);
        setPaint(mPaint);
    }

    @Override
    public void setPaint(Paint paint) {
        super.setPaint(paint);
        initSourceBitmap();
    }

    /**
     * 加载铅笔笔刷图片
     */
    @Override
    public void initSourceBitmap() {
        // The same resource is decoded on every call, then the base method processes it.
        mOriginBitmap = BitmapFactory.decodeResource(
                mContext.getResources(),
                R.mipmap.qb_icon);
        super.initSourceBitmap();
    }

    /**
     * 具体的绘图实现
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void saveGraphic(boolean save, Canvas canvas) {
        super.saveGraphic(save, canvas);
    }
}
