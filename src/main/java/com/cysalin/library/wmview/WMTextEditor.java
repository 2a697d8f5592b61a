package com.cysalin.library.wmview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.cysalin.library.tool.UndoTool;
import com.cysalin.library.tool.ClearTool;
import com.cysalin.library.tool.ColorTool;
import com.cysalin.library.tool.Tool;
import com.cysalin.library.tool.ListTool;
import com.cysalin.library.tool.UnderlineTool;
import com.cysalin.library.tool.StrikeTool;
import com.cysalin.library.tool.LinkTool;
import com.cysalin.library.tool.QuoteTool;
import com.cysalin.library.tool.BoldTool;
import com.cysalin.library.tool.AlignTool;
import com.cysalin.library.tool.ImageTool;
import com.cysalin.library.tool.ItalicTool;
import com.cysalin.library.tool.TableTool;
import com.cysalin.library.tool.FontSizeTool;
import com.cysalin.library.util.DisplayUtil;

/**
 * Vertical layout with the scrollable WMEditText taking the remaining height above a 45dp tool
 * bar. Each editor owns its own tool instances.
 */
public class WMTextEditor extends LinearLayout {
    public static final int TYPE_READ_ONLY = -1;
    public static final int TYPE_EDITABLE = 2;
    WMEditText editText;
    WMToolContainer toolContainer;
    private Tool boldTool = new BoldTool();
    private Tool italicTool = new ItalicTool();
    private Tool underlineTool = new UnderlineTool();
    private Tool strikeTool = new StrikeTool();
    private Tool imageTool = new ImageTool();
    private Tool listTool = new ListTool();
    private Tool alignTool = new AlignTool();
    private Tool colorTool = new ColorTool();
    private Tool fontSizeTool = new FontSizeTool();
    private Tool quoteTool = new QuoteTool();
    private Tool undoTool = new UndoTool();
    private Tool linkTool = new LinkTool();
    private Tool tableTool = new TableTool();
    private Tool clearTool = new ClearTool();

    public WMTextEditor(Context context) {
        this(context, null);
    }

    public void setHtml(String html){
        editText.setHtml(html);
    }

    public WMEditText getEditText() {
        return editText;
    }

    public String getHtml(){
        return editText.getHtml();
    }

    public WMToolContainer getToolContainer() {
        return toolContainer;
    }


    public WMTextEditor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMTextEditor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WMTextEditor(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initEditor();
    }



    /**
     * Values other than the two constants are ignored and leave the current state unchanged.
     */
    public void setEditorType(int type){
        if (type == TYPE_READ_ONLY){
            toolContainer.setVisibility(GONE);
            editText.setEditable(false);
        }else if (type == TYPE_EDITABLE){
            toolContainer.setVisibility(VISIBLE);
            editText.setEditable(true);
        }
    }

    public void setMaxLines(int maxLines){
        editText.setMaxLines(maxLines);
    }

    /**
     * A View does not receive activity results, so the hosting Activity has to forward the image
     * picker result through this method to ImageTool.
     */
    public void handleActivityResult(Intent data){
        ((ImageTool)imageTool).onActivityResult(data);
    }

    /**
     * Called once from the constructor; calling it again adds a second scroll view and tool bar.
     */
    public void initEditor(){
        ScrollView scrollView = new ScrollView(getContext());
        editText = new WMEditText(getContext());
        scrollView.addView(editText,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // Height 0 with weight 1 gives the scroll view all the height the tool bar leaves.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,0,1);
        addView(scrollView,layoutParams);

        toolContainer = new WMToolContainer(getContext());
        int px = DisplayUtil.dpToPx(getContext(),45);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT,px);
        addView(toolContainer,layoutParams1);


        // The order of these calls is the left-to-right order of the tool buttons.
        toolContainer.addTool(imageTool);
        toolContainer.addTool(listTool);
        toolContainer.addTool(alignTool);
        toolContainer.addTool(colorTool);
        toolContainer.addTool(boldTool);
        toolContainer.addTool(italicTool);
        toolContainer.addTool(underlineTool);
        toolContainer.addTool(strikeTool);
        toolContainer.addTool(fontSizeTool);
        toolContainer.addTool(quoteTool);
        toolContainer.addTool(undoTool);
        toolContainer.addTool(linkTool);
        toolContainer.addTool(tableTool);
        toolContainer.addTool(clearTool);

        // Kept last so every tool is already in the container when the edit text is attached to
        // it.
        editText.setupWithToolContainer(toolContainer);
    }
}
