package com.cc.csphhb.point;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The curve that smooths a stroke: its segments join and carry the width along. */
public class BezierTest {

    private static ControllerPoint node(float x, float y, float width) {
        ControllerPoint p = new ControllerPoint(x, y);
        p.width = width;
        return p;
    }

    private static void assertSame(ControllerPoint expected, ControllerPoint actual) {
        assertEquals(expected.x, actual.x, 1e-4);
        assertEquals(expected.y, actual.y, 1e-4);
        assertEquals(expected.width, actual.width, 1e-4);
    }

    @Test
    public void segmentsJoinAndInterpolateWidth() {
        Bezier bezier = new Bezier();
        bezier.init(node(0, 0, 10), node(100, 0, 20));
        // the first segment runs from the first node to the midpoint of the two
        assertSame(node(0, 0, 10), bezier.getPoint(0));
        assertSame(node(50, 0, 15), bezier.getPoint(1));
        assertSame(node(25, 0, 12.5f), bezier.getPoint(0.5));

        ControllerPoint end = bezier.getPoint(1);
        bezier.addNode(node(100, 100, 40));
        assertSame(end, bezier.getPoint(0));
        // ends at the midpoint of the last two nodes, bending around (100, 0)
        assertSame(node(100, 50, 30), bezier.getPoint(1));
        assertSame(node(87.5f, 12.5f, 21.25f), bezier.getPoint(0.5));

        end = bezier.getPoint(1);
        bezier.addNode(node(0, 100, 0));
        assertSame(end, bezier.getPoint(0));
        assertSame(node(50, 100, 20), bezier.getPoint(1));
    }
}
