/*
 * Collects the package's shared constants: integer limits, sizes, levels, request and result
 * codes, string values, and one UTF-8 Charset. The class holds only static final fields and a
 * private constructor, so it keeps no state and runs no logic beyond loading that Charset. Every
 * int and String field is a compile-time constant, and Java copies such values into each class
 * that reads them; a changed value reaches other classes only after they are recompiled. Several
 * names hold the same value, so code comparing values cannot tell those names apart.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Declared public but not final; the private constructor alone stops classes outside this one from
 * creating or subclassing it, since a subclass constructor would need an accessible super
 * constructor.
 */
public class Constants {
    /**
     * Each limit field holds the number spelled in its name, 6 through 19 with each value once;
     * they are declared in runs (10 down to 6, 15 down to 11, 18 down to 16, then 19), not in
     * numeric order.
     */
    public static final int limitTen = 10;
    public static final int limitNine = 9;
    public static final int limitEight = 8;
    public static final int limitSeven = 7;
    public static final int limitSix = 6;
    public static final int limitFifteen = 15;
    public static final int limitFourteen = 14;
    public static final int limitThirteen = 13;
    public static final int limitTwelve = 12;
    public static final int limitEleven = 11;
    public static final int limitEighteen = 18;
    public static final int limitSeventeen = 17;
    public static final int limitSixteen = 16;
    public static final int limitNineteen = 19;

    /**
     * The class never calls this itself, so it creates no Constants instance; members are reached
     * only through the class name.
     */
    private Constants() {
    }

    /**
     * Unlike the other fields this is not a compile-time constant: Charset.forName runs once when
     * the class initializes, and every reader shares that one object instead of an inlined copy.
     * The name lookup ignores case, and UTF-8 is a charset every Java platform must support, so
     * the call does not throw here.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    public static final int statusCodeSpecial = 111;

    public static final String innerPaddingLeft = "innerPaddingLeft";
    /**
     * The value is spelled differently from the field name, so code must use this constant rather
     * than retype the name; string matching is exact.
     */
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";

    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidth = "confirmBtnWidth";
    public static final String confirmBtnHeight = "confirmBtnHeight";

    public static final String startX = "startX"; //键盘起始位置x
    public static final String startY = "startY"; //键盘起始位置y
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String numSize = "numSize";
    public static final String isAudio = "isAudio"; //是否开启声音
    public static final String isVibrate = "isVibrate"; //是否开启震动
    /**
     * The value writes OK in capitals while the field name writes Ok; string comparison is
     * case-sensitive, so only the value's spelling matches.
     */
    public static final String enableOkBtn = "enableOKBtn";
    public static final String doneRight = "doneRight";

    public static final String secureWidth = "secureWidth";
    public static final String secureHeight = "secureHeight";

    public static final String titleDrawablePadding = "titleDrawablePadding";
    public static final String titleColor = "titleColor";
    public static final String titleSize = "titleSize";
    public static final String numberKeyColor = "numberKeyColor";
    public static final String titleFont = "titleFont";

    public static final String enableLightStatusBar = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";


    public static final String keyboardBgBitmap = "keyboardBgBitmap";
    public static final String titleBgBitmap = "titleBgBitmap";

    public static final String titleIconBitmap = "titleIconBitmap";
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";

    public static final String sessionKey = "sessionKey";
    public static final String mpan = "mpan";
    public static final String cardType = "cardType";
    public static final String opStatus = "opStatus";
    public static final String quota = "quota";

    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";

    public static final String apkIcon = "apkIcon";             //应用图标
    public static final String apkName = "apkName";             //应用显示名称
    public static final String apkPackageName = "apkPackageName";   //应用包名
    public static final String apkDownloadUrl = "apkDownloadUrl";   // 应用下载链接
    public static final String apkSign = "apkSign";     //应用签名
    public static final String cardCapability = "cardCapability"; //卡片能力
    public static final String tokenId = "tokenId";


