/*
 * A GridView that measures itself tall enough to show all its rows, so it can sit inside a
 * scrolling container without scrolling itself.
 */
package com.cc.csphhb.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
       super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
       super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
       super(context, attrs, defStyleAttr);
    }

    // 展开全部行，以便嵌套在滚动容器中
    @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Values above about a quarter of Integer.MAX_VALUE do not fit, because MeasureSpec keeps
      // the mode in the top two bits. Shifting right by 2 gives the largest size that does, and
      // AT_MOST lets the grid take the full height of its content.
      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
   }
}
