/*
 * Holds string keys for order data, nested by role: ParamKeys names the entries that carry order
 * fields such as ids, payment status and state, while ActionKeys names order events such as status
 * changes, route changes, cancellation and finishing.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingConstants {

    interface Order {

        interface ParamKeys {

            String PARAMS_DATA = "params_data";

            String IM_PRODUCT_ID = "im_product_id";

            String ORDER_PASSENGER_ID = "order_passenger_id";

            String PARAMS_TRAVEL_ID = "params_travel_id";

            String PARAMS_OID = "params_oid";

            String ORDER_BUSINESS_ID = "order_business_id";


            /**
             * Unlike its neighbours this value is camelCase, so senders and readers must use this
             * exact spelling.
             */
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";

            String PARAMS_PAY_STATUS = "params_pay_status";

            String O_STATE = "o_state";

        }

        interface ActionKeys {
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";

            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";

            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

            /**
             * Upper-case, unlike the other action keys; string comparison is case-sensitive.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
        }
    }
}
