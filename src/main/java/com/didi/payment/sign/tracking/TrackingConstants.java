/*
 * Holds the event ids and parameter keys used when reporting analytics events, grouped as nested
 * classes of string constants.
 */
package com.didi.payment.sign.tracking;

/**
 * 埋点事件的常量定义类
 */
public class TrackingConstants {

    /**
     * 埋点事件Id
     */
    public static class EventNames {
        /**
         * Sign channel events, including the confirm and cancel actions of the close popup.
         */
        public static final String signChannelClick = "kf_payset_sign_channel_ck";
        public static final String signChannelClosePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        public static final String signChannelClosePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String signChannelSwitch = "kf_payset_sign_channel_sw";

        /**
         * Autopay popup events, covering its return and close actions and a pay-way item.
         */
        public static final String autoPayPopupSwitch = "kf_autopay_popup_sw";
        public static final String autoPayReturnClick = "kf_autopay_return_bt_ck";
        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";
        public static final String autoPayPaywayItemClick = "kf_autopay_payway_item_ck";

        //绑定失败
        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";
        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String netbankBindError = "tong_p_x_password_free_netbank_bind_error";
        public static final String payBindError = "tong_p_x_19pay__bind_error";

        /**
         * Wallet payment page events for the travel card, cashback, payment insured and payment
         * guide entries.
         */
        public static final String travelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String cashbackSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String cashbackClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";
    }

    /**
     * 埋点参数定义
     */
    public static class ParamKeys {
        /**
         * SignTracker.track writes both keys into every event it sends through either overload.
         * cityId uses the same key name as the common-params entry its value is read from.
         */
        public static final String passengerId = "passenger_id";
        public static final String cityId = "city_id";

        /**
         * Keys for extra event parameters. SignTracker never sets these itself, so a caller has to
         * put them in the map it passes to track.
         */
        public static final String channelId = "channel_id";
        public static final String autoPayStatus = "auto_pay_status";
        public static final String payChannel = "pay_channel";
        public static final String btTxt = "bt_txt";
    }
}
