/*
 * Mutable settings a painter reads on each draw: target canvas, color value, alpha and ring
 * geometry.
 */
package com.flask.colorpicker.wheel;

import android.graphics.Canvas;

public class WheelState {
    public Canvas canvas;
    public float value;
    public float alpha;
    public int ringCount;
    public float dotRadius;
    public float outerRadius;
    public float spacing;
}
