/*
 * Draws a compass face around the view's center. onDraw stores the canvas in a field that every
 * drawing helper uses, so the helpers work only while a draw is in progress. The fixed parts are
 * drawn first: the outer ring, the black top pointer, the numeric heading and the red/gray arc.
 * The canvas is then rotated by minus the heading, so the red pointer and the tick dial turn
 * together and north moves away from the top. setDirectionAngle stores the heading in degrees and
 * asks for a redraw only when the value changes.
 */
package com.tools.box.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.haibin.calendarviewproject.R;
import com.evdanor.lerediary.util.DensityUtils;

public class CompassView extends View {
    /**
     * Heading in degrees. It is used both as the centered label and as the canvas rotation, so 0
     * puts north at the top.
     */
    private float directionAngle = 0;
    /**
     * The last angle passed in, used to skip redraws when the heading has not changed.
     */
    private float previousAngle = 0;
    /**
     * Valid only during onDraw; the drawing helpers read it instead of taking a parameter.
     */
    private Canvas canvas;

    // 方位文字字体大小
    private final int cardinalTextSize = DensityUtils.dpToPx(11);
    // 中心角度字体大小
    private final int directionTextSize = DensityUtils.dpToPx(60);
    // 刻度文字大小
    private final int degreeTextSize = DensityUtils.dpToPx(7);
    // 方向盘半径
    private final int dialRadius = DensityUtils.dpToPx(113);
    // 外圈半径
    private final int arcRadius = this.dialRadius + DensityUtils.dpToPx(34);
    // 弧线粗度
    private final int arcStrokeWidth = DensityUtils.dpToPx(2);
    // 外圈粗度
    private final int lineWidth = DensityUtils.dpToPx(1);
    // 刻度线底部到边缘（长度）
    private final int tickLength = DensityUtils.dpToPx(11);
    // 小刻度线粗度
    private final int minorTickWidth = DensityUtils.dpToPx(1.1f);
    // 大刻度线粗度
    private final int majorTickWidth = DensityUtils.dpToPx(1.3f);
    // 箭头宽度
    private final int pointerWidth = DensityUtils.dpToPx(19);
    // 箭头背景宽度
    private final int borderPointerWidth = DensityUtils.dpToPx(22);
    // 刻度到顶部的距离（圆内边缘）
    private final int tickInset = DensityUtils.dpToPx(6);
    // 文本边界
    private final Rect textBounds = new Rect();

    /**
     * 构造方法
     *
     * @param context 上下文参数
     * @param attrs   属性
     */
    public CompassView(Context context, @Nullable AttributeSet attrs) {
        // Only the XML-inflation constructor exists, so the view is created with an AttributeSet.
        super(context, attrs);
    }

    /**
     * 绘制黑色箭头
     */
    private void drawBlackPointer() {
        // Drawn before the canvas is rotated, so this pointer stays fixed at the top, with its
        // base just inside the outer ring and its tip pointing outward.
        Paint arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(Color.argb(255, 50, 50, 50));
        Path arrow = new Path();
        arrow.moveTo(-this.pointerWidth / 2, -arcRadius + lineWidth);
        arrow.lineTo(this.pointerWidth / 2, -arcRadius + lineWidth);
        // The apex height is sqrt(w² − (w/2)²), the height of an equilateral triangle, rounded.
        // For example, w = 57 px gives the integer half 28 and sqrt(3249 − 784) ≈ 49.65, which
        // rounds to 50.
        arrow.lineTo(0, -arcRadius - (int) (Math.sqrt((pointerWidth * pointerWidth) - (pointerWidth / 2 * pointerWidth / 2)) + 0.5) + lineWidth);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
    }

    /**
     * 绘制红色箭头
     */
    private void drawRedPointer() {
        // Drawn after the canvas is rotated by minus the heading, so this pointer marks north on
        // the turning dial.
        Paint arrowBorderPaint = new Paint();
        arrowBorderPaint.setAntiAlias(true);
        arrowBorderPaint.setColor(Color.argb(255, 255, 255, 255));
        Path borderArrow = new Path();
        borderArrow.moveTo(-this.borderPointerWidth / 2, -dialRadius + arcStrokeWidth);
        borderArrow.lineTo(this.borderPointerWidth / 2, -dialRadius + arcStrokeWidth);
        borderArrow.lineTo(0, -dialRadius - (int) (Math.sqrt((this.borderPointerWidth * this.borderPointerWidth) - (this.borderPointerWidth / 2 * this.borderPointerWidth / 2)) + 0.5) + arcStrokeWidth);
        borderArrow.close();
        // The white triangle uses the wider borderPointerWidth and is painted first, so the red
        // triangle drawn on top at the same base shows a white edge.
        canvas.drawPath(borderArrow, arrowBorderPaint);
        Paint arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(Color.argb(255, 253, 57, 0));
        Path arrow = new Path();
        arrow.moveTo(-this.pointerWidth / 2, -dialRadius + arcStrokeWidth);
        arrow.lineTo(this.pointerWidth / 2, -dialRadius + arcStrokeWidth);
        arrow.lineTo(0, -dialRadius - (int) (Math.sqrt((this.pointerWidth * this.pointerWidth) - (this.pointerWidth / 2 * this.pointerWidth / 2)) + 0.5) + arcStrokeWidth);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
    }

