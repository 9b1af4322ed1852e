/*
 * Small replacement for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip),
 * written for this project.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of a {@link me.majiajie.pagerbottomtabstrip.PageNavigationView}. */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /** Shows the tab as selected (true) or not. */
    public abstract void setChecked(boolean checked);
}
