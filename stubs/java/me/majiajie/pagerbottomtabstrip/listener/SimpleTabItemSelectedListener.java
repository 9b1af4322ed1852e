/*
 * Small replacement for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip),
 * written for this project.
 */
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when the user or the code selects another tab. */
public interface SimpleTabItemSelectedListener {

    /**
     * @param index the newly selected tab
     * @param old   the tab selected before
     */
    void onSelected(int index, int old);
}
