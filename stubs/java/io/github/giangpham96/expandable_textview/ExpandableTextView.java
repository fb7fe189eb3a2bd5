// Stand-in for giangpham96's expandable-textview (not served): a text view that shows limitedMaxLines lines while
// collapsed and all lines while expanded; toggle() switches between the two. Its XML attributes are those of the
// ExpandableTextView styleable in app.expandable.ExpandableTextViewStyleable.
package io.github.giangpham96.expandable_textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.expandable.ExpandableTextViewStyleable;

public class ExpandableTextView extends AppCompatTextView {

    private int limitedMaxLines;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ExpandableTextViewStyleable.ExpandableTextView, defStyleAttr, 0);
        limitedMaxLines = a.getInt(ExpandableTextViewStyleable.ExpandableTextView_limitedMaxLines, getMaxLines());
        expanded = a.getBoolean(ExpandableTextViewStyleable.ExpandableTextView_isExpanded, false);
        a.recycle();
        applyLines();
    }

    /** The full text; collapsed, only limitedMaxLines lines of it show. */
    public void setOriginalText(CharSequence originalText) {
        setText(originalText);
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void toggle() {
        expanded = !expanded;
        applyLines();
    }

    private void applyLines() {
        setMaxLines(expanded ? Integer.MAX_VALUE : limitedMaxLines);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
