package com.didi.sdk.tools.widgets.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of tags, one text each. */
public class TagView extends LinearLayout {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tags, replacing those shown; null or empty hides the row. */
    public void setTags(List<String> tags) {
        removeAllViews();
        setVisibility(tags == null || tags.isEmpty() ? GONE : VISIBLE);
        if (tags == null) return;
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(pad, 0, pad, 0);
            addView(view);
        }
    }
}
