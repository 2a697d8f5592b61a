/*
 * Shared base for wheel painters, holding the WheelState that draw reads and the ColorPoint list
 * that draw fills.
 */
package com.flask.colorpicker.wheel;

import com.flask.colorpicker.ColorPoint;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePointPainter implements PointPainter {

    protected List<ColorPoint> points = new ArrayList<>();
    protected WheelState state;

    /**
     * Maps the alpha fraction to 0–255, so 0.5 gives round(127.5) = 128.
     */
    protected int getAlpha() {
        return Math.round(state.alpha * 255);
    }

    @Override
    public void setState(WheelState state) {
        this.state = state;
        // Emptying the list makes the next draw build every point afresh for the new state.
        points.clear();
    }

    @Override
    public WheelState getState() {
        if (state == null) {
            state = new WheelState();
        }
        return state;
    }

    @Override
    public List<ColorPoint> getPoints() {
        return points;
    }

    /**
     * At radius 0, space/0 is infinite and asin gives NaN, which casts to 0, so the center ring
     * still gets one point.
     */
    protected int pointsOnRing(float radius, float space) {
        double angle = Math.asin(space / radius);
        // number of points that fit on a ring of this radius, at least one
        return Math.max(1, (int) (3.063052912151454 / angle + 0.5));
    }
}
