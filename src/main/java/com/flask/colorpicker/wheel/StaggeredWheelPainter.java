/*
 * Draws the same HSV dot rings as the simple painter, but varies the spacing by ring so inner
 * rings pack tighter and outer rings sparser. It also caps the dots per ring and records every dot
 * in the shared points list.
 */
package com.flask.colorpicker.wheel;

import android.graphics.Color;
import android.graphics.Paint;
import com.flask.colorpicker.ColorPoint;
import com.flask.colorpicker.paint.PaintFactory;

/**
 * 交错布局
 */
public class StaggeredWheelPainter extends BasePointPainter {

    private Paint mPaint = PaintFactory.create().build();
    private float[] hsv = new float[3];
    /**
     * Scales how far the per-ring spacing may swing from the base spacing.
     */
    private float ringScale = 1.2f;

    @Override
    public void draw() {
        int activePointSize = points.size();
        float cx = state.canvas.getWidth() / 2.0f;
        int ringCount = state.ringCount;
        float r0 = state.dotRadius;
        float rn = state.outerRadius;
        float space = state.spacing;

        int i = 0;
        for (int k = 0; k < ringCount; k++) {
            float r = (float) k / (ringCount - 1) * rn;
            // Spacing shifts linearly with ring index around the middle ring; with 10 rings and
            // spacing 10, ring 1 gets 10 - 4.8 = 5.2 and ring 9 gets 14.8.
            float offset = k == 0 ? 0f : ((float) k - ringCount / 2f) / ringCount * (ringScale * space);
            float actualSpace = space + offset;
            // Keeps delta at least 1.5 above dotRadius, so the drawn dot radius delta - r0 never
            // drops under 1.5.
            float delta = Math.max(r0 + 1.5f, actualSpace);
            int n = pointsOnRing(r, delta);
            // at most twice the ring count per ring
            n = Math.min(n, ringCount * 2);
            for (int j = 0; j < n; j++) {
                double theta = 2 * Math.PI * j / n + (Math.PI / n) * ((k + 1) % 2);
                float cosThetaRadius = (float) (Math.cos(theta) * r);
                float sinThetaRadius = (float) (Math.sin(theta) * r);
                float x = cx + cosThetaRadius;
                float y = cx + sinThetaRadius;
                hsv[0] = (float) (theta * 180 / Math.PI);
                hsv[1] = (float) r / rn;
                hsv[2] = state.value;
                mPaint.setColor(Color.HSVToColor(hsv));
                mPaint.setAlpha(getAlpha());
                state.canvas.drawCircle(x, y, delta - r0, mPaint);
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
