package com.cysalin.library.wmview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cysalin.library.tool.Tool;
import com.cysalin.library.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling bar of tool buttons; tools keeps them in add order.
 */
public class WMToolContainer extends WMHorizontalScrollView {
    private Context context2;
    private List<Tool> tools = new ArrayList<>();

    /**
     * Returns the live list; adding to it directly creates no buttons.
     */
    public List<Tool> getTools() {
        return tools;
    }

    public WMToolContainer(Context context) {
        this(context, null);
    }


    public WMToolContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMToolContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WMToolContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The parent's context field is private, so this class keeps its own reference.
        context2 = context;
    }

    public void addTool(Tool tool){
        tools.add(tool);
        // A tool may return null (no buttons) or several views; each one gets a transparent
        // background, 1dp margin and 5dp padding.
        List<View> views = tool.createViews(context2);
        if (views!=null){
            for (View view : views){
                view.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                int px = DisplayUtil.dpToPx(context2,1);
                layoutParams.setMargins(px,px,px,px);
                view.setLayoutParams(layoutParams);
                px = DisplayUtil.dpToPx(context2,5);
                view.setPadding(px,px,px,px);
                addContent(view);
            }
        }
    }



}
