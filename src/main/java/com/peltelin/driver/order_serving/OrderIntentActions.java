/*
 * Holds the string keys used to pass order data along. Through its three super-interfaces it also
 * inherits every status, flag and event constant, so this one type exposes all of them.
 */
package com.peltelin.driver.order_serving;

/**
 * A field name repeated across these super-interfaces would make any unqualified use of that name
 * ambiguous, so each name must stay unique.
 */
public interface OrderIntentActions extends OrderStatusActions, OrderFlags,
        OrderEventActions {

    String stopoverPointId = "order_stopover_point_id";

    String orderPassengerId = "order_passenger_id";


    String orderChangeStatus = "parameter_order_change_status";

    String newOrderParamsNeeded = "new_order_params_needed";

    String orderStateLoadingBundle = "parameter_order_state_loading_bundle";

    String statusChangedBundle = "parameter_status_changed_bundle";

    String receiveMsgDataByPush = "parameter_receive_msg_data_by_push";
    String orderBillKey = "extra_data_order_bill_key";

    String orderChangeOid = "parameter_order_change_oid";

    String goToService = "driver.intent.action.go.to.service";

    String goToDetail = "driver.intent.action.go.to.detail";
}
