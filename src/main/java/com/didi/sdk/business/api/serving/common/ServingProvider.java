package com.didi.sdk.business.api.serving.common;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

/**
 * A combined interface of {@link IMServiceProvider.ImOrderInfo} and {@link OrderServiceProvider.OrderInfo}.
 */
public interface ServingProvider extends IMServiceProvider.ImOrderInfo, OrderServiceProvider.OrderInfo {

    /**
     * Interface fields are implicitly public static final, and every implementer inherits them.
     * CODE_B and CODE_C are both 1, so they compare equal and cannot both be case labels in one
     * switch.
     */
    int CODE_A = 0;
    int CODE_B = 1;
    int CODE_C = 1;

    /**
     * Gets the car level of the service.
     * @return the car level.
     */
    int getCarLevel();

    /**
     * Gets the name of the service.
     */
    String getServiceName();

    /**
     * Checks if the service has paid or not.
     * @return a boolean value which indicates whether the service has paid.
     */
    boolean isPaymentDone();

    boolean isRefundable();

    boolean isOnline();

    /**
     * Checks if the safety panel of the service should be enabled or not.
     *
     * @return a boolean value which indicates whether the service safety panel should be enabled.
     */
    boolean isSafetyEnabled();

    /**
     * Checks if the chat panel of the service should be enabled or not.
     *
     * @return a boolean value which indicates whether the chat panel of the service should be enabled.
     */
    boolean isChatEnabled();

    /**
     * Checks if the order is able to be cancelled or not.
     * @return a boolean value which indicates whether the order is able to be cancelled.
     */
    boolean isCancelable();

    /**
     * Checks if the current order is editable or not.
     * <p>
     * Editable means that the user is able to make changes on the order.
     *
     * @return a boolean value which indicates whether the order is editable.
     */
    boolean isEditable();

    /**
     * Checks if the customer has to pay immediately or not.
     *
     * @return <code>true</code> if the customer has to pay now.
     */
    boolean isNeedPay();


    /**
     * Checks if should show map or not.
     * @return a boolean value which indicates whether the map should show on the background.
     */
    boolean isShowMap();

    /**
     * Title and note are plain strings. Nothing here says whether they may be null.
     */
    String getOrderTitle();

    String getOrderNote();

    /**
     * The route points as a list. Start and end are exposed separately below.
     */
    List<MapServiceProvider.Poi> getRoutePois();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    /**
     * Gets the service status.
     *
     * @return the service status.
     */
    int getServingStatus();

    /**
     * Checks if the current order is currently selected.
     *
     * @return a boolean value which indicates whether the order is currently selected.
     */
    boolean isPriorityOrder();

    /**
     * Checks if current order supports cancel operation.
     * @return <code>true</code> if current order support cancel operation.
     */
    boolean isSupportCancel();

    boolean isRatingRequired();

    boolean isInvoiceRequired();

    /**
     * Checks if call is supported or not.
     */
    boolean isCallEnabled();

    boolean isSwitchEnabled();

    boolean isTripStarted();

    boolean isDriverArrived();

    boolean isPassengerOnBoard();

    boolean isShareEnabled();

    boolean isFinished();

    @Override
    int getOrderStatus();

    @Override
    int getProductId();

}
