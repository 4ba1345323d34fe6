/*
 * Answers region questions from a language string, the stored country, or a numeric payment code.
 * Language checks uppercase the text and search for the code anywhere in it, so "zh-CN" passes
 * both isZh and isCn. Country checks read the key trip_country through PreferenceStore.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 地区相关工具
 */
public class CountryUtils {

    /**
     * chinaCodeStart and chinaCodeEnd bound the inclusive range that isChinaCode tests.
     */
    public static final int chinaCodeStart = 886500000;

    public static final int chinaCodeEnd = 886599999;

    public static final int specialCode = 357;

    /**
     * A substring test, not equality: any text containing the letters counts, such as "Zh_Hans",
     * while null or empty gives false; the same holds for the four checks below.
     */
    public static boolean isZh(String language) {
        return !TextUtils.isEmpty(language) && language.toUpperCase().contains("ZH");
    }

    public static boolean isCn(String language) {
        return !TextUtils.isEmpty(language) && language.toUpperCase().contains("CN");
    }

    public static boolean isHk(String language) {
        return !TextUtils.isEmpty(language) && language.toUpperCase().contains("HK");
    }

    public static boolean isTw(String language) {
        return !TextUtils.isEmpty(language) && language.toUpperCase().contains("TW");
    }

    public static boolean isEn(String language) {
        return !TextUtils.isEmpty(language) && language.toUpperCase().contains("EN");
    }

    public static String getCountry(Context context) {
        // Returns an empty string when nothing is stored under trip_country.
        return PreferenceStore.getString(context, "trip_country", "");
    }

    /**
     * An empty country, as one never stored reads, counts as the Chinese region, as do CN, HK and
     * TW in any case.
     */
    public static boolean isChineseRegion(Context context) {
        String country = getCountry(context);
        return "".equalsIgnoreCase(country) || "CN".equalsIgnoreCase(country) ||
                "HK".equalsIgnoreCase(country) || "TW".equalsIgnoreCase(country);
    }

    public static boolean isJp(Context context) {
        return "JP".equalsIgnoreCase(getCountry(context));
    }

    public static boolean isChinaCode(int paymentCode) {
        // Both ends are inclusive: 886500000 and 886599999 pass, while 886600000 fails.
        return paymentCode >= chinaCodeStart && paymentCode <= chinaCodeEnd;
    }

    /**
     * Exact match only: 357 passes, and no other value does.
     */
    public static boolean isSpecialCode(int paymentCode) {
        return paymentCode == specialCode;
    }

}
