/*
 * A RecyclerView subclass that adds only pass-through constructors.
 */
package com.cc.csphhb.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerview extends RecyclerView {
    public MyRecyclerview(Context context) {
        super(context);
    }

    public MyRecyclerview(Context context, AttributeSet attrs) {
       super(context, attrs);
    }

    public MyRecyclerview(Context context, AttributeSet attrs, int defStyle) {
       super(context, attrs, defStyle);
    }
}
