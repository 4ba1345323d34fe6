/*
 * Declares the map-side navigation controller, extending the Navigator contract with route
 * display, camera, overlay, zoom and state queries. Callers bind it to a DidiMap or a MapView,
 * supply route geometry through the setRoute methods or the JSON loaders, and receive updates
 * through the nested RouteListener and ZoomListener callbacks. The interface has no fields, so any
 * state or required call order belongs to its implementations.
 */
package com.didi.map.navigation;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Viewport;
import com.didi.map.outer.model.RouteStep;
import com.didi.navi.outer.navigation.NaviPosition;
import com.didi.navi.outer.navigation.NaviBounds;
import com.didi.navi.outer.navigation.RouteStyle;
import com.didi.navi.outer.navigation.RouteOptions;

import java.util.List;

public interface MapNavigator extends com.didi.navi.outer.Navigator {
    /**
     * Receives a float zoom value. An instance is passed in through setRouteWithStepsAndTag.
     */
    interface ZoomListener {
        void onZoom(float zoom);
    }
    /**
     * Receives a success flag together with a NaviPosition. It is registered through
     * setRouteListener.
     */
    interface RouteListener {
        void onChanged(boolean ok, NaviPosition position);
    }

    boolean isRunning();
    int getState(int id);
    void clearRoute();
    void setRouteEnabled(boolean enable);
    void refresh();
    boolean isEnabled();
    NaviPosition getCameraPosition();
    /**
     * Takes the lock state as a flag, alongside lockCamera and unlockCamera below, which take no
     * argument.
     */
    void setCameraLocked(boolean lock);
    boolean hasLane(int lane);
    Viewport getViewport();
    long getInterval();
    void setAutoUpdate(boolean update);
    void resetView();
    boolean isNightMode();
    @Deprecated
    void setTrafficEnabled(boolean enable);
    boolean isTrafficEnabled();
    void clearCache();
    void setCacheEnabled(boolean enable);
    LatLng getCenter();
    String getRouteId();
    void setShowRouteId(boolean show);
    long getElapsedTime();
    void setShowTimer(boolean show);

    void lockCamera();
    void setCompassEnabled(boolean enable);
    void unlockCamera();
    /**
     * Both length methods take the point list with its RouteStep list, and the At variant adds an
     * int index.
     */
    float computeRouteLength(List<LatLng> points, List<RouteStep> stepSize);
    float computeRouteLengthAt(List<LatLng> points, List<RouteStep> stepSize, int index);

    void setMapType(int type);
    void bindMapView(MapView mapView);

    void moveTo(LatLng point);
    void addOverlay(com.didi.map.outer.model.OverlayOptions overlay);

    void setStyle(String style);
    void drawPolyline(List<LatLng> path);

    void setVisible(boolean visible);
    void setIcon(byte[] icon);
    boolean isReady();

    boolean isNavigating();
    int getRouteState();
    void clearOverlays();

    void reset();
    void setZoom(float zoom);
    void setMargin(int x, int y);

    void setPadding(int left, int top, int right, int bottom);

    /**
     * The caller passes its current zoom level together with the target point.
     */
    void animateTo(DidiMap map, LatLng to, float curZoomLevel);

    void attachTo(DidiMap didiMap, boolean immediately);

    void attachMapView(MapView mapView);

    void setCenter(LatLng point, float dur);

    void setOverlayOptions(com.didi.map.outer.model.OverlayOptions options);

    void setRouteListener(RouteListener listener);

    /**
     * Overlay tag, style, icon and display options are each supplied as a separate object through
     * their own setter.
     */
    void setOverlayTag(com.didi.map.route.overlay.OverlayTag overlayTag);

    void setOverlayStyle(com.didi.map.route.overlay.OverlayStyle overlayStyle);

    void setOverlayIcon(com.didi.map.route.overlay.OverlayIcon overlayIcon);

    void setOptions(com.didi.map.route.overlay.DisplayOptions options);
    /**
     * Takes parsed JSON objects, and the RouteJson form is the same type that
     * RouteQueryEngine.requestRoute returns.
     */
    void loadJsonTag(com.didi.navi.outer.json.TagJson jsonTag);
    void loadJsonRoute(com.didi.navi.outer.json.RouteJson jsonRoute);
    void setNavigationListener(com.didi.navi.outer.navigation.NaviListener listener);

    void setCameraPosition(NaviPosition position, boolean animate);
    void setBounds(NaviBounds bounds);
    void setRouteStyle(RouteStyle routeStyle);
    void setNavigationConfig(com.didi.navi.outer.navigation.NaviConfig cfg);
    void setRouteOptions(RouteOptions routeOptions);
    void setText(String text);
    /**
     * Route geometry setters form a ladder: points only, then points with RouteStep lists, then an
     * added int width, then also a ZoomListener.
     */
    void setRoutePoints(List<LatLng> points);
    void setRouteWithSteps(List<LatLng> points, List<RouteStep> steps);
    void setRouteWithStepsAt(List<LatLng> points, List<RouteStep> steps, int width);
    void setRouteWithStepsAndTag(List<LatLng> points, List<RouteStep> steps, int width, ZoomListener listener);

    void setAutoFollow(boolean auto);
    /**
     * Two-flag form of setAutoFollow that carries a separate zoom flag.
     */
    void setAutoFollowAndZoom(boolean auto, boolean zoom);
    /**
     * Takes raw icon bytes as an array, like setIcon above.
     */
    void setIconData(byte[] icon);
    boolean isLayerVisible(int layer);
    boolean isPointInView(LatLng point);
    int getRouteStep(int index);
    long getLastUpdate();
    void setRefreshEnabled(boolean enable);
    void detach();
    /**
     * Needs only a path, unlike computeRouteLength, which also takes RouteStep lists.
     */
    float measureLength(List<LatLng> path);
    void hideRoute();
    void setActiveIndex(int index);
    void setShowRoute(boolean show);
    void resetTraffic();
    void zoomToRoute();
    /**
     * Zooms to a caller-given point list rather than the current route used by zoomToRoute.
     */
    void zoomToPoints(List<LatLng> points);
    void setZoomGesturesEnabled(boolean enable);
    /**
     * Takes an int level, while setZoom takes a float.
     */
    void zoomToLevel(int level);
    boolean isRouteLocked();
    boolean isCameraFollowing();
    void resetState();
    void refreshRoute();
    void setLevel(int level);
    void setRoutePath(List<LatLng> path);
    void setCompassVisible(boolean visible);
    void setAnimationEnabled(boolean enable);
    boolean isAnimationEnabled();
    int getZoomLevel();
}
