/*
 * Adds nothing to Switch; the AttributeSet constructor is the one layout inflation calls.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The app's on/off switch. */
public class KfToggleView extends android.widget.Switch {

    public KfToggleView(Context context) {
        super(context);
    }

    public KfToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
