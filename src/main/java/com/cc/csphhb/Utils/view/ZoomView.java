package com.cc.csphhb.Utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pinch-zoom container: two fingers scale and move the first child (the point between the
 * fingers stays under them); single-finger touches go on to the child untouched.
 */
public class ZoomView extends FrameLayout {
    private static final float MIN_SCALE = 0.5f, MAX_SCALE = 8f;

    private boolean zooming;
    /** Finger distance and child scale when the pinch started. */
    private float startDistance, startScale;
    /** Point of the child (unscaled, from its top left) that was between the fingers. */
    private float anchorX, anchorY;

    public ZoomView(Context context) {
        super(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the gesture over from the child when a second finger comes down. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            startZoom(ev);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startZoom(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() >= 2) {
                    zoom(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                zooming = false;
                break;
        }
        return true;
    }

    private void startZoom(MotionEvent event) {
        View child = getChildAt(0);
        zooming = false;
        startDistance = distance(event);
        if (child == null || event.getPointerCount() < 2 || startDistance == 0) {
            return;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        // Scaling from the child's top left keeps the position maths simple: a child point p is
        // shown at left + translation + p * scale.
        child.setPivotX(0);
        child.setPivotY(0);
        startScale = child.getScaleX();
        anchorX = (midX(event) - child.getLeft() - child.getTranslationX()) / startScale;
        anchorY = (midY(event) - child.getTop() - child.getTranslationY()) / startScale;
        zooming = true;
    }

    private void zoom(MotionEvent event) {
        View child = getChildAt(0);
        float scale = startScale * distance(event) / startDistance;
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(midX(event) - child.getLeft() - anchorX * scale);
        child.setTranslationY(midY(event) - child.getTop() - anchorY * scale);
    }

    private static float distance(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float midX(MotionEvent event) {
        return (event.getX(0) + event.getX(1)) / 2;
    }

    private static float midY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2;
    }
}
