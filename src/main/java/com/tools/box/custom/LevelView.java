/*
 * Draws a bubble level: a rule circle and a limit circle around a center point, plus a bubble
 * whose offset from that center grows with roll and pitch in radians. setAngles maps the angles to
 * a position, pulls it back onto a circle of limitRadius − bubbleRadius when it falls outside, and
 * invalidates. onDraw switches the circle and bubble to horizontalColor and vibrates briefly
 * whenever the bubble is within one pixel of the center. Colors, radii and stroke widths come from
 * XML attributes, and the center is recomputed on every measure pass.
 */
package com.tools.box.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.haibin.calendarviewproject.R;

public class LevelView extends View {
    private int horizontalColor;
    private int bubbleColor;
    private int bubbleRuleColor;
    private int limitColor;

    /**
     * When no limitRadius attribute is set it stays 0, which makes the scale zero and keeps the
     * bubble at the center.
     */
    private float limitRadius = 0f;
    private float bubbleRadius;
    private float limitStrokeWidth;
    private float bubbleRuleWidth;
    private float bubbleRuleRadius;

    private Paint bubblePaint;
    private Paint limitPaint;
    private Paint rulePaint;

    /**
     * 画布的中心点
     */
    private PointF center = new PointF();
    /**
     * Stays null until the first setAngles call; until then onDraw draws no bubble and does not
     * treat the level as centered.
     */
    private PointF bubblePosition; // 显示水泡的位置

    /**
     * Holds whatever setAngles received (radians when LevelActivity calls it). The initial −90 is
     * only what the getters return before the first update.
     */
    private double pitch = -90, roll = -90;    // 倾斜角度

    private Vibrator vibrator;

