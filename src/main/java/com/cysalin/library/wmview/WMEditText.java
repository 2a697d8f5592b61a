package com.cysalin.library.wmview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;
import android.widget.EditText;

import com.cysalin.library.span.BulletSpan;
import com.cysalin.library.tool.Tool;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rich-text edit box. The tools of its WMToolContainer format its selection; getHtml and setHtml
 * store the text as HTML: one p (or li, a list item) per line, with align="center|right", inside a
 * blockquote when quoted; b, i, u, s, a href, span style="color:#RRGGBB" or "font-size:Npx" and
 * img src (an image file path) within a line. Each text change can be undone.
 */
public class WMEditText extends EditText {
    private static final Pattern COLOR = Pattern.compile("color:\\s*(#[0-9A-Fa-f]{6})");
    private static final Pattern FONT_SIZE = Pattern.compile("font-size:\\s*(\\d+)px");

    private List<Tool> tools;
    private Deque<CharSequence> history;
    private int quiet;

    public WMEditText(Context context) {
        this(context, null);
    }

    public WMEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public WMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tools = new ArrayList<>();
        history = new ArrayDeque<>();
        BulletSpan.appContext = context.getApplicationContext();
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (quiet == 0) {
                    history.push(new SpannableStringBuilder(s));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Hands this edit box to every tool of the container. */
    public void setupWithToolContainer(WMToolContainer toolContainer) {
        for (Tool tool : toolContainer.getTools()) {
            tool.setEditText(this);
            tools.add(tool);
        }
    }

    public void setEditable(boolean editable) {
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
    }

    /** Runs a tool's change as one undo step. */
    public void edit(Runnable change) {
        history.push(new SpannableStringBuilder(getText()));
        quiet++;
        try {
            change.run();
        } finally {
            quiet--;
        }
        onSelectionChanged(getSelectionStart(), getSelectionEnd());
    }

    /** Goes back one step; false when there is nothing to undo. */
    public boolean undo() {
        if (history.isEmpty()) {
            return false;
        }
        CharSequence last = history.pop();
        int selection = Math.max(0, Math.min(getSelectionEnd(), last.length()));
        quiet++;
        setText(last);
        quiet--;
        setSelection(selection);
        return true;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // null while the EditText constructor sets its first text
        if (tools != null) {
            for (Tool tool : tools) {
                tool.onSelectionChanged(selStart, selEnd);
            }
        }
    }

    /** The image file at source, drawn in the placeholder's box; the placeholder if it can't be read. */
    public Drawable loadImage(String source) {
        WMDrawable drawable = new WMDrawable(getContext());
        Rect box = drawable.getBounds();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / Math.max(1, box.width()),
                options.outHeight / Math.max(1, box.height())));
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap != null) {
            BitmapDrawable content = new BitmapDrawable(getResources(), bitmap);
            content.setBounds(box);
            drawable.setContentDrawable(content);
        }
        return drawable;
    }

    public void setHtml(String html) {
        Spanned text = fromHtml(html == null ? "" : html);
        quiet++;
        setText(text);
        quiet--;
        history.clear();
    }

    public String getHtml() {
        Spanned text = getText();
        StringBuilder out = new StringBuilder();
        int start = 0;
        while (true) {
            int newline = TextUtils.indexOf(text, '\n', start);
            int end = newline < 0 ? text.length() : newline;
            paragraphToHtml(out, text, start, end, newline < 0 ? end : end + 1);
            if (newline < 0) {
                return out.toString();
            }
            start = newline + 1;
        }
    }

    /** True when span lies on the line [start, through), through being past its '\n'. */
    public static boolean covers(Spanned text, Object span, int start, int through) {
        return text.getSpanStart(span) < through && text.getSpanEnd(span) > start;
    }

    private static void paragraphToHtml(StringBuilder out, Spanned text, int start, int end, int through) {
        boolean bullet = false;
        boolean quote = false;
        String align = null;
        for (Object span : text.getSpans(start, through, Object.class)) {
            if (!covers(text, span, start, through)) {
                continue;
            }
            if (span instanceof BulletSpan) {
                bullet = true;
            } else if (span instanceof QuoteSpan) {
                quote = true;
            } else if (span instanceof AlignmentSpan) {
                Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                align = alignment == Layout.Alignment.ALIGN_CENTER ? "center"
                        : alignment == Layout.Alignment.ALIGN_OPPOSITE ? "right" : null;
            }
        }
        String tag = bullet ? "li" : "p";
        if (quote) {
            out.append("<blockquote>");
        }
        out.append('<').append(tag);
        if (align != null) {
            out.append(" align=\"").append(align).append('"');
        }
        out.append('>');
        for (int i = start; i < end; ) {
            int next = text.nextSpanTransition(i, end, CharacterStyle.class);
            List<String> opens = new ArrayList<>();
            ImageSpan image = null;
            for (CharacterStyle span : text.getSpans(i, next, CharacterStyle.class)) {
                if ((text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) != 0) {
                    continue;
                }
                if (span instanceof ImageSpan) {
                    image = (ImageSpan) span;
                } else if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    if ((style & android.graphics.Typeface.BOLD) != 0) {
                        opens.add("b");
                    }
                    if ((style & android.graphics.Typeface.ITALIC) != 0) {
                        opens.add("i");
                    }
                } else if (span.getClass() == UnderlineSpan.class) {
                    opens.add("u");
                } else if (span instanceof StrikethroughSpan) {
                    opens.add("s");
                } else if (span instanceof URLSpan) {
                    opens.add("a href=\"" + escape(((URLSpan) span).getURL()) + "\"");
                } else if (span instanceof ForegroundColorSpan) {
                    opens.add(String.format("span style=\"color:#%06X\"",
                            ((ForegroundColorSpan) span).getForegroundColor() & 0xFFFFFF));
                } else if (span instanceof AbsoluteSizeSpan) {
                    opens.add("span style=\"font-size:" + ((AbsoluteSizeSpan) span).getSize() + "px\"");
                }
            }
            Collections.sort(opens);
            for (String open : opens) {
                out.append('<').append(open).append('>');
            }
            if (image != null) {
                out.append("<img src=\"").append(escape(image.getSource())).append("\"/>");
            } else {
                out.append(escape(text.subSequence(i, next)));
            }
            for (int k = opens.size() - 1; k >= 0; k--) {
                String open = opens.get(k);
                int space = open.indexOf(' ');
                out.append("</").append(space < 0 ? open : open.substring(0, space)).append('>');
            }
            i = next;
        }
        out.append("</").append(tag).append('>');
        if (quote) {
            out.append("</blockquote>");
        }
    }

    private static String escape(CharSequence s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\u200B': // a list line's marker; setHtml puts it back
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private Spanned fromHtml(String html) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        List<Object[]> spans = new ArrayList<>();
        List<Object[]> lines = new ArrayList<>();
        Deque<Object[]> open = new ArrayDeque<>();
        boolean quote = false;
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader("<body>" + html + "</body>"));
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                if (event == XmlPullParser.TEXT) {
                    out.append(parser.getText());
                } else if (event == XmlPullParser.START_TAG) {
                    if (name.equals("blockquote")) {
                        quote = true;
                    } else if (name.equals("img")) {
                        String src = parser.getAttributeValue(null, "src");
                        out.append('\uFFFC');
                        spans.add(new Object[]{new ImageSpan(loadImage(src), src),
                                out.length() - 1, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE});
                    } else if (name.equals("p") || name.equals("li")) {
                        if (!lines.isEmpty()) {
                            out.append('\n');
                        }
                        Object[] line = {name, out.length(), parser.getAttributeValue(null, "align"), quote, 0};
                        lines.add(line);
                        open.push(line);
                        if (name.equals("li")) {
                            out.append('\u200B');
                        }
                    } else if (!name.equals("body")) {
                        String value = parser.getAttributeValue(null, name.equals("a") ? "href" : "style");
                        open.push(new Object[]{name, out.length(), value});
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (name.equals("blockquote")) {
                        quote = false;
                    } else if (name.equals("p") || name.equals("li")) {
                        open.pop()[4] = out.length();
                    } else if (!name.equals("img") && !name.equals("body")) {
                        Object[] tag = open.pop();
                        addInline(spans, name, (String) tag[2], (int) tag[1], out.length());
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("not the editor's HTML: " + html, e);
        }
        for (Object[] line : lines) {
            int start = (int) line[1];
            int end = (int) line[4];
            int through = end < out.length() ? end + 1 : end;
            if (line[0].equals("li")) {
                spans.add(new Object[]{new BulletSpan(), start, through, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE});
            }
            if ((boolean) line[3]) {
                spans.add(new Object[]{new QuoteSpan(), start, through, Spanned.SPAN_PARAGRAPH});
            }
            if ("center".equals(line[2]) || "right".equals(line[2])) {
                spans.add(new Object[]{new AlignmentSpan.Standard("center".equals(line[2])
                        ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_OPPOSITE),
                        start, through, Spanned.SPAN_PARAGRAPH});
            }
        }
        for (Object[] span : spans) {
            out.setSpan(span[0], (int) span[1], (int) span[2], (int) span[3]);
        }
        return out;
    }

    private static void addInline(List<Object[]> spans, String name, String value, int start, int end) {
        if (start == end) {
            return;
        }
        List<Object> styles = new ArrayList<>();
        if (name.equals("b")) {
            styles.add(new StyleSpan(android.graphics.Typeface.BOLD));
        } else if (name.equals("i")) {
            styles.add(new StyleSpan(android.graphics.Typeface.ITALIC));
        } else if (name.equals("u")) {
            styles.add(new UnderlineSpan());
        } else if (name.equals("s")) {
            styles.add(new StrikethroughSpan());
        } else if (name.equals("a") && value != null) {
            spans.add(new Object[]{new URLSpan(value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE});
        } else if (name.equals("span") && value != null) {
            Matcher color = COLOR.matcher(value);
            if (color.find()) {
                styles.add(new ForegroundColorSpan(Color.parseColor(color.group(1))));
            }
            Matcher size = FONT_SIZE.matcher(value);
            if (size.find()) {
                styles.add(new AbsoluteSizeSpan(Integer.parseInt(size.group(1)), true));
            }
        }
        for (Object style : styles) {
            spans.add(new Object[]{style, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE});
        }
    }
}
