/*
 * Draws a thin stroked oval inside a margin of the view, squeezed along one axis by a scale
 * factor. setOnInvalidate stores the axis and scale and requests a redraw, and onDraw recomputes
 * the bounds from the current view size every time. For example, a 200x100 view with horizontal
 * true and scale 0.5 gives a drawing area of 180x90 with an offset of 9, so the oval spans x 54 to
 * 144 and y 9 to 99.
 */
package com.cc.csphhb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DrawCircleShowView extends View {
   private float scale = 1;
   private float width;
   /**
    * Margin equal to 5% of the reduced width, used as the offset on both axes.
    */
   private float dex;
   private float height;
   Paint paint = new Paint();
   RectF rect = new RectF();
   private boolean isHorizontal;

   public DrawCircleShowView(Context context) {
      super(context);
   }

   public DrawCircleShowView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public DrawCircleShowView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public DrawCircleShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   /**
    * A scale of 1 fills the drawing area, and 0 collapses the oval to a line through its centre on
    * the chosen axis.
    */
   public void setOnInvalidate(boolean isHorizontal, float scale) {
      this.scale = scale;
      this.isHorizontal = isHorizontal;
      invalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      width = getWidth();
      height = getHeight();
      width = width * 0.9f;
      height = height * 0.9f;
      // The offset is derived from width only, even when it is applied vertically.
      dex = width * 0.05f;

      paint.setAntiAlias(true);
      paint.setStrokeWidth(3f);
      paint.setStyle(Paint.Style.STROKE);
      float left,right,top,bottom;
      if(isHorizontal){
         // The oval is centred on the chosen axis, and scale sets what fraction of that axis it
         // covers.
         left = dex + width * (1 - scale)/2;
         right = dex + width * (1 + scale)/2;
         top = dex;
         bottom = height + dex;
      }else{
         left = dex;
         right = width + dex;
         top = dex + height * (1 - scale)/2;
         bottom = dex + height * (1 + scale) /2;
      }

      rect.set(left, top, right, bottom);
      canvas.drawOval(rect, paint);
   }
}
