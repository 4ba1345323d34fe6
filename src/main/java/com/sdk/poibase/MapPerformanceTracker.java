/*
 * Collects startup and map performance metrics in one shared attribute map and uploads them as a
 * single Omega event named map_element_show_time. Each record method writes its keys only while
 * its guard key is absent, so the first value wins until reset clears the map. report fills -1
 * into ten time keys that were never recorded and sends the event once per reset;
 * recordAnnotationUpdate calls report itself. Every public instance method is synchronized on the
 * single instance, so attrs is only read or changed under that lock.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapPerformanceTracker {

    /**
     * Created lazily in getInstance and never replaced, so reset is the way to start a fresh
     * measurement.
     */
    private static  MapPerformanceTracker instance;

    //------------------------------------------------------------------------------------------------------
    //地图性能指标埋点
    public static final String SPLASH_START_TIME = "splash_start_time";//启动时闪屏启动时间
    /**
     * Time keys that have no dedicated method here can be stored through recordTime(key), which
     * stamps the current time.
     */
    public static final String MAIN_ACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";//启动时mainactivity的onstart时间
    public static final String MAIN_ACTIVITY_CREATE_TIME = "mainactivity_create_time";//启动时mainActivity的create时间
    /**
     * LAUNCH_HOT and LAUNCH_COLD are values to pass to setLaunchType, not attribute keys.
     */
    public static final String LAUNCH_HOT = "hot";//热启动
    public static final String LAUNCH_COLD = "cold";//冷启动
    public static final String APP_LAUNCH_TIME = "app_launch_time";//app启动时间
    public static final String MAP_CREATE_TIME = "map_create_time";//地图 SDK create 时间
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";//地图 SDK 初始化时间
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";//地图上定位首次显示结束时间
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";//地图上定位首次显示经度
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";//地图上定位首次显示纬度
    public static final String ADD_PRODUCT_ID_TIME = "add_productid_time";//添加productid 时间
    public static final String PIN_REQUEST_LNG = "pin_request_lng";//上车点重新请求经度
    public static final String PIN_REQUEST_LAT = "pin_request_lat";//上车点重新请求纬度
    public static final String PIN_REQUEST_TIME = "pin_request_time";//上车点重新请求时间
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";//上车点重新返回经度
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";//上车点重新返回纬度
    public static final String PIN_RESPONSE_STATE = "pin_response_state";//上车点返回状态码
    public static final String PIN_RESPONSE_TIME = "pin_response_time";//上车点重新返回时间
    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";//气泡出现时间
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";//ETA 气泡出现时间
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";//当前 ETA 内容
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";//首次定位失败
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";//首次定位失败
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";//首次定位回调时间
    public static final String LOC_START_TIME = "loc_start_time";//定位开始时间
    public static final String MAP_FRAGMENT_CREATE_TIME = "mapfragment_create_time";//业务层 MapFragment create 时间
    public static final String LOCATION_POI_RESPONSE_TIME = "locationpoi_response_time";//返回地址
    public static final String LOCATION_POI_RESPONSE_CODE = "locationpoi_response_code";//地址返回code
    public static final String LOCATION_POI_REQUEST_TIME = "locationpoi_request_time";//请求地址时间
    public static final String APP_LAUNCH_TYPE = "app_launch_type";//app启动状态
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";//地图初始化完成事件
    public static final String MAP_SHOW_TIME = "map_show_time";//地图loaded时间
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";//地图视野调整结束时间
    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";//地图视野调整次数


    // -------------------------------------------------------------------------------------
    //地图bff接口字段
    //中心点大头针
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    //gps按钮
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    //beacon推荐点
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    //marker打点
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";

    /**
     * PRODUCT_ID and MAP_VENDOR hold integers rather than times, and report gives them no -1
     * default, so they are left out of the event if never set.
     */
    public static final String PRODUCT_ID = "productid";
    public static final String MAP_VENDOR = "map_vendor";


    /**
     * Set by report after the event is sent and cleared only by reset; later report calls still
     * fill defaults but send nothing.
     */
    private boolean reported = false;//是否已经上报

    //埋点属性，只上报一次
    private Map<String, Object> attrs;

    /**
     * Private so getInstance is the only way to get the tracker; attrs starts empty.
     */
    private MapPerformanceTracker() {
        attrs = new HashMap<String, Object>();
    }

    /**
     * 获取单一实例
     *
     * @return 返回地图性能指标埋点对应的类示例
     */
    public static synchronized MapPerformanceTracker getInstance() {
        // getInstance is synchronized on the class, so two first callers cannot create two
        // trackers.
        if (instance == null) {
            instance = new MapPerformanceTracker();
        }

        return instance;
    }

    /**
     * 存入时间戳, 用来计算各项指标的耗时
     */
    public synchronized void recordTime(String key) {
        // Every call passes its time to TrackLogger, but only the first per key is stored; a
        // second recordTime("splash_start_time") logs a new stamp and leaves the stored one
        // unchanged.
        long current = System.currentTimeMillis();
        TrackLogger.log("Track", "%s=%s", key, current);
        if (!attrs.containsKey(key)) {
            attrs.put(key, current);
        }
    }

    public synchronized void checkAttrs() {
        if (attrs == null) {
            return;
        }

    }

    /**
     * 记录app启动类型
     */
    public synchronized void setLaunchType(String type) {
        // Only APP_LAUNCH_TYPE is tested; APP_LAUNCH_TIME is written with it, so both keep the
        // first call's values.
        if (attrs.get(APP_LAUNCH_TYPE) == null) {
            attrs.put(APP_LAUNCH_TYPE, type);
            attrs.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 地图 SDK create start
     */
    public synchronized void recordMapCreate() {
        if (attrs.get(MAP_CREATE_TIME) == null) {
            //地图 SDK create 时间
            attrs.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 地图 SDK 组件 初始化
     */
    public synchronized void recordMapInitialize() {
        if (attrs.get(MAP_INITIALIZE_TIME) == null) {
            attrs.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (attrs.get(MAP_SHOW_TIME) == null) {
            //地图 loaded 时间
            attrs.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * vendor is stored as an Integer; a later call with another vendor is ignored until reset.
     */
    public synchronized void setMapVendor(int vendor) {
        if (attrs.get(MAP_VENDOR) == null) {
            attrs.put(MAP_VENDOR, vendor);
        }
    }

    /**
     * 地图上定位首次显示
     */
    public synchronized void recordFirstLocationShow(double lng, double lat) {
        // Guarded by the longitude key alone; the three keys are always written together, so a
        // later location never overwrites part of the first one.
        if (attrs.get(LOC_FIRST_SHOW_LNG) == null) {
            //地图上定位首次显示经度
            attrs.put(LOC_FIRST_SHOW_LNG, lng);
            //地图上定位首次显示纬度
            attrs.put(LOC_FIRST_SHOW_LAT, lat);
            //地图上定位首次显示时间
            attrs.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 上车点重新请求
     */
    public synchronized void recordPinRequest(double lng, double lat, long timeStamp) {
        // timeStamp is stored as given rather than read from System.currentTimeMillis(); a missing
        // PIN_REQUEST_TIME becomes -1 in report.
        if (attrs.get(PIN_REQUEST_LNG) == null) {
            //上车点重新请求经度
            attrs.put(PIN_REQUEST_LNG, lng);
            //上车点重新请求纬度
            attrs.put(PIN_REQUEST_LAT, lat);
            //上车点重新请求时间
            attrs.put(PIN_REQUEST_TIME, timeStamp);
        }
    }

    /**
     * 上车点重新返回
     */
    public synchronized void recordPinResponse(double lng, double lat, int status, long timeStamp) {
        // Keeps only the first response; status is stored as an Integer under PIN_RESPONSE_STATE
        // next to the caller's timeStamp.
        if (attrs.get(PIN_RESPONSE_LNG) == null) {
            //上车点重新返回经度
            attrs.put(PIN_RESPONSE_LNG, lng);
            //上车点重新返回纬度
            attrs.put(PIN_RESPONSE_LAT, lat);
            //上车点返回状态码
            attrs.put(PIN_RESPONSE_STATE, status);
            //上车点重新返回时间
            attrs.put(PIN_RESPONSE_TIME, timeStamp);
        }
    }

    /**
     * 中心点大头针
     */
    public synchronized void recordCenterPinResult(double lng, double lat) {
        // Suffix 1 marks the center pin; here the latitude key guards the pair, while the location
        // and pin methods test longitude.
        if (attrs.get(PIN_RESULT_LAT1) == null) {
            attrs.put(PIN_RESULT_LAT1, lat);
            attrs.put(PIN_RESULT_LNG1, lng);
        }
    }

    /**
     * gps按钮
     */
    public synchronized void recordGpsPinResult(double lng, double lat) {
        // Same first-wins rule with suffix 2, for the GPS button.
        if (attrs.get(PIN_RESULT_LAT2) == null) {
            attrs.put(PIN_RESULT_LAT2, lat);
            attrs.put(PIN_RESULT_LNG2, lng);
        }
    }

    /**
     * beacon推荐点
     */
    public synchronized void recordBeaconPinResult(double lng, double lat) {
        // Same first-wins rule with suffix 3, for the beacon point.
        if (attrs.get(PIN_RESULT_LAT3) == null) {
            attrs.put(PIN_RESULT_LAT3, lat);
            attrs.put(PIN_RESULT_LNG3, lng);
        }
    }


    /**
     * marker打点
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long lastUpdateTime) {
        // The first annotation's position and time are kept, but report still runs on every call.
        if (attrs.get(ANNOTATION_UPDATE_LNG) == null) {
            attrs.put(ANNOTATION_UPDATE_LNG, lng);
            attrs.put(ANNOTATION_UPDATE_LAT, lat);
            attrs.put(ANNOTATION_UPDATE_TIME, lastUpdateTime);
        }
        // Triggers the single upload; after the first report, later calls only refill -1 defaults
        // because reported is already true.
        report();
    }

    /**
     * 添加productid
     */
    public synchronized void setProductId(int productId) {
        // The id is stored together with the moment it was set; a second id is ignored until
        // reset.
        if (attrs.get(PRODUCT_ID) == null) {
            attrs.put(PRODUCT_ID, productId);
            //获取ProductID 时间
            attrs.put(ADD_PRODUCT_ID_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 首次定位失败
     */
    public synchronized void recordFirstLocationError(int errorCode) {
        // Keeps the code and time of the first failure only.
        if (attrs.get(LOC_FIRST_ERR_CODE) == null) {
            attrs.put(LOC_FIRST_ERR_CODE, errorCode);
            attrs.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    /**
     * 地址请求返回
     */
    public synchronized void recordLocationPoiResponse(int errorCode) {
        if (attrs.get(LOCATION_POI_RESPONSE_CODE) == null) {
            attrs.put(LOCATION_POI_RESPONSE_CODE, errorCode);
            attrs.put(LOCATION_POI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Clears every metric and re-arms report, so the next report sends a new event built only from
     * values recorded after this call.
     */
    public synchronized void reset() {
        attrs.clear();
        reported = false;
    }


    /**
     * 上报事件
     */
    public synchronized void report() {
        // Missing time keys get -1, so the event always carries these ten fields; if the map was
        // never shown, map_show_time is sent as -1. The -1 is an Integer while recorded times are
        // Long. The placeholders stay in attrs, so later calls such as recordMapShow see their key
        // as set and do nothing until reset.
        if (attrs.get(MAP_CREATE_TIME) == null) {
            attrs.put(MAP_CREATE_TIME, -1);
        }
        if (attrs.get(MAP_INITIALIZE_TIME) == null) {
            attrs.put(MAP_INITIALIZE_TIME, -1);
        }
        if (attrs.get(LOC_FIRST_SHOW_TIME) == null) {
            attrs.put(LOC_FIRST_SHOW_TIME, -1);
        }
        if (attrs.get(MAP_SHOW_TIME) == null) {
            attrs.put(MAP_SHOW_TIME, -1);
        }
        if (attrs.get(PIN_REQUEST_TIME) == null) {
            attrs.put(PIN_REQUEST_TIME, -1);
        }
        if (attrs.get(PIN_RESPONSE_TIME) == null) {
            attrs.put(PIN_RESPONSE_TIME, -1);
        }
        if (attrs.get(ANNOTATION_UPDATE_TIME) == null) {
            attrs.put(ANNOTATION_UPDATE_TIME, -1);
        }
        if (attrs.get(ADD_PRODUCT_ID_TIME) == null) {
            attrs.put(ADD_PRODUCT_ID_TIME, -1);
        }
        if (attrs.get(LOC_FIRST_ERR_TIME) == null) {
            attrs.put(LOC_FIRST_ERR_TIME, -1);
        }
        if (attrs.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            attrs.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }
        // putAllAttrs gets the whole map, including -1 placeholders and any keys stored through
        // recordTime.
        if (!reported) {
            //数据上报
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attrs);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }


}
