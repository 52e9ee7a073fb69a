// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which is not served
// here: a text view that shows at most a few lines until it is tapped, then all of them.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private int collapsedLines = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(collapsedLines);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public boolean isExpanded() { return expanded; }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }

    public void setCollapsedLines(int lines) {
        collapsedLines = lines;
        if (!expanded) setMaxLines(lines);
    }
}
