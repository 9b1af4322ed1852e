package com.cc.csphhb.Utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayDeque;

/**
 * Shows a line-art picture and colours it in: a tap fills the region of like colour around the
 * touched pixel with the pen colour. The dark lines of the picture bound the regions and are
 * never filled. The picture is copied once when it is set, and the copy is what gets painted.
 */
public class ColourImageView extends AppCompatImageView {
    /** Largest difference per channel (0..255) from the touched colour that still gets filled. */
    private static final int TOLERANCE = 24;
    /** Opaque pixels of the original picture with a luminance below this are line art. */
    private static final int LINE_LUMINANCE = 100;

    private Bitmap mBitmap;
    /** Line-art pixels of the picture as it was set, row by row. */
    private boolean[] mLine;
    private int mPenColor = Color.BLACK;

    public ColourImageView(Context context) {
        super(context);
    }

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    /** Shows a mutable copy of bm and notes which of its pixels are line art. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int[] pixels = new int[w * h];
        mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        mLine = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int luminance = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            mLine[i] = Color.alpha(c) > 128 && luminance < LINE_LUMINANCE;
        }
        super.setImageBitmap(mBitmap);
    }

    /** A finger lifted over the picture fills the region under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int[] point = toBitmapPoint(event.getX(), event.getY());
            if (point != null) {
                fill(point[0], point[1]);
            }
        }
        return true;
    }

    /**
     * Maps a point of this view to a pixel of the picture through the image matrix and the
     * drawable's bounds (which carry the scaling of fitXY); null when it is off the picture.
     */
    private int[] toBitmapPoint(float x, float y) {
        Drawable drawable = getDrawable();
        Matrix inverse = new Matrix();
        if (drawable == null || !getImageMatrix().invert(inverse)) {
            return null;
        }
        float[] pts = {x - getPaddingLeft(), y - getPaddingTop()};
        inverse.mapPoints(pts);
        Rect bounds = drawable.getBounds();
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return null;
        }
        int bx = (int) ((pts[0] - bounds.left) * mBitmap.getWidth() / bounds.width());
        int by = (int) ((pts[1] - bounds.top) * mBitmap.getHeight() / bounds.height());
        if (pts[0] < bounds.left || pts[1] < bounds.top
                || bx >= mBitmap.getWidth() || by >= mBitmap.getHeight()) {
            return null;
        }
        return new int[]{bx, by};
    }

    /**
     * Scanline flood fill (4 neighbours) from (x, y): each row span of pixels like the start
     * colour is painted, then the rows above and below it are searched for more.
     */
    private void fill(int x, int y) {
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int start = y * w + x;
        if (mLine[start]) {
            return;
        }
        int[] pixels = new int[w * h];
        mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[start];
        if (target == mPenColor) {
            return;
        }
        boolean[] done = new boolean[pixels.length];
        ArrayDeque<Integer> seeds = new ArrayDeque<>();
        seeds.push(start);
        while (!seeds.isEmpty()) {
            int seed = seeds.pop();
            if (!fillable(pixels, done, seed, target)) {
                continue;
            }
            int row = seed / w * w;
            int left = seed;
            while (left > row && fillable(pixels, done, left - 1, target)) {
                left--;
            }
            int right = seed;
            while (right < row + w - 1 && fillable(pixels, done, right + 1, target)) {
                right++;
            }
            for (int i = left; i <= right; i++) {
                pixels[i] = mPenColor;
                done[i] = true;
            }
            // One seed per run of fillable pixels in the neighbouring rows.
            for (int offset : new int[]{-w, w}) {
                if (row + offset < 0 || row + offset >= pixels.length) {
                    continue;
                }
                boolean inRun = false;
                for (int i = left + offset; i <= right + offset; i++) {
                    boolean ok = fillable(pixels, done, i, target);
                    if (ok && !inRun) {
                        seeds.push(i);
                    }
                    inRun = ok;
                }
            }
        }
        mBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        invalidate();
    }

    private boolean fillable(int[] pixels, boolean[] done, int i, int target) {
        if (done[i] || mLine[i]) {
            return false;
        }
        int c = pixels[i];
        return Math.abs(Color.alpha(c) - Color.alpha(target)) <= TOLERANCE
                && Math.abs(Color.red(c) - Color.red(target)) <= TOLERANCE
                && Math.abs(Color.green(c) - Color.green(target)) <= TOLERANCE
                && Math.abs(Color.blue(c) - Color.blue(target)) <= TOLERANCE;
    }
}
