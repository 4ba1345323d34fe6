/*
 * Holds the settings for a point-of-interest selection flow: start and end pairs, city, query,
 * waypoints, display flags and callbacks. buildRequestParams starts from CommonParam's base
 * parameters and adds user and search fields. hasValidStartPoi and hasValidEndPoi delegate to
 * PoiSelectPointPair.isValid. copy and clone both go through the superclass clone, and nothing
 * here duplicates the pairs, lists or callbacks itself.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {
    private static final long serialVersionUID = 1743290509223551494L;
    /**
     * hasValidStartPoi is true only when this is set and its poi passes RpcPoi.isValid;
     * endPoiAddressPair is checked the same way by hasValidEndPoi.
     */
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    public String city_name;
    public int city_id;
    public int requestPageNum;
    public ArrayList<RpcPoi> recommends;
    public String query;

    /**
     * BFF v5接口是否获取气泡站信息
     */
    public boolean isShowStationInfo;
    /**
     * 站点信息
     */
    public StationInfo stationInfo;
    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;//是否要展示目的地选择入口 默认不展示
    public boolean isDispalyDestinationMapEntranceV6 = false;//是否要展示目的地选择入口 默认不展示
    public int entranceDepartureConfirmPageType;

    //地址动作类型
    public int addressType = 1;
    public String order_type = "0";
    public String assist;

    //传递到确认页的需求号
    public String businessType = "";
    public int isHomeAndCompanySet = 0;
    public String currentTraceId = "";

    public String textSearchSessionID = "";//用来区分同一个页面多种搜索行为之间的页面顺序

    public String primaryId;

    public String searchHint;
    /**
     * Reachable only through setCities and getCities, which store and return the caller's list
     * reference as is.
     */
    private ArrayList<C> cities;
    public boolean showSelectCity = true;  //是否展示城市选择的文案和图标
    public boolean canSelectCity = true;  //是否可以选择城市
    public boolean isSearchCityMode = false;  //是否开启
    public boolean showCommonAddress = true;
    public int selectTime;

    public float fontScale = 0;  //0默认  1.1 增大10%

    public boolean isCrossCity = false;

    public boolean showAllCity = false;

    public boolean hideHomeCompany = false;

    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    /**
     * Starts at the same value as DEFAULT_PLACE_TYPE, but the two are separate literals, so
     * changing one leaves the other unchanged.
     */
    public int placeType = 8;  //8=不限，1=学校

    public String is_test;
    public String wifiInfor;
    public String requestScene;


    public int isNeedCommon = 0;

    public boolean isDisplayTrafficReport = true; //是否展示路况提示

    public String mansearch;

    public String is_no_cache;

    public boolean isShowCityIndexControlView = true;  //是否显示城市索引ControlView

    public String flightNo;
    public String departure_time;
    public String entrancePageId;
    public int headerShowType;


    /**
     * Returns null when the superclass refuses to clone, because the exception is printed and
     * swallowed, so callers must handle a null copy.
     */
    public PoiSelectParam copy() {
        PoiSelectParam copy = null;
        try {
            copy = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    public CommonAddressCallback commonAddressCallback;

    /**
     * Read by buildRequestParams and getUserId; when it is null, neither token nor user id is
     * available.
     */
    public GetUserInfoCallback getUserInfoCallback;
    public ManagerCallback managerCallback;
    public SearchTextCallback searchTextCallback;
    public FenceInfo recFenceInfo;
    public CommonAddressControlType commonAddressControlType;

    public boolean isConfirmed = false;
    /**
     * Starts as an empty list, so a freshly built param never has a null waypoint list.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    public boolean isShowWayPointNewGuidebubble = false;      //途经点拼车模式是否显示新手引导气泡
    public boolean isShowWayPointCompleteButton = false;      //顺风车是否显示完成按钮
    public boolean isNeedEnableClickCityTopTab = false;        //捷运市场列表是否可以点击城市tab
    public boolean isShowTipsInDepartureConfirmPage = false;   //是否在上车点确认页显示温馨提示
    public boolean showAddressSwitch = true;  //whetherisshowaddressSwitch
    public String confirmEntrancePage;//从哪个页面进入确认页

    public boolean isSupportRespectOldMode = false; // 是否支持尊老模式。默认false。

    /**
     * Sent as is_search only when positive; 0 or a negative value leaves the key out of the
     * request.
     */
    public int isSearch = 0;
    public int toastTextRes = 0;

    /**
     * Each letter family reuses the same numbers, e.g. MODE_ONE_A, MODE_ONE_B and MODE_ONE_F are
     * all 1, so an int alone does not say which family it came from.
     */
    public static final int MODE_ONE_A = 1;
    public static final int MODE_TWO_A = 2;
    public static final int MODE_THREE_A = 3;
    public static final int MODE_FOUR_A = 4;

    /**
     * With SOURCE retention this marker is discarded at compile time and cannot be seen by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchScene {

    }

    /**
     * Only non-empty values are added, e.g. token "abc", empty user id and isSearch 2 add
     * token=abc and is_search=2 but no user_id. Each callback getter is called twice, once to test
     * and once to store.
     */
    public Map<String, Object> buildRequestParams(Context context) {
        Map<String, Object> params = getBaseParams(context);
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }
        return params;
    }

    /**
     * Returns a new, empty, mutable map on each call, independent of this object's fields.
     */
    public HashMap<String, Object> createExtraParams() {
        HashMap<String, Object> extraParams = new HashMap<>();
        return extraParams;
    }

    public boolean hasValidStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.isValid();
    }

    public boolean hasValidEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.isValid();
    }

    /**
     * 获取userID
     */
    public String getUserId() {
        // Passes the callback's value through unchecked, unlike buildRequestParams, which skips an
        // empty user id.
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        } else {
            return "";
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageSource {
    }


    /**
     * Same value as the placeType default above.
     */
    public static final int DEFAULT_PLACE_TYPE = 8;//地址搜索页默认点类别为全部

    public static final String DROPOFF_CONFIRM = "dropoff_confirm"; //专车乘客首页终点页
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list"; //专车乘客首页终点列表页
    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map"; //专车乘客首页地图选终点
    public static final String PICKUP_CONFIRM = "pickupconfirm"; //专车乘客首页上车点页
    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list"; //专车乘客首页上车点列表页
    public static final String SMALL_MAP_HOME_PAGE = "smallmaphomepage";
    public static final String PINCHECHE = "pincheche";
    public static final String CALL_CAR = "call_car"; //叫车首页
    public static final String ADDRESS_PAGE = "address"; //地址搜索二级页面
    public static final String DISABLE_CAR = "disable_car"; //残车页面
    public static final String DROP_AIRPORT = "drop_ariport"; //address to aeriport page
    public static final String PICK_AIRPORT = "pick_airport"; //aeriport to address page
    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String HOMEPAGE = "homepage"; // 有地图首页
    public static final String AIRPORT_DESTINATION = "airport_destination"; //机场终点选择
    public static final String INDV_PICKUP = "indvpickup"; //个人拼车上车点二级列表页
    public static final String INDV_DESTINATION = "indvdestination"; //个人拼车终点二级列表页
    public static final String SFC_HOMEPAGE = "sfchomepage"; //顺风车首页
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage"; //ShenFengche confirmpage
    public static final String BUSINESS_CAR = "business_car"; // 商务车
    public static final String BABY_CAR = "baby_car"; //童车
    public static final String CHANGE = "change";
    public static final String COMPANY = "company";
    public static final String INTERCITY_CARPOOL = "intercity_carpool";//市拼车
    public static final String TRIP_ASSISTANT = "trip_assistant"; //行程助手
    public static final String YUEGANG = "yuegang";
    public static final String HOME = "home";
    public static final String WAYPOINT = "waypoint";

    public static final String HOMEPAGE_NO_MAP = "homepage_nomap";
    public static final String BOOK = "book";


    public static final int MODE_ZERO = 0;

    public static final int MODE_ONE_B = 1;
    public static final int MODE_TWO_B = 2;
    public static final int MODE_THREE_B = 3;
    public static final int MODE_FOUR_B = 4;

    public static final int MODE_ONE_C = 1;
    public static final int MODE_TWO_C = 2;
    public static final int MODE_THREE_C = 3;
    public static final int MODE_FOUR_C = 4;

    public static final int MODE_ONE_D = 1;
    public static final int MODE_TWO_D = 2;

    public static final int MODE_ONE_E = 1;
    public static final int MODE_TWO_E = 2;
    public static final int MODE_FIVE = 5;

    public static final int MODE_ONE_F = 1;


    /**
     * Key string for this parameter object.
     */
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    /**
     * Declares no retention policy, so the language default of CLASS retention applies.
     */
    public @interface PageType {
    }

}
