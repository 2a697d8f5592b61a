/*
 * Draws a bullet "•" in the leading margin of a paragraph and keeps the span lined up with that
 * paragraph's bounds. On the first line of a paragraph, drawLeadingMargin finds the paragraph
 * bounds through findParagraphStart and findParagraphEnd and compares them with this span's own
 * bounds. If they differ, it drops itself and either inserts a zero-width space that carries a
 * fresh span or puts a new span over the whole paragraph. The bullet's size and color come from
 * size and color spans on the character just after the start, converted through DisplayUtil.sp2px
 * with the static appContext, which must be set before any drawing.
 */
package com.cysalin.library.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.cysalin.library.util.DisplayUtil;

public class BulletSpan implements BulletMarginSpan {
    /**
     * Shared by every instance and passed to DisplayUtil.sp2px on each draw, so it has to be
     * assigned before text with this span is drawn.
     */
    public static Context appContext;
    /**
     * Margin in pixels for the first line of the paragraph; other lines use indent.
     */
    private int firstLineIndent = 100;
    private int indent = 50;

    // Walks back from the given line to the first line of its paragraph and returns that line's start offset.
    public static int findParagraphStart(Layout l, CharSequence buf, int line) {
        for (; line > 0; line--) {
            int lineStart = l.getLineStart(line);
            if (buf.charAt(lineStart - 1) == '\n') {
                return lineStart;
            }
        }
        return 0;
    }

    /**
     * Gives -1 instead of a line index when there is no layout yet.
     */
    public int getLineForOffsetSafe(Layout layout, int start) {
        if (layout == null) {
            return -1;
        }
        return layout.getLineForOffset(start);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout l) {
        if (first) {
            // The cast requires the drawn text to be a SpannableStringBuilder, which is the kind
            // of text this method edits in place.
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            int span_start = builder.getSpanStart(this);
            int span_end = builder.getSpanEnd(this);
            int line = getLineForOffsetSafe(l, start);
            int paragraphStart = findParagraphStart(l, text, line);
            int paragraphEnd = findParagraphEnd(l, text, line);
            // A mismatch means edits have split or merged paragraphs, so this span no longer
            // covers exactly one paragraph.
            if (paragraphStart != span_start || paragraphEnd != span_end) {
                builder.removeSpan(this);
                // With no zero-width space at the line start, one is inserted that carries its own
                // new span, so the bullet stays anchored on that character.
                if (text.charAt(start) != '\u200B') {
                    SpannableStringBuilder s = new SpannableStringBuilder("\u200B");
                    s.setSpan(new BulletSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.insert(start, s);
                } else {
                    // The anchor character is already there, so a new span is laid over the full
                    // paragraph range instead.
                    builder.setSpan(new BulletSpan(), paragraphStart, paragraphEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // A span whose line does not begin with the zero-width space is detached.
            if (text.length() > 0 && text.charAt(start) != '\u200B') {
                builder.removeSpan(this);
            }
            // The paint's style and text size are saved here and put back after the bullet is
            // drawn.
            Paint.Style totalStyle = p.getStyle();
            float totalSize = p.getTextSize();
            p.setStyle(Paint.Style.FILL);

            // Default bullet size is 18sp, used when no size span covers the first visible
            // character.
            p.setTextSize(DisplayUtil.sp2px(appContext, 18));
            // Looks at spans on the character after start, the first visible character when start
            // holds the zero-width space.
            CharacterStyle[] styles = builder.getSpans(start + 1, start + 1 + 1,
                    CharacterStyle.class);
            for (CharacterStyle style : styles) {
                // Zero-length spans style no text, so they must not set the bullet's look.
                if (builder.getSpanStart(style) == builder.getSpanEnd(style)) {
                    continue;
                }
                if (style instanceof AbsoluteSizeSpan) {
                    int size = ((AbsoluteSizeSpan) style).getSize();
                    // The span's size is treated as sp and enlarged by 2 px.
                    p.setTextSize(DisplayUtil.sp2px(appContext, size) + 2);
                } else if (style instanceof ForegroundColorSpan) {
                    p.setColor(((ForegroundColorSpan) style).getForegroundColor());
                }
            }


            float lineLeft = l.getLineLeft(l.getLineForOffset(start));
            // With the defaults (indent 50, firstLineIndent 100), indent - firstLineIndent +
            // indent is 0, so a line at lineLeft 20 with x 0 and dir 1 puts the bullet at 20 + 1 =
            // 21.
            c.drawText("•", lineLeft == 0 ? lineLeft + (x + dir) + indent : lineLeft + (x + dir) + indent
                    - firstLineIndent + indent, baseline, p);
            p.setStyle(totalStyle);
            p.setTextSize(totalSize);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The first line gets the wider margin, which leaves room for the bullet.
        return first ? this.firstLineIndent : this.indent;
    }

    // Returns the end offset of the paragraph that contains the given line.
    public int findParagraphEnd(Layout l, CharSequence buf, int start) {
        // The third parameter is a line index, not a character offset.
        int j;
        int len = buf.length();
        // Returns the end of the first line at or after the given line that ends in a newline, or
        // else the end of the last line; if the index is past the last line, it returns the full
        // text length.
        for (j = start; j < l.getLineCount(); j++) {
            len = l.getLineEnd(j);
            if (len > 0 && buf.charAt(len - 1) == '\n') {
                break;
            }
        }
        return len;
    }
}
