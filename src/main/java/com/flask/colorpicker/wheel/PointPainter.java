/*
 * Contract for wheel painters: given a WheelState, draw dots and expose their recorded ColorPoint
 * positions.
 */
package com.flask.colorpicker.wheel;

import com.flask.colorpicker.ColorPoint;
import java.util.List;

public interface PointPainter {

    float STROKE_RATIO = 0.025f;

    void draw();

    void setState(WheelState state);

    WheelState getState();

    List<ColorPoint> getPoints();
}
