/*
 * Small replacement for the ShapeView library (com.hjq.shape), written for this project.
 */
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;

/**
 * Builds a view's background: a rectangle GradientDrawable with a solid colour, a stroke and
 * rounded corners, first read from the layout attributes app:shape_solidColor,
 * app:shape_strokeColor, app:shape_strokeWidth and app:shape_radius.
 */
public final class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float radius;

    /**
     * Reads the shape attributes of the view's layout tag; when the tag gives any of them the
     * background is applied at once, otherwise the view keeps its own background.
     */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeDrawable);
        solidColor = a.getColor(R.styleable.ShapeDrawable_shape_solidColor, Color.TRANSPARENT);
        strokeColor = a.getColor(R.styleable.ShapeDrawable_shape_strokeColor, Color.TRANSPARENT);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeDrawable_shape_strokeWidth, 0);
        radius = a.getDimension(R.styleable.ShapeDrawable_shape_radius, 0);
        boolean given = a.getIndexCount() > 0;
        a.recycle();
        if (given) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Sets a new drawable with the current values as the view's background. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
