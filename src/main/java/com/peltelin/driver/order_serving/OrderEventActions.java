/*
 * Constant string keys naming order cancellation and bottom-click events; as interface fields they
 * are implicitly public static final.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单取消及点击事件
 */

public interface OrderEventActions {

    String orderCancelByPassenger = "action_order_cancel_by_passenger";

    String orderCanceledByDriver = "action_order_canceled_by_driver";

    String orderBottomClick = "action_order_bottom_click";

    String serialOrderCanceled = "action_serial_order_canceled";
}
