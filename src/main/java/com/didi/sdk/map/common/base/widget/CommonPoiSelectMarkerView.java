/*
 * The jump is two chained property animations, a rise and then a drop back. The listener is called
 * only after the drop ends.
 */
package com.didi.sdk.map.common.base.widget;

import android.content.Context;
import android.view.View;

/** The pin of the selected POI: it jumps when chosen and tells its listener when it lands. */
public class CommonPoiSelectMarkerView extends View {

    public interface OnAnimationFinishListener {
        void onAnimationFinish();
    }

    private OnAnimationFinishListener listener;

    public CommonPoiSelectMarkerView(Context context) {
        super(context);
    }

    public void setOnAnimationFinishListener(OnAnimationFinishListener listener) {
        this.listener = listener;
    }

    public void playJump() {
        // The view rises 12 dp over 150 ms and then returns to 0 over 150 ms; at density 3 the
        // peak is -36 px.
        animate().translationY(-getResources().getDisplayMetrics().density * 12).setDuration(150)
                .withEndAction(() -> animate().translationY(0).setDuration(150).withEndAction(() -> {
                    // The listener is read when the drop ends, so one set during the jump is still
                    // called; with no listener set, nothing is called.
                    if (listener != null) {
                        listener.onAnimationFinish();
                    }
                }));
    }
}
