/*
 * Art brush whose stamp texture is a bitmap resource, either one given to the three-argument
 * constructor or the shape34 mipmap when resourceId is 0. Both constructors set up the same paint
 * and finish with setPaint, which reloads the bitmap, so the source is rebuilt on every paint
 * change. Further processing of the loaded bitmap is left to the base initSourceBitmap.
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
 * 美术笔
 */

public class MeishuPen extends BasePenExtend {
    /**
     * 指定笔刷
     */
    private int resourceId = 0;

    /**
     * 构造函数
     *
     * @param context
     * @param defaultPaintSettings
     */
    public MeishuPen(Context context, PaintSettings defaultPaintSettings) {
        super(context);
        paintSettings = defaultPaintSettings;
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

    public MeishuPen(Context context, PaintSettings paintSettings, int resource) {
        super(context);
        // resourceId must be set before setPaint below, because setPaint calls initSourceBitmap,
        // which reads it; 0 selects the default brush.
        resourceId = resource;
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
     * 加载笔刷图片，未指定时使用默认笔刷
     */
    @Override
    public void initSourceBitmap() {
        if (resourceId == 0) {
            mOriginBitmap = BitmapFactory.decodeResource(
                    mContext.getResources(),
                    R.mipmap.shape34);
        } else {
            mOriginBitmap = BitmapFactory.decodeResource(
                    mContext.getResources(),
                    resourceId);
        }

        // The base method runs only after mOriginBitmap holds the chosen resource, so it processes
        // that bitmap.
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
