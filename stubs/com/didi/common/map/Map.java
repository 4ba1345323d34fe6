// Stand-in for the map SDK: a map without a renderer, whose camera moves at once (an animation
// ends as soon as it starts).
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private CameraPosition position = new CameraPosition(null, 15f);

    public void stopAnimation() {
    }

    public void moveCamera(CameraUpdate update) {
        position = update.applyTo(position);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return position;
    }
}
