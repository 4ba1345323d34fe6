/*
 * Moves a map camera to a coordinate, either by jumping at once or by a 100 ms animation, and
 * first calls stopAnimation so that a move already under way does not carry on over the new one.
 * The overloads differ only in how they handle zoom: keep the current zoom, force zoom 18, or take
 * a caller zoom with a fallback. One overload moves nothing; after a delay it hooks a marker's
 * animation-finish event and shows a label once the camera centre matches the marker.
 */
package com.didi.sdk.map.common.base.camera;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.label.collision.PoiLabel;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.ThreadHelper;
import com.sdk.poibase.PoiLog;

/**
 * 移动地图，调用{@link Map#stopAnimation()}以中断其它相机移动
 */
public class CameraMover {

    private static final String TAG = "CameraMover";

    /**
     * Defaults to an animated move that keeps the current zoom.
     */
    public static void moveCamera(Map map, LatLng latLng) {
        moveCamera(map, latLng, true, false);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animate, boolean moveToTargetLevel) {
        // A null map or coordinate makes the call a silent no-op, before any animation is stopped.
        if (latLng == null || map == null) {
            return;
        }

        //中断cameraChange
        map.stopAnimation();

        if (!animate) {
            //立即移动地图
            if (moveToTargetLevel) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            LoggerFactory.getLogger(TAG).info("animateCamera " + latLng);
            //带动画移动地图
            final LatLng targetBefore = map.getCameraPosition().target;
            LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + targetBefore);
            // When moveToTargetLevel is true, zoom is pinned at 18; when false, the zoom stays as
            // it is. The animation lasts 100 ms and has no completion callback.
            if (moveToTargetLevel) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            }
            // Read right after animateCamera returns; the value is only logged and plays no part
            // in the move.
            final LatLng targetEnd = map.getCameraPosition().target;
            LoggerFactory.getLogger(TAG).info("map center after moveCamera:" + targetEnd);
        }
    }

    /**
     * Runs through ThreadHelper after delayMillis. The map and item are only read later, inside
     * the listener, so they must still be non-null then, and so must the item's poi and base_info.
     */
    public static void moveCamera(final Map map, final HpCommonPoiMarker poiMarker, final PoiLabel item, long delayMillis) {
        ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a null marker the delayed task does nothing, and the label is never shown.
                if (poiMarker != null) {
                    poiMarker.setOnAnimationFinishListener(new CommonPoiSelectMarkerView.OnAnimationFinishListener() {
                        @Override
                        public void onAnimationFinish() {
                            LatLng markerLatlng = new LatLng(item.getPoi().base_info.lat, item.getPoi().base_info.lng);
                            LatLng centerLatlng = map.getCameraPosition().target;
                            //地图中心已停在marker上
                            boolean centeredOnMarker = (centerLatlng != null && LatLngHelper.isSamePosition(markerLatlng, centerLatlng));
                            // The label is shown only if the camera has settled on the marker's
                            // own coordinate and the item allows it; otherwise it stays as it was.
                            if (centeredOnMarker && item.canShowLabel()) {
                                item.showLabel();
                            }
                        }
                    });
                }
            }
        }, delayMillis);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animate, float zoom) {
        if (latLng == null || map == null) {
            return;
        }

        //中断cameraChange
        map.stopAnimation();

        // With a positive zoom, both moves use it. With zoom <= 0 the immediate move jumps to 18 and
        // the animated one to 15.
        if (!animate) {
            //立即移动地图
            if (zoom > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f));
            }

        } else {
            //带动画移动地图
            final LatLng targetBefore = map.getCameraPosition().target;
            if (zoom > 0) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.f), 100, null);
            }

            PoiLog.info(TAG, "map center before moveCamera--target：" + targetBefore + "--- latLng：" + latLng);
        }
    }

    /**
     * Pans to latLng and keeps the current zoom, with the same null guard and stopAnimation call
     * as the other overloads.
     */
    public static void moveCamera(Map map, LatLng latLng, boolean animate) {
        if (latLng == null || map == null) {
            return;
        }

        //中断cameraChange
        map.stopAnimation();

        if (!animate) {
            //立即移动地图
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            //带动画移动地图
            final LatLng targetBefore = map.getCameraPosition().target;
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            PoiLog.info(TAG, "map center before moveCamera--target：" + targetBefore + "--- latLng：" + latLng);
        }
    }

}