    /**
     * 绘制方向角度文字
     */
    private void drawDirectionText() {
        // The int cast truncates, so 359.8° is shown as 359.
        String angle = String.valueOf((int) this.directionAngle);
        Paint directionAngleTextPaint = new Paint();
        directionAngleTextPaint.setAntiAlias(true);
        directionAngleTextPaint.setColor(getResources().getColor(R.color.editTextColor));
        directionAngleTextPaint.setTextSize(this.directionTextSize);
        directionAngleTextPaint.getTextBounds(angle, 0, angle.length(), this.textBounds);
        Paint.FontMetricsInt metrics = directionAngleTextPaint.getFontMetricsInt();
        // Equals (−ascent − descent) / 2, which puts the vertical middle of the glyphs on y = 0.
        // For example, ascent −56 and descent 15 give −15 + 71/2 = −15 + 35 = 20 with integer
        // division.
        float baseline = -metrics.descent + (metrics.descent - metrics.ascent) / 2;
        float textWidth = directionAngleTextPaint.measureText(angle);
        // Only the number's width is used for centering, so the digits are centered and the degree
        // sign sits to their right.
        canvas.drawText(angle + "°", -textWidth / 2, baseline, directionAngleTextPaint);
    }

    /**
     * 绘制方向弧度
     */
    private void drawDirectionArc() {
        // Rotating by −90 moves drawArc's 0° from the 3 o'clock position to 12 o'clock. The
        // rotate(90) at the end undoes this before later steps draw.
        canvas.rotate(-90, 0, 0);
        Paint redColor = new Paint();
        redColor.setAntiAlias(true);
        redColor.setColor(Color.argb(255, 253, 57, 0));
        redColor.setStyle(Paint.Style.STROKE);
        redColor.setStrokeWidth(this.arcStrokeWidth);
        Paint grayColor = new Paint();
        grayColor.setAntiAlias(true);
        grayColor.setColor(Color.argb(255, 155, 155, 155));
        grayColor.setStyle(Paint.Style.STROKE);
        grayColor.setStrokeWidth(this.arcStrokeWidth);
        RectF oval = new RectF(-this.dialRadius, -this.dialRadius, this.dialRadius, this.dialRadius);
        // The red arc covers the shorter way from the top of the view to north. At heading 90,
        // arcAngle is 270, so red runs from 270° for 89° (the top-left quarter) and north sits at
        // the left. At heading 300, arcAngle is 60, so red runs from 1° to 60° clockwise.
        float arcAngle = 360 - directionAngle;
        if (arcAngle < 180) {
            canvas.drawArc(oval, 1, arcAngle, false, redColor);
            canvas.drawArc(oval, arcAngle, 359 - arcAngle, false, grayColor);
        } else {
            canvas.drawArc(oval, arcAngle, 359 - arcAngle, false, redColor);
            canvas.drawArc(oval, 1, arcAngle, false, grayColor);
        }
        canvas.rotate(90, 0, 0);
    }

