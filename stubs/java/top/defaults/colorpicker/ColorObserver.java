/*
 * Small replacement for the ColorPicker library (top.defaults.colorpicker), written for this
 * project.
 */
package top.defaults.colorpicker;

/** Told about each colour picked on a {@link ColorPickerView}. */
public interface ColorObserver {

    /**
     * @param color           the picked colour (opaque, full brightness)
     * @param fromUser        true when picked by a touch
     * @param shouldPropagate true when the observer should pass the colour on
     */
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
