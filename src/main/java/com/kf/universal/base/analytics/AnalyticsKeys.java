/*
 * Holds string constants used by the analytics code. PageKeys are event names passed to
 * EventTracker.trackEvent, and ParamKeys are attribute keys in that call's map. EventTracker
 * itself writes five of the ParamKeys (bid, oid, orderStatus, carLevel and source) as common
 * attributes. Field names often differ from the strings they hold, so search for the string value
 * when matching events in reports.
 */
package com.kf.universal.base.analytics;

public class AnalyticsKeys {

  /**
   * Event names. Most share the "kf_" prefix, and each value is passed unchanged as the event
   * name.
   */
  public static class PageKeys {

    // 支付页面公共
    public static final String payPageBillCk = "kf_pay_page_bill_ck";
    public static final String payPageBillRefundCk = "kf_pay_page_bill_refund_ck";

    public static final String payGoodsTagSw = "kf_pay_goods_tag_sw";
    public static final String payGoodsIconCk = "kf_pay_goods_icon_ck";
    public static final String payFeewarningSw = "kf_pay_feewarning_sw";
    public static final String payFeewarningCk = "kf_pay_feewarning_ck";

    /**
     * The value mixes case ("payWay"), so an exact string match must keep the capital letter.
     */
    public static final String payWayCk = "kf_pay_payWay_ck";

    public static final String payBillSw = "kf_pay_bill_sw";

    public static final String payItSuccessSw = "kf_pay_payIt_success_sw";
    public static final String payItCk = "kf_pay_payIt_ck";

    /**
     * This is the only page key without an _sw or _ck suffix.
     */
    public static final String payDefaultChannel = "kf_pay_default_channel";

    public static final String payEconomicCardSw = "kf_pay_economic_card_sw";

    public static final String payEconomicCardButtonCk = "kf_pay_economic_card_button_ck";

    public static final String endPriceExplainSw = "kf_end_price_explain_sw";
    public static final String endPriceExplainCk = "kf_end_price_explain_ck";

    public static final String endPriceQuestionsSw = "kf_end_price_questions_sw";

    public static final String endPriceQuestionsCk = "kf_end_price_questions_ck";

    public static final String bubblePayWaySw = "kf_bubble_payWay_sw";
    public static final String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";
    public static final String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";

    /**
     * These four values start with "fin_pay_" instead of "kf_", so any filter on the "kf_" prefix
     * will not match them.
     */
    public static final String finPayXzyfCashierSw = "fin_pay_xzyf_cashier_sw";
    public static final String finPayXzyfCashierContractSw = "fin_pay_xzyf_cashier_contract_sw";
    public static final String finPayXzyfCashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";
    public static final String finPayXzyfCashierContractCk = "fin_pay_xzyf_cashier_contract_ck";

    // 预付款场景
    public static final String bubblePrePaySw = "kf_bubble_prePay_sw";
    public static final String bubblePrePayItemCk = "kf_bubble_prePay_item_ck";
    public static final String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
    public static final String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";
    public static final String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck";
  }

  /**
   * Attribute keys for the map given to EventTracker.trackEvent. A key that EventTracker also
   * fills in replaces the caller's value.
   */
  public static class ParamKeys {

    public static final String payChannel = "pay_channel";

    // 表示是否是全屏
    public static final String isFullScreen = "is_full_screen";

    public static final String realnameName = "realname_name";

    public static final String defaultCheckbox = "default_checkbox";

    /**
     * Keys such as "status" and "type" are generic, so their meaning depends on the event that
     * carries them.
     */
    public static final String status = "status";
    public static final String authorizationStatus = "authorization_status";
    // 实名状态
    public static final String realnameStatus = "realname_status";
    public static final String cashShowStatus = "cash_show_status";

    public static final String payModel = "pay_model";

    public static final String type = "type";

    public static final String contractName = "contract_name";

    public static final String payType = "pay_type";

    public static final String feeTipType = "fee_tip_type";

    // 补充"公共"参数事件
    public static final String bid = "business_id";

    /**
     * The constant is named oid but sends "order_id", and bid above sends "business_id".
     */
    public static final String oid = "order_id";

    public static final String orderStatus = "order_status";

    /**
     * Unlike most other keys this value has no underscore, so reports must use "carlevel" exactly.
     */
    public static final String carLevel = "carlevel";

    public static final String title = "title";

    public static final String detailId = "detail_id";

    public static final String skuId = "sku_id";
    /**
     * When an order context exists, EventTracker always overwrites this key: it becomes 1 for
     * prepay orders and the order's own source otherwise.
     */
    public static final String source = "source";
    public static final String billStatus = "bill_status";
    public static final String skuType = "sku_type";
    public static final String scene = "scene";
  }

}