    public LevelView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * 根据当前的长宽，求出最小值的一半作为中心点
     */
    private void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int mHeight = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        // Half of the smaller value becomes both coordinates, so the center lies on the diagonal
        // from the top-left corner.
        int half = Math.min(mWidth, mHeight) / 2;
        center.set(half, half);
    }
    
    /**
     * 更新位置参数
     *
     * @param roll  roll
     * @param pitch pitch
     */
    public void setAngles(double roll, double pitch) {
        this.pitch = pitch;
        this.roll = roll;

        // This local shadows the field and is the farthest the bubble's center may go, so the
        // whole bubble stays inside the limit circle. The mapping below still scales with the full
        // field.
        float limitRadius = this.limitRadius - bubbleRadius;
        // 根据建议的位置,计算实际的放置位置
        bubblePosition = computeBubblePosition(roll, pitch, this.limitRadius);
        isOutsideLimit(bubblePosition, limitRadius);
        if (isOutsideLimit(bubblePosition, limitRadius)) {
            // clampToCircle changes bubblePosition in place, so its return value is not needed.
            clampToCircle(bubblePosition, limitRadius);
        }
        // 告知android重绘当前控件
        invalidate();
    }

    /**
     * 获取Pitch角度
     *
     * @return Pitch Angle
     */
    public double getPitchAngle() {
        return pitch;
    }

    /**
     * 获取Roll角度
     *
     * @return Roll Angle
     */
    public double getRollAngle() {
        return roll;
    }

    /**
     * 计算出在画布上的实际位置
     *
     * @param roll         roll
     * @param pitch        pitch
     * @param limitRadius  极限的半径
     * @return 位置
     */
    private PointF computeBubblePosition(double roll, double pitch, double limitRadius) {
        // 换算单位
        double scale = limitRadius / Math.toRadians(90);
        // The scale is limitRadius / (π/2), so ±90° reaches the limit radius. With limitRadius 200
        // the scale is about 127.32, and roll 0.3 gives dx ≈ −38.2, so x = center.x + 38.2.
        // Positive roll moves the bubble right and positive pitch moves it down.
        double dx = -(roll * scale);  // 获得x轴偏离画布中心多远，减号是表示反转
        double dy = -(pitch * scale); // 获得y轴偏离画布中心多远，减号是表示反转
        return new PointF((float) (center.x - dx), (float) (center.y - dy));
    }

    /**
     * 判断是否超出限制范围
     *
     * @param point  点
     * @param limit  极限的位置
     * @return 是否有超出范围
     */
    private boolean isOutsideLimit(PointF point, float limit) {
        // Compares squared distances, so no square root is needed. A point exactly on the circle
        // counts as inside.
        return ((point.x - center.x) * (point.x - center.x) + (center.y - point.y) * (center.y - point.y) - (limit * limit) > 0);
    }

    /**
     * 将水泡位置重新调整到圆周上（如果不是在圆里面的话）
     *
     * @param point  水泡的位置
     * @param radius radius
     */
    private PointF clampToCircle(PointF point, double radius) {
        // atan2 gives the direction from the center to the point. Adding 2π to a negative angle
        // does not change its cosine or sine. Example: center (100,100), point (300,100), radius
        // 150 gives angle 0 and the result (250,100).
        double angle = Math.atan2(point.y - center.y, point.x - center.x);
        if (angle < 0) {
            angle += (2 * Math.PI);
        }
        float x = (float) (center.x + Math.cos(angle) * radius);
        float y = (float) (center.y + radius * Math.sin(angle));
        point.set(x, y);
        return point;
    }

    private boolean isCentered(PointF position) {
        if (position == null) {
            return false;
        }
        // Counts as level when both axes are less than one pixel from the center.
        return Math.abs(position.x - center.x) < 1 && Math.abs(position.y - center.y) < 1;
    }

    /**
     * 导入属性
     *
     * @param attrs     属性
     * @param defStyle  class style
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Each value read below falls back to the field's current value, which is 0 for every
        // color and dimension.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.LevelView,
                defStyle, 0);

        bubbleRuleColor = a.getColor(R.styleable.LevelView_bubbleRuleColor, bubbleRuleColor);
        bubbleColor = a.getColor(R.styleable.LevelView_bubbleColor, bubbleColor);
        limitColor = a.getColor(R.styleable.LevelView_limitColor, limitColor);
        horizontalColor = a.getColor(R.styleable.LevelView_horizontalColor, horizontalColor);
        limitRadius = a.getDimension(R.styleable.LevelView_limitRadius, limitRadius);
        bubbleRadius = a.getDimension(R.styleable.LevelView_bubbleRadius, bubbleRadius);
        limitStrokeWidth = a.getDimension(R.styleable.LevelView_limitCircleWidth, limitStrokeWidth);
        bubbleRuleWidth = a.getDimension(R.styleable.LevelView_bubbleRuleWidth, bubbleRuleWidth);
        bubbleRuleRadius = a.getDimension(R.styleable.LevelView_bubbleRuleRadius, bubbleRuleRadius);

        // The TypedArray is recycled as soon as all values are read.
        a.recycle();

        // 准备画笔
        bubblePaint = new Paint();
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setAntiAlias(true);

        limitPaint = new Paint();
        limitPaint.setStyle(Paint.Style.STROKE);  // 设置画笔样式为环形
        limitPaint.setColor(limitColor);
        limitPaint.setStrokeWidth(limitStrokeWidth);
        limitPaint.setAntiAlias(true);

        rulePaint = new Paint();
        rulePaint.setColor(bubbleRuleColor);
        rulePaint.setStyle(Paint.Style.STROKE);  // 设置画笔样式为环形
        rulePaint.setStrokeWidth(bubbleRuleWidth);
        rulePaint.setAntiAlias(true);

        // 添加震动
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean isCentered = isCentered(bubblePosition);
        int currentLimitColor = isCentered ? horizontalColor : limitColor;
        int currentBubbleColor = isCentered ? horizontalColor : bubbleColor;

        // 添加震动
        if (isCentered) {
            // Vibrates for 10 ms on every redraw while the bubble is centered. This needs the
            // VIBRATE permission.
            vibrator.vibrate(10);
        }

        // The colors are set again on every draw, so the configured colors return once the bubble
        // leaves the center.
        bubblePaint.setColor(currentBubbleColor);
        limitPaint.setColor(currentLimitColor);

        // limit-circle
        canvas.drawCircle(center.x, center.y, bubbleRuleRadius, rulePaint);
        canvas.drawCircle(center.x, center.y, limitRadius, limitPaint);
        // bubble
        drawBubble(canvas);
    }

    /**
     * 画泡泡
     */
    private void drawBubble(Canvas canvas) {
        if (bubblePosition != null) {
            canvas.drawCircle(bubblePosition.x, bubblePosition.y, bubbleRadius, bubblePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The center is recomputed on each measure pass from the specs the parent passed in.
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }
}
