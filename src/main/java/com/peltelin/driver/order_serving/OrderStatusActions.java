/*
 * Constant string keys for order status changes, grab and finish success, safety tips and dialogs,
 * and route and pass-point events; each is implicitly public static final.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单状态变化及接单
 */
public interface OrderStatusActions {

    String orderGrabSuccess = "action_order_grab_success";

    String orderStatusChanged = "action_order_status_changed";

    String orderStatusDelete = "action_order_status_delete";

    String orderStatusError = "action_order_status_error";

    String orderStatusPreChanged = "action_order_status_pre_changed";

    String orderFinishSuccess = "action_order_finish_success";

    String routePlanQuery = "action_route_plan_query";

    String orderStateLoading = "action_order_state_loading";

    String refreshPassengerCardView = "action_refresh_passenger_card_view";

    String showOrderSafetyTips = "action_show_order_safety_tips";

    String showOrderSafetyDialog = "action_show_order_safety_dialog";

    /**
     * The field name says hide, but the value spells hidden, so any match must use the value
     * string.
     */
    String hideOrderSafetyDialog = "action_hidden_order_safety_dialog";

    String cancelTrip = "action_cancel_trip";

    /**
     * Unlike its neighbours, this value uses dots rather than the action_ underscore form.
     */
    String getDayInfo = "action.get.dayinfo";

    /**
     * These two keys differ only by the 40 and 200 suffix, so each must be matched separately.
     */
    String arrivedPassPoint40 = "action_arrived_pass_point_40";

    String arrivedPassPoint200 = "action_arrived_pass_point_200";

    String walkOrderModifyByService = "action_walk_order_modify_by_service";

    String refreshRoutePointMap = "action_refresh_route_point_map";

    String endChargeSuccess = "action_end_charge_success";
}
