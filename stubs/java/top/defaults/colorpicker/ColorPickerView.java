/*
 * Small replacement for the ColorPicker library (top.defaults.colorpicker), written for this
 * project.
 */
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour wheel with brightness 1: the hue is the angle (0 degrees to the right, growing
 * counter-clockwise), the saturation the distance from the centre (0 there, 1 on the rim).
 * A touch moves the selector under the finger and tells every subscribed observer the colour.
 */
public class ColorPickerView extends View {

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ColorObserver> observers = new ArrayList<>();
    private float hue;
    private float saturation;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Moves the selector to hue (degrees) and saturation (0..1); observers are not told. */
    public void setInitialColor(float hue, float saturation) {
        this.hue = hue;
        this.saturation = Math.max(0f, Math.min(1f, saturation));
        invalidate();
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    /** Keeps the view square, as large as the smaller side allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float cx = w / 2f;
        float cy = h / 2f;
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        // SweepGradient turns clockwise on screen, so the hues run backwards to grow
        // counter-clockwise; the white centre fades out towards the rim.
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(360 - i * 30) % 360, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader fade = new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF,
                Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, fade, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        canvas.drawCircle(cx, cy, radius, wheelPaint);
        double angle = Math.toRadians(hue);
        float x = cx + (float) (Math.cos(angle) * saturation * radius);
        float y = cy - (float) (Math.sin(angle) * saturation * radius);
        float selectorRadius = 8 * getResources().getDisplayMetrics().density;
        selectorPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, selectorRadius, selectorPaint);
        selectorPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, y, selectorRadius + selectorPaint.getStrokeWidth(), selectorPaint);
    }

    /** Picks the colour under the finger (clamped to the rim) while it is down or moving. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = getHeight() / 2f - event.getY();
        hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        saturation = (float) Math.min(1.0, Math.hypot(dx, dy) / radius());
        invalidate();
        int color = Color.HSVToColor(new float[]{hue, saturation, 1f});
        for (ColorObserver observer : observers) {
            observer.onColor(color, true, true);
        }
        return true;
    }

    /** Wheel radius: half the smaller side, less room for the selector ring. */
    private float radius() {
        float inset = 12 * getResources().getDisplayMetrics().density;
        return Math.min(getWidth(), getHeight()) / 2f - inset;
    }
}
