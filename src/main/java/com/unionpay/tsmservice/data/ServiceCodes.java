/*
 * Holds string code constants and two static translators, mapSdkCode and mapSeCode, which rewrite
 * an incoming code into another code string. Each translator checks for null or empty input first,
 * then one code that maps to an empty string, then a chain of exact matches. Anything left falls
 * through to a branch that prefixes the input with a single digit. No field is ever written, so
 * both methods can be called from any thread and in any order.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * mapSeCode compares by value, so two constants with the same text, such as SVC_10001 and
 * CODE_10001, match the same branch.
 */
public class ServiceCodes {
    /**
     * SVC_ constants are declared out of numeric order, so search by name rather than position
     * when adding one. The values 10045, 10046 and 10051 have no constant here and appear as
     * literals in mapSeCode.
     */
    public static final String SVC_10029 = "10029";
    public static final String SVC_10005 = "10005";
    public static final String SVC_10031 = "10031";
    public static final String SVC_10048 = "10048";
    public static final String SVC_10041 = "10041";
    public static final String SVC_10027 = "10027";
    public static final String SVC_10007 = "10007";
    public static final String SVC_10050 = "10050";
    public static final String SVC_10024 = "10024";
    public static final String SVC_10008 = "10008";
    public static final String SVC_10019 = "10019";
    public static final String SVC_10025 = "10025";
    public static final String SVC_10013 = "10013";
    public static final String SVC_10033 = "10033";
    public static final String SVC_10034 = "10034";
    public static final String SVC_10012 = "10012";
    public static final String SVC_10023 = "10023";
    public static final String SVC_10010 = "10010";
    public static final String SVC_10049 = "10049";
    public static final String SVC_10011 = "10011";
    public static final String SVC_10014 = "10014";
    public static final String SVC_10020 = "10020";
    public static final String SVC_10001 = "10001";
    public static final String SVC_10017 = "10017";
    public static final String SVC_10022 = "10022";
    public static final String SVC_10052 = "10052";
    public static final String SVC_10015 = "10015";
    public static final String SVC_10000 = "10000";
    public static final String SVC_10006 = "10006";
    public static final String SVC_10047 = "10047";
    public static final String SVC_10040 = "10040";
    public static final String SVC_10032 = "10032";
    public static final String SVC_10036 = "10036";
    public static final String SVC_10044 = "10044";
    public static final String SVC_10039 = "10039";
    public static final String SVC_10038 = "10038";
    public static final String SVC_10028 = "10028";
    public static final String SVC_10003 = "10003";
    public static final String SVC_10037 = "10037";
    public static final String SVC_10043 = "10043";
    public static final String SVC_10021 = "10021";
    public static final String SVC_10004 = "10004";
    public static final String SVC_10018 = "10018";
    public static final String SVC_10016 = "10016";
    public static final String SVC_10026 = "10026";
    public static final String SVC_10002 = "10002";
    public static final String SVC_10042 = "10042";
    public static final String SVC_10009 = "10009";
    public static final String SVC_10030 = "10030";
    public static final String SVC_10035 = "10035";
    /**
     * None of CODE_10053 to CODE_10061 is tested in mapSeCode, so each one takes the prefix
     * branch; for example 10053 becomes 110053.
     */
    public static final String CODE_10053 = "10053";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";
    /**
     * CODE_2 is also the prefix that mapSdkCode puts on unmatched codes.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    /**
     * Of the four-digit constants, only CODE_0000 is used by the mappers here; it is the one input
     * that mapSeCode turns into an empty string.
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";
    /**
     * CODE_10000 to CODE_10004 repeat the text of SVC_10000 to SVC_10004. mapSeCode tests
     * CODE_10001 and CODE_10004, which match the SVC_ values equally.
     */
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";

    public ServiceCodes() {
        super();
    }

    /**
     * Named codes are matched case-insensitively, so thIrd_party_sdk_0002 still gives 20044. Null
     * or empty input gives 20000, 000000 gives an empty string, and any other code is returned
     * with a leading 2.
     */
    public static String mapSdkCode(String code) {
        String result;
        // TextUtils.isEmpty is true for both null and "". Without this check first, a null input
        // would reach the fallback and come out as 2null.
        if(TextUtils.isEmpty(code)) {
            result = "20000";
        }
        else if("000000".equalsIgnoreCase(code)) {
            result = "";
        }
        else if("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) {
            result = "20001";
        }
        else if("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)) {
            result = "20044";
        }
        else if("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)) {
            result = "20045";
        }
        else {
            // The whole input is kept, so the result is one character longer; for example 1234
            // becomes 21234, and 0001 becomes 20001, the same string that THIRD_PARTY_SDK_0001
            // produces.
            result = CODE_2 + code;
        }

        return result;
    }

