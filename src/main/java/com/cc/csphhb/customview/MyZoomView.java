/*
 * A layout that catches multi-finger touches and passes them to a DoubleMouth handler that acts on
 * its first child. Single touches go through to the child. When that child is a MyDrawView, a
 * three-finger cancel resets its scale and rotation.
 */
package com.cc.csphhb.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cc.csphhb.point.DoubleMouth;

public class MyZoomView extends RelativeLayout {
   public MyZoomView(Context context) {
      this(context, null);
   }

   public MyZoomView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public MyZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * The target view is looked up on each call, so it is whatever child sits at index 0 at that
    * moment.
    */
   DoubleMouth doubleMouth = new DoubleMouth() {
      @Override
      public View getMouthView() {
         return getChildAt(0);
      }
   };

   /**
    * 拦截双指
    */
   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      // Stops ancestors from taking the gesture, such as a scrolling parent.
      getParent().requestDisallowInterceptTouchEvent(true);
      final MotionEvent event = MotionEvent.obtain(ev);
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
         // DOWN falls through to UP, so neither is intercepted.
         case MotionEvent.ACTION_DOWN:

         case MotionEvent.ACTION_UP:
            return false;
         case MotionEvent.ACTION_POINTER_DOWN:
            // The second finger starts the gesture here, because later events go to onTouchEvent
            // after the layout intercepts.
            doubleMouth.onTouchEvent(event);
            return true;
         case MotionEvent.ACTION_MOVE:
            if (event.getPointerCount() == 2) {
               return true;
            }
            return false;
         case MotionEvent.ACTION_POINTER_UP:
            return  false;
      }
      // Actions not listed above, such as CANCEL, are intercepted.
      return true;
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      final MotionEvent event = MotionEvent.obtain(ev);
      if (getChildAt(0) instanceof MyDrawView) {
         int pointCount = event.getPointerCount();
         // One pointer is consumed without doing anything.
         if (pointCount == 1) {
            return true;
         } else if (pointCount == 2) {
            doubleMouth.onTouchEvent(event);
         }else if(pointCount == 3 &&event.getAction() == MotionEvent.ACTION_CANCEL){
            ((MyDrawView) doubleMouth.getMouthView()).updateScaleAndRotationInfo(0,0,false);
            ((MyDrawView) doubleMouth.getMouthView()).nextStep();
         }
      }
      // Returns true even when the child is not a MyDrawView, so this layout consumes every touch
      // it receives.
      return true;
   }
}
