/*
 * Shared constants: integer stroke-type codes with the eraser as 0 and pen through art as 1 to 4,
 * plus one float and one double factor.
 */
package com.cc.csphhb.pen;

public interface IPenConfig {
    int STROKE_TYPE_PEN = 1;
    int STROKE_TYPE_BRUSH = 2;
    int STROKE_TYPE_PENCIL = 3;
    int STROKE_TYPE_ART = 4;
    int STROKE_TYPE_ERASER = 0;
    public float DIS_VEL_CAL_FACTOR = 0.02f;
    public double STEPFACTOR = 0.3d;
}