    public static final String tag = "tag";
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";

    public static final String cardNumber = "cardNumber";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";

    public static final String accountStatus = "accountStatus";
    public static final String unsupportedDesc = "unsupportedDesc";

    public static final String guideType = "guideType";

    public static final String nfcStatus = "nfcStatus";

    /**
     * The value begins with get and differs from the field name; anything comparing strings sees
     * only the value.
     */
    public static final String cardInfoChannelsKey = "getCardInfoChannels";

    public static final String delBgBitmap = "delBgBitmap";
    public static final String numBgBitmap = "numBgBitmap";
    public static final String numForeBitmaps = "numForeBitmaps";
    public static final String keyboardBgColor = "keyboardBgColor";
    public static final String titleBgColor = "titleBgColor";
    public static final String doneBgColor = "doneBgColor";
    public static final String delBgColor = "delBgColor";
    public static final String numBgColor = "numBgColor";

    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
    public static final String delBgNinePatch = "delBgNinePatch";
    public static final String doneBgNinePatch = "doneBgNinePatch";
    public static final String numBgNinePatch = "numBgNinePatch";
    public static final String titleBgNinePatch = "titleBgNinePatch";

    public static final String seId = "seId";
    /**
     * These two values and keyboardParam begin with an underscore, unlike most strings here;
     * cardListStatus is a prefix of cardListStatusNew, so a startsWith test for the first also
     * matches the second.
     */
    public static final String cardListStatus = "_cardListStatus";
    public static final String cardListStatusNew = "_cardListStatusNew";
    public static final String encryptData = "encryptData";

    public static final String appAid = "appAid";
    public static final String isQRCard = "isQRCard";
    public static final String appVersion = "appVersion";
    public static final String appName = "appName";
    public static final String appIcon = "appIcon";
    public static final String lastDigits = "lastDigits";
    public static final String mpanStatus = "mpanStatus";
    public static final String mpanId = "mpanId";
    public static final String issuerName = "issuerName";

    public static final String keyboardParam = "_keyboard";

    /**
     * On and off are two-character strings, not ints or booleans, so they must be compared with
     * equals; typeCodeOne holds the same text as statusOnValue.
     */
    public static final String statusOnValue = "01";
    public static final String statusOffValue = "00";

    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String amount = "amount";
    public static final String orderNo = "orderNo";
    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String expirationDate = "expirationDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";
    public static final String token = "token";
    public static final String queryId = "queryId";
    public static final String label = "label";
    public static final String value = "value";
    public static final String available = "available";
    /**
     * These two values use snake_case with an underscore and differ from their camelCase field
     * names.
     */
    public static final String relValue = "rel_value";
    public static final String discountValue = "discount_value";
    public static final String promotionId = "promotionId";
    public static final String params = "params";

    public static final String  otpExpirationDate = "otpExpirationDate";

    public static final String userName = "userName";
    public static final String merchantId = "merchantId";
    public static final String loginStatus = "loginStatus";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payWithNFCStatus = "payWithNFCStatus";
    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    /**
     * Holds the same string as merchantId above, so the two fields name one entry and cannot be
     * told apart at run time.
     */
    public static final String payMerchantId = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String currencyCode = "currencyCode";
    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String verifyMethod = "verifyMethod";
    public static final String secretKey = "secretKey";
    public static final String extraInfo = "extraInfo";

    public static final String supportCardAttr = "supportCardAttr";
    public static final String issuerId = "issuerId";
    public static final String cardStatus = "cardStatus";

    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";

    public static final String cardInfo = "cardInfo";

    public static final String isStartInForeground = "isStartInForeground";


    public static final String callback = "callback";

    public static final int maxAttemptCount = 20;

    public static final String okLabel = "OK";
    public static final String delLabel = "Del";

