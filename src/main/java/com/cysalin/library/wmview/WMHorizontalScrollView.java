package com.cysalin.library.wmview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalin.library.R;
import com.cysalin.library.util.DisplayUtil;

/**
 * Frame holding a horizontal scroll view around a centered row, plus optional arrow overlays that
 * are added later and so draw on top of it.
 */
public class WMHorizontalScrollView extends FrameLayout {
    private Context context;
    private HorizontalScrollView scrollView;
    private LinearLayout contentLayout;
    private boolean scrollEnabled = true;

    /**
     * View.setOnScrollChangeListener exists only from API 23.
     */
    @SuppressLint("NewApi")
    public void addScrollArrows(){
        // Each arrow is 40dp wide, full height, and pinned to its side over the scroll view.
        int dpValue = DisplayUtil.dpToPx(context,40);
        FrameLayout.LayoutParams llParams1 = new FrameLayout.LayoutParams(dpValue,ViewGroup.LayoutParams.MATCH_PARENT);
        llParams1.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        FrameLayout.LayoutParams llParams2 = new FrameLayout.LayoutParams(dpValue,ViewGroup.LayoutParams.MATCH_PARENT);
        llParams2.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        ImageView arrow1 = createArrow(true);
        ImageView arrow2 = createArrow(false);
        arrow1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.arrowScroll(View.FOCUS_LEFT);
            }
        });
        arrow2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.arrowScroll(View.FOCUS_RIGHT);
            }
        });
        // show the right arrow once layout shows the content is wider than the view
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int delt = contentLayout.getMeasuredWidth() - scrollView.getMeasuredWidth();
                if (delt > 0){
                    arrow2.setVisibility(VISIBLE);
                }
            }
        });
        scrollView.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // delt is the largest reachable scrollX. At 0 the left arrow hides, at delt the
                // right one hides, and in between both show.
                int delt = contentLayout.getMeasuredWidth() - scrollView.getMeasuredWidth();
                if (scrollX == 0){
                    arrow1.setVisibility(GONE);
                }else if (scrollX == delt){
                    arrow2.setVisibility(GONE);
                }else {
                    arrow1.setVisibility(VISIBLE);
                    arrow2.setVisibility(VISIBLE);
                }
            }
        });

        addView(arrow1,llParams1);
        addView(arrow2,llParams2);
    }

    /**
     * Views go into the inner row, not into this frame.
     */
    public void addContent(View view){
        contentLayout.addView(view);
    }

    public WMHorizontalScrollView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public WMHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WMHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public WMHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    /**
     * Runs from every constructor; addContent and addScrollArrows depend on scrollView and
     * contentLayout existing.
     */
    public void initViews(){
        scrollView = new HorizontalScrollView(context);
        contentLayout = new LinearLayout(context);
        contentLayout.setGravity(Gravity.CENTER);
        scrollView.addView(contentLayout);
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView);
    }

    public ImageView createArrow(boolean isBack){
        ImageView imageView = new ImageView(context);
        int px = DisplayUtil.dpToPx(context,12);
        imageView.setPadding(px,px,px,px);
        if (isBack){
            imageView.setImageResource(R.drawable.icon_arrow_left);
        }else{
            imageView.setImageResource(R.drawable.icon_arrow_right);
        }
        // Alpha 0xAA keeps the content under the arrow partly visible.
        imageView.setBackgroundColor(0xAAFFFFFF);
        // Arrows start hidden; the post and the scroll listener reveal them.
        imageView.setVisibility(GONE);

        return imageView;
    }

}
