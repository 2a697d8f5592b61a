/*
 * Lets the user drag the layout's first child sideways with a ViewDragHelper, then either snaps it
 * back or slides it one full width to the right on release. Touch events pass from
 * onInterceptTouchEvent and onTouchEvent into the helper. The helper's callback clamps the
 * position, reports each move through ScrollBackCallback and picks where to settle. computeScroll
 * then keeps the settle animation going frame by frame, while onMeasure and onLayout refresh the
 * width, start and end points that the callback reads.
 */
package com.valmelor.android.weight;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class MScrollBackLayout extends LinearLayout {

    private String logTag = "MScrollBackLayout";

    private ViewDragHelper dragHelper;

    /**
     * Set from the first child in onFinishInflate, and it is the only view tryCaptureView accepts
     * for dragging.
     */
    View targetView;

    //起始点，方便复位
    private Point startPoint = new Point();
    //侧滑到最右使的位置，与start同y坐标
    private Point endPoint = new Point();

    /**
     * Width of targetView from the last measure pass; both the half-way mark for release and the
     * full-width mark for onFinish come from it.
     */
    private int measuredWidth;

    /**
     * Rewritten on every horizontal drag step and read on release, so it reflects the last clamped
     * position: with a width of 1080, a left of 600 sets it (600 > 540) while 500 clears it.
     */
    boolean shouldFinish = false;

    public MScrollBackLayout(@NonNull Context context) {
        super(context);
        initDragHelper();
    }

    public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == targetView;
            }


            // Returns left unchanged, so horizontal movement has no bound in either direction; its
            // only side effect is updating shouldFinish against half the measured width.
            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                Log.e(logTag, "clampViewPositionHorizontal -> left = " + left);
                Log.e(logTag, "clampViewPositionHorizontal -> dx = " + dx);
                if (left > measuredWidth/2) {
                    shouldFinish = true;
                }else{
                    shouldFinish = false;
                }
                return left;
            }

            // Always returns 0, pinning the child's top to the layout's top edge while dragging.
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                return 0;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                super.onEdgeDragStarted(edgeFlags, pointerId);
            }

            // Runs on each move, both during the drag and during settling, so onFinish fires on
            // every such call whose left is at or past measuredWidth rather than once.
            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                Log.e(logTag, "onViewPositionChanged -> left " + left + " top = " + top);
                if (callback != null) {
                    callback.onPositionChanged(left);
                }
                if (left >= measuredWidth) {
                    //状态满足,出栈
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            }

            // Settles to endPoint, one child width right of the laid-out spot, when shouldFinish
            // is set, else back to startPoint; invalidate makes computeScroll start driving the
            // animation.
            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                Log.e(logTag, "onViewReleased -> xvel = " + xvel);
                Log.e(logTag, "onViewReleased -> yvel = " + yvel);
                if (releasedChild == targetView) {
                    if (shouldFinish) {
                        dragHelper.settleCapturedViewAt(endPoint.x, endPoint.y);
                    } else {
                        dragHelper.settleCapturedViewAt(startPoint.x, startPoint.y);
                    }
                    invalidate();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    /**
     * Advances the settle animation one step and asks for another frame while it is still moving;
     * without it the child would stay where it was released.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * Returning true claims the whole gesture, so later move and up events keep reaching the drag
     * helper.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        targetView = getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (targetView != null) {
            measuredWidth = targetView.getMeasuredWidth();
        }
        Log.e(logTag, "measuredWidth -> " + measuredWidth);
    }

    /**
     * Records the child's position after the parent places it; endPoint keeps the same top and
     * sits one child width to the right.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        startPoint.x = targetView.getLeft();
        startPoint.y = targetView.getTop();
        endPoint.x = targetView.getLeft() + targetView.getWidth();
        endPoint.y = targetView.getTop();
    }


    ScrollBackCallback callback;

    /**
     * onPositionChanged receives the child's new left edge on each move; onFinish is called when
     * that edge reaches the measured width.
     */
    public interface ScrollBackCallback {

        //移动回调
        void onPositionChanged(int leftPosition);

        //拖拽结束回调
        void onFinish();
    }

    public void setmCallBack(ScrollBackCallback callBack) {
        this.callback = callBack;
    }

    public ScrollBackCallback getmCallBack() {
        return callback;
    }
}
