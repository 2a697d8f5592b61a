/*
 * Draws concentric rings of evenly spaced HSV dots onto the state's canvas. Hue comes from the
 * angle and saturation from the radius. Each dot's position and color is recorded in the inherited
 * points list for later lookup.
 */
package com.flask.colorpicker.wheel;

import android.graphics.Color;
import android.graphics.Paint;
import com.flask.colorpicker.ColorPoint;
import com.flask.colorpicker.paint.PaintFactory;

/**
 * 网格布局
 */
public class SimpleWheelPainter extends BasePointPainter {

    private Paint mPaint = PaintFactory.create().build();
    /**
     * Scratch buffer overwritten for every dot before it is turned into a color and a point.
     */
    private float[] hsv = new float[3];

    @Override
    public void draw() {
        int activePointSize = points.size();
        // circle with hsv colors
        float cx = state.canvas.getWidth() / 2.0f;
        int ringCount = state.ringCount;
        float rn = state.outerRadius;
        int i = 0;
        for (int k = 0; k < ringCount; k++) {
            // Rings run from the center to outerRadius, e.g. 5 rings at 100 give radii 0, 25, 50,
            // 75, 100.
            float r = (float) k / (ringCount - 1) * rn;
            float space = state.spacing;
            int n = pointsOnRing(r, space);
            for (int j = 0; j < n; j++) {
                // Rings with even k are turned by half a step, pi/n, so dots on neighbouring rings
                // interleave.
                double theta = 2 * Math.PI * j / n + (Math.PI / n) * ((k + 1) % 2);
                float cosThetaRadius = (float) (Math.cos(theta) * r);
                float sinThetaRadius = (float) (Math.sin(theta) * r);
                float x = cx + cosThetaRadius;
                float y = cx + sinThetaRadius;
                // Theta stays below 2 pi, so hue falls in 0 to 360 degrees, while saturation rises
                // from 0 at the center to 1 at the rim.
                hsv[0] = (float) (theta * 180 / Math.PI);
                hsv[1] = (float) r / rn;
                hsv[2] = state.value;
                mPaint.setColor(Color.HSVToColor(hsv));
                mPaint.setAlpha(getAlpha());
                state.canvas.drawCircle(x, y, space - state.dotRadius, mPaint);
                // reuse existing points, add new ones when needed
                if (i >= activePointSize) {
                    points.add(new ColorPoint(x, y, hsv));
                } else {
                    points.get(i).set(x, y, hsv);
                }
                i++;
            }
        }
    }
}
