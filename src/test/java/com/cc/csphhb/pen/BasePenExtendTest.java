package com.cc.csphhb.pen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cc.csphhb.bean.data.PaintSettings;
import com.cc.csphhb.point.ControllerPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The point rules a stroke and a shape rest on, through a real pen (the pencil). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasePenExtendTest {

    private static ControllerPoint p(float x, float y) {
        return new ControllerPoint(x, y);
    }

    @Test
    public void pointRules() {
        PaintSettings settings = new PaintSettings();
        settings.setPaintSize(10);
        BasePenExtend pen = new PencilPen(RuntimeEnvironment.getApplication(), settings);
        assertEquals(10, pen.mBaseWidth, 0);

        // distance and direction (screen y grows downward, angles in [0, 360))
        assertEquals(50, pen.getDeltaDistance(p(0, 0), p(30, 40)), 1e-9);
        assertEquals(90, pen.getDegree(p(0, 0), p(0, 10)), 1e-4);
        assertEquals(270, pen.getDegree(p(0, 0), p(0, -10)), 1e-4);
        assertEquals(180, pen.getDegree(p(0, 0), p(-10, 0)), 1e-4);

        // a handle is hit within 40 px on both axes
        assertTrue(pen.isClickIn(p(139, 100), p(100, 139)));
        assertFalse(pen.isClickIn(p(140, 100), p(100, 100)));

        // the next point at a distance along a segment, in place, only while the segment is longer
        ControllerPoint walker = p(0, 0);
        assertTrue(pen.getDoublePointNextDrawPoint(walker, p(30, 40), 10, walker));
        assertEquals(6, walker.x, 1e-4);
        assertEquals(8, walker.y, 1e-4);
        ControllerPoint untouched = p(-1, -1);
        assertFalse(pen.getDoublePointNextDrawPoint(p(0, 0), p(3, 4), 5, untouched));
        assertEquals(-1, untouched.x, 0);
        assertTrue(pen.getDoublePointNextDrawPoint(p(0, 0), p(10, 0), 15, untouched, false));
        assertEquals(15, untouched.x, 1e-4);

        // width falls with speed: base * 3^-v, floored at 40 %
        assertEquals(10, pen.calcNewWidth(0, 0), 1e-9);
        assertEquals(10 / Math.sqrt(3), pen.calcNewWidth(0.5, 0.5), 1e-9);
        assertEquals(4, pen.calcNewWidth(5, 5), 1e-9);
        // the tail width: 0.2 base + 0.8 base * 1.5^-v, v = 0.02 (0.6 p2 + 0.4 p1)
        assertEquals(10, pen.calculatePointWidth(0, 0), 1e-9);
        assertEquals(2 + 8 / 1.5, pen.calculatePointWidth(50, 50), 1e-6);
    }
}
