package com.cc.csphhb.point;

/**
 * Smooths a stroke with quadratic Bezier segments. Each segment runs from the midpoint of the
 * previous pair of nodes to the midpoint of the next pair, with the shared node as its control
 * point, so consecutive segments join where one ends and the next starts. Width is interpolated
 * the same way as x and y.
 */
public class Bezier {
    /** Start of the current segment. */
    private final ControllerPoint mSource = new ControllerPoint();
    /** Control point of the current segment. */
    private final ControllerPoint mControl = new ControllerPoint();
    /** End of the current segment. */
    private final ControllerPoint mDestination = new ControllerPoint();
    /** Latest node, the control point of the next segment. */
    private final ControllerPoint mNextControl = new ControllerPoint();

    /**
     * Starts a curve on its first two nodes. The first segment runs from last to the midpoint of
     * last and cur, with its control point halfway between them, so it is a straight half segment.
     */
    public void init(ControllerPoint last, ControllerPoint cur) {
        setValues(mSource, last.x, last.y, last.width);
        float xMid = mid(last.x, cur.x);
        float yMid = mid(last.y, cur.y);
        float wMid = mid(last.width, cur.width);
        setValues(mDestination, xMid, yMid, wMid);
        setValues(mControl, mid(last.x, xMid), mid(last.y, yMid), mid(last.width, wMid));
        setValues(mNextControl, cur.x, cur.y, cur.width);
    }

    /**
     * Adds a node: the next segment starts where the current one ended, bends around the previous
     * node and ends at the midpoint of the previous node and p.
     */
    public void addNode(ControllerPoint p) {
        mSource.set(mDestination);
        mControl.set(mNextControl);
        setValues(mDestination, mid(mNextControl.x, p.x), mid(mNextControl.y, p.y),
                mid(mNextControl.width, p.width));
        setValues(mNextControl, p.x, p.y, p.width);
    }

    /** The point of the current segment at t (0 = its start, 1 = its end), as a new point. */
    public ControllerPoint getPoint(double t) {
        ControllerPoint point = new ControllerPoint();
        point.x = (float) value(mSource.x, mControl.x, mDestination.x, t);
        point.y = (float) value(mSource.y, mControl.y, mDestination.y, t);
        point.width = (float) value(mSource.width, mControl.width, mDestination.width, t);
        return point;
    }

    /** Quadratic Bezier: (1-t)^2 p0 + 2t(1-t) p1 + t^2 p2. */
    private static double value(double p0, double p1, double p2, double t) {
        double u = 1 - t;
        return u * u * p0 + 2 * t * u * p1 + t * t * p2;
    }

    private static float mid(float a, float b) {
        return (a + b) / 2;
    }

    private static void setValues(ControllerPoint point, float x, float y, float width) {
        point.x = x;
        point.y = y;
        point.width = width;
    }
}