    /**
     * 画表盘线
     */
    private void drawDial() {
        // Every tick is drawn as a vertical line at the top while the canvas turns 1° per step.
        // After 360 steps the canvas is back at its starting angle. Every 90° gets a major tick
        // and a direction label, other multiples of 30 get a number, other even degrees get a
        // minor tick, and odd degrees get nothing.
        Paint tick1Paint = new Paint();
        tick1Paint.setAntiAlias(true);
        tick1Paint.setStyle(Paint.Style.FILL);
        tick1Paint.setStrokeWidth(this.minorTickWidth);
        tick1Paint.setColor(Color.argb(255, 107, 107, 107));
        Paint tick2Paint = new Paint();
        tick2Paint.setAntiAlias(true);
        tick2Paint.setStyle(Paint.Style.FILL);
        tick2Paint.setStrokeWidth(this.majorTickWidth);
        tick2Paint.setColor(Color.argb(255, 155, 155, 155));
        Paint cardinalTextPaint = new Paint();
        cardinalTextPaint.setAntiAlias(true);
        cardinalTextPaint.setTextSize(this.cardinalTextSize);
        Paint degreeTextPaint = new Paint();
        degreeTextPaint.setAntiAlias(true);
        degreeTextPaint.setColor(Color.argb(255, 107, 107, 107));
        degreeTextPaint.setTextSize(this.degreeTextSize);
        for (int i = 0; i < 360; i++) {
            if (i % 90 == 0) {
                // 绘制大刻度
                canvas.drawLine(0, -this.dialRadius + this.tickInset, 0, -this.dialRadius + this.tickLength + this.tickInset, tick2Paint);
                cardinalTextPaint.setColor(Color.argb(255, 107, 107, 107));
                // The bounds of this one glyph are measured once and used to place all four
                // direction labels.
                cardinalTextPaint.getTextBounds("北", 0, 1, this.textBounds);
                int textWidth = this.textBounds.width();
                int textHeight = this.textBounds.height();
                if (i == 0) {
                    cardinalTextPaint.setColor(Color.argb(255, 253, 57, 0));
                    // Labels start below the tick's inner end. The extra gap is tickInset × 1.6,
                    // rounded: 18 px becomes 28.8 + 0.5, which truncates to 29.
                    canvas.drawText("北", -textWidth / 2, textHeight - this.dialRadius + this.tickLength + (int) (this.tickInset * 1.6 + 0.5), cardinalTextPaint);
                } else {
                    cardinalTextPaint.setColor(Color.argb(255, 107, 107, 107));
                    if (i == 90) {
                        canvas.drawText("东", -textWidth / 2, textHeight - this.dialRadius + this.tickLength + (int) (this.tickInset * 1.6 + 0.5), cardinalTextPaint);
                    } else if (i == 180) {
                        canvas.drawText("南", -textWidth / 2, textHeight - this.dialRadius + this.tickLength + (int) (this.tickInset * 1.6 + 0.5), cardinalTextPaint);
                    } else if (i == 270) {
                        canvas.drawText("西", -textWidth / 2, textHeight - this.dialRadius + this.tickLength + (int) (this.tickInset * 1.6 + 0.5), cardinalTextPaint);
                    }
                }
            } else if (i % 30 == 0) {
                // 绘制中刻度
                canvas.drawLine(0, -dialRadius + this.tickInset, 0, -dialRadius + this.tickLength + this.tickInset, tick2Paint);
                String directionText = String.valueOf(i);
                degreeTextPaint.getTextBounds(directionText, 0, directionText.length(), textBounds);
                int textWidth = textBounds.width();
                int textHeight = textBounds.height();
                // Degree numbers use the same vertical placement as the direction labels, but with
                // their own measured width and height so they stay centered under the tick.
                canvas.drawText(directionText, -textWidth / 2, textHeight - this.dialRadius + this.tickLength + (int) (this.tickInset * 1.6 + 0.5), degreeTextPaint);
            } else if (i % 2 == 0) {
                // 绘制小刻度
                canvas.drawLine(0, -dialRadius + this.tickInset, 0, -dialRadius + this.tickLength + this.tickInset, tick1Paint);
            }
            canvas.rotate(1, 0, 0);
        }
    }

    /**
     * 绘制外圈
     */
    private void drawOuterRing() {
        // The ring is two 140° arcs, from −83° to 57° and from 123° to 263°. This leaves a 14° gap
        // at the top for the black pointer and a 66° gap at the bottom.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.argb(255, 50, 50, 50));
        paint.setStrokeWidth(lineWidth);
        RectF oval = new RectF(-this.arcRadius, -this.arcRadius, this.arcRadius, this.arcRadius);
        canvas.drawArc(oval, -83, 140, false, paint);
        canvas.drawArc(oval, 123, 140, false, paint);
    }

    /**
     * 绘制主方法
     *
     * @param canvas 画布参数
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.canvas = canvas;
        canvas.drawColor(this.getResources().getColor(R.color.backgroundColor));
        // Moves the origin to the view center; every helper draws in coordinates relative to that
        // point.
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

        drawOuterRing();
        drawBlackPointer();
        drawDirectionText();
        drawDirectionArc();
        // Not undone here, so everything drawn after this turns with the heading.
        canvas.rotate(-this.directionAngle, 0, 0);
        drawRedPointer();
        drawDial();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defers entirely to View's default measuring, so the size comes from the layout
        // parameters.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置方向角度
     *
     * @param angle 设置方向角度
     */
    public void setDirectionAngle(float angle) {
        this.directionAngle = angle;
        if (previousAngle != angle) {
            // A delay of 0 queues a redraw through the view's message queue. Unlike invalidate,
            // this can be called from a thread other than the UI thread.
            this.postInvalidateDelayed(0);
        }
        previousAngle = angle;
    }
}