    /**
     * Unlike mapSdkCode, matching uses equals and is case-sensitive. Null or empty gives 00000,
     * 0000 gives an empty string, listed codes map to fixed five-digit strings, and anything else
     * gets a leading 1, so the untested 10005 becomes 110005.
     */
    public static String mapSeCode(String code) {
        String result;
        // The empty check must stay first; otherwise a null input would fall through to the prefix
        // branch and produce 1null.
        if(TextUtils.isEmpty(code)) {
            result = "00000";
        }
        else if(ServiceCodes.CODE_0000.equals(code)) {
            result = "";
        }
        else if(ServiceCodes.CODE_10001.equals(code)) {
            result = "00001";
        }
        else if(ServiceCodes.SVC_10017.equals(code)) {
            result = "00004";
        }
        else if(ServiceCodes.SVC_10019.equals(code)) {
            result = "00005";
        }
        else if(ServiceCodes.SVC_10022.equals(code)) {
            result = "00006";
        }
        else if(ServiceCodes.SVC_10023.equals(code)) {
            result = "00007";
        }
        else if(ServiceCodes.SVC_10018.equals(code)) {
            result = "00008";
        }
        else if(ServiceCodes.SVC_10024.equals(code)) {
            result = "00009";
        }
        else if(ServiceCodes.SVC_10021.equals(code)) {
            result = "00010";
        }
        else if(ServiceCodes.SVC_10020.equals(code)) {
            result = "00011";
        }
        else if(ServiceCodes.SVC_10028.equals(code)) {
            result = "00012";
        }
        else if(ServiceCodes.CODE_10004.equals(code)) {
            result = "00001";
        }
        else if(ServiceCodes.SVC_10010.equals(code)) {
            result = "00001";
        }
        else if(ServiceCodes.SVC_10016.equals(code)) {
            result = "00001";
        }
        else if(ServiceCodes.SVC_10027.equals(code)) {
            // Targets do not follow input order; 10027 gives 00033 while 10029 gives 00023, so
            // read each pair from its own branch.
            result = "00033";
        }
        else if(ServiceCodes.SVC_10029.equals(code)) {
            result = "00023";
        }
        else if(ServiceCodes.SVC_10030.equals(code)) {
            result = "00024";
        }
        else if(ServiceCodes.SVC_10031.equals(code)) {
            result = "00035";
        }
        else if(ServiceCodes.SVC_10032.equals(code)) {
            result = "00025";
        }
        else if(ServiceCodes.SVC_10033.equals(code)) {
            result = "00034";
        }
        else if(ServiceCodes.SVC_10034.equals(code)) {
            result = "00029";
        }
        else if(ServiceCodes.SVC_10035.equals(code)) {
            result = "00030";
        }
        else if(ServiceCodes.SVC_10036.equals(code)) {
            result = "00032";
        }
        else if(ServiceCodes.SVC_10037.equals(code)) {
            result = "00026";
        }
        else if(ServiceCodes.SVC_10038.equals(code)) {
            result = "00027";
        }
        else if(ServiceCodes.SVC_10039.equals(code)) {
            result = "00028";
        }
        else if(ServiceCodes.SVC_10040.equals(code)) {
            result = "00036";
        }
        else if(ServiceCodes.SVC_10042.equals(code)) {
            result = "00054";
        }
        else if("10045".equals(code)) {
            result = "00046";
        }
        else if(ServiceCodes.SVC_10052.equals(code)) {
            result = "00053";
        }
        else if(ServiceCodes.SVC_10048.equals(code)) {
            result = "00048";
        }
        else if("10046".equals(code)) {
            result = "00049";
        }
        else if(ServiceCodes.SVC_10047.equals(code)) {
            result = "00047";
        }
        else if(ServiceCodes.SVC_10049.equals(code)) {
            result = "00051";
        }
        else if(ServiceCodes.SVC_10050.equals(code)) {
            result = "00052";
        }
        else if("10051".equals(code)) {
            result = "00050";
        }
        else {
            // The literal 1 has the same text as CODE_1. A listed constant that the chain skips,
            // such as CODE_1003, comes out as 11003.
            result = "1" + code;
        }

        return result;
    }
}