    /**
     * Each of these ints equals the number in its name, and typeZero through typeTwo repeat 0 to
     * 2; typeCodeOne is the string "01", not an int.
     */
    public static final int zeroValue = 0;
    public static final int oneValue = 1;
    public static final int twoValue = 2;
    public static final int threeValue = 3;

    public static final String typeCodeOne = "01";
    public static final int typeZero = 0;
    public static final int typeOne = 1;
    public static final int typeTwo = 2;

    public static final String jarSuffix = ".jar";
    public static final String vendorName = "Xiaomi";

    /**
     * The three request stages are consecutive, 2000, 2001 and 2002, while noValueCode is -1, the
     * same value as codeMinusOne and errorCodeUnknown.
     */
    public static final int codeRequestStart = 2000;
    public static final int codeRequestProgress = 2001;
    public static final int codeRequestDone = 2002;
    public static final int noValueCode = -1;

    //启动activity相关常量
    public static final String startActivityAction = "startActivity";
    public static final int activityLaunchMode = 1;
    public static final String activityPath = "activityPath";
    public static final String activityPackageName = "activityPackageName";
    public static final String startActivityFlag = "startActivityFlag";

    /**
     * Holds exactly 22 '0' characters, so padding cut from it with substring can supply at most 22
     * zeros; asking substring for more throws StringIndexOutOfBoundsException.
     */
    public static final String zeroPaddingString = "0000000000000000000000";

    public static final String tsmClientPackageName = "com.miui.tsmclient";


    /**
     * Versions keep the 01.00.NN form with two-digit fields, so String.compareTo orders them as
     * numbers: 01.00.02 < 01.00.19 < 01.00.31 < 01.00.38 < 01.00.40 (versionV0040 is declared
     * further down). That order holds only while each field stays two digits.
     */
    public static final String versionV0002 = "01.00.02";
    public static final String versionV0019 = "01.00.19";
    public static final String versionV0031 = "01.00.31";
    public static final String versionV0038 = "01.00.38";

    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String simNum = "simNum";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";
    public static final String rootFlag = "rootFlag";
    public static final String sessionId = "sessionId";

    public static final String scene = "scene";
    public static final String userRealName = "userRealName";
    public static final String userIDCard = "userIDCard";
    public static final String actionType = "actionType";

    /**
     * Action types 0 to 2 share values with zeroValue, oneValue and twoValue, so one switch cannot
     * use both names of such a pair as case labels.
     */
    public static final int actionTypeZero = 0;
    public static final int actionTypeOne = 1;
    public static final int actionTypeTwo = 2;

    /**
     * Flags are the strings "0" and "1", not booleans; the Alt pair below holds the same two
     * strings in the opposite declaration order, so equals treats the two pairs as
     * interchangeable.
     */
    public static final String boolFalseValue = "0";
    public static final String boolTrueValue = "1";


    public static final String boolTrueValueAlt = "1";
    public static final String boolFalseValueAlt = "0";

    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";

    /**
     * These equal requestCodeBase2 and requestCodeBaseAlt (1000) and requestCodeNextAlt (1001)
     * further down, so any of those names produces the same code.
     */
    public static final int requestCodeBase = 1000;
    public static final int requestCodeNext = 1001;

    public static final int maxValue245 = 245;

    public static final int retryLimit3 = 3;
    public static final int sizeTwelve = 12;
    public static final int sizeSix = 6;
    public static final int sizeThree = 3;
    public static final int sizeTen = 10;
    public static final String callbackFlag = "callbackFlag";
    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";

    public static final String versionV0040 = "01.00.40";

    public static final int accountCount = 47;
    /**
     * The account, guide, NFC, login, setup and enabled groups each hold distinct string values,
     * so within a group an equals check matches exactly one member.
     */
    public static final String accountNormal = "accountNormal";
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";

    public static final String guideTypeNone = "guideTypeNone";
    /**
     * The value after guideType differs from the field name, so only the value is matched.
     */
    public static final String guideTypeProviderPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";

    public static final String nfcWithSE = "nfcWithSE";
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String noNfc = "noNfc";

    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";

    public static final String setupComplete = "setupComplete";
    /**
     * The value capitalizes the C of InComplete, unlike the field name; comparisons are
     * case-sensitive.
     */
    public static final String setupIncomplete = "setupInComplete";

    public static final String enabled = "enabled";
    public static final String disabled = "disabled";

    /**
     * Modes hold 1 and 2 and levels run 0 to 4 in order, repeating values already held by the code
     * and type fields.
     */
    public static final int modeOne = 1;
    public static final int modeTwo = 2;

    public static final int levelZero = 0;
    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    public static final int levelThree = 3;
    public static final int levelFour = 4;

    /**
     * Card type values are upper-case, so a case-sensitive equals against lower-case text fails.
     */
    public static final String creditTypeValue = "CREDIT";
    public static final String debitTypeValue = "DEBIT";


    public static final String progressCallbackFlag = "progressCallbackFlag";
    public static final String innerInterfaceFlag = "innerInterfaceFlag";

    public static final String info = "info";
    public static final String signature = "signature";
    public static final String packageName = "packageName";
    public static final String jarVersionCode = "jarVersionCode";

    public static final String title = "title";
    public static final String width = "width";
    public static final String height = "height";
    public static final String titleHeight = "titleHeight";
    public static final String row = "row";
    public static final String col = "col";
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";



    /**
     * resultStatusKey repeats resultKey's value, phoneNumberAltKey repeats phoneNumberKey's, and
     * interfaceIdSecondary repeats interfaceId's, so each pair addresses one entry; most Key
     * fields drop the Key suffix in their values.
     */
    public static final String verifyStatusKey = "verifyStatus";
    public static final String resultKey = "result";
    public static final String srcPackageNameKey = "srcPackageName";
    public static final String hostPackageNameKey = "hostPackageName";
    public static final String hostHashKey = "hostHash";
    public static final String verifyMsgKey = "verifyMsg";
    public static final String interfaceIdSecondary = "interfaceId";
    public static final String phoneNumberKey = "phoneNumber";
    public static final String errorDescKey = "errorDesc";
    public static final String errorCodeKey = "errorCode";
    public static final String resultStatusKey = "result";
    public static final String phoneNumberAltKey = "phoneNumber";

    /**
     * codeZeroAlt repeats codeZero's 0 and codeMinusOne repeats noValueCode's -1, so neither pair
     * can share one switch as case labels.
     */
    public static final int codeZero = 0;
    public static final int codeOne = 1;
    public static final int codeTwo = 2;
    public static final int codeThree = 3;
    public static final int codeFour = 4;
    public static final int codeFive = 5;
    public static final int codeZeroAlt = 0;
    public static final int codeMinusOne = -1;

    /**
     * All three base codes are 1000 and both next codes are 1001; requestCodeUpdate (1002) is
     * declared after requestCodeReset (1003), so the block is not in numeric order.
     */
    public static final int requestCodeBase2 = 1000;
    public static final int requestCodeReset = 1003;
    public static final int requestCodeUpdate = 1002;
    public static final int requestCodeRetry = 1004;
    public static final int requestCodeNextAlt = 1001;
    public static final int requestCodeBaseAlt = 1000;

    /**
     * The negative codes run from -1 to -8 but are not declared in order. errorCodeUnknown is -1,
     * the same as noValueCode and codeMinusOne.
     */
    public static final int errorCodeMinusTwo = -2;
    /**
     * Each value from -1 to -8 appears once in this block, so its eight fields can serve as
     * distinct case labels of one switch.
     */
    public static final int errorCodeMinusFive = -5;
    public static final int errorCodeMinusSix = -6;
    public static final int errorCodeMinusEight = -8;
    public static final int errorCodeNotFound = -7;
    public static final int errorCodeAborted = -3;
    public static final int errorCodeUnavailable = -4;
    public static final int errorCodeUnknown = -1;

}
