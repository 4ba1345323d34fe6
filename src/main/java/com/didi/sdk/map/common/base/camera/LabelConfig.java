/*
 * Holds a fixed table from label codes to label sizes, plus a default size of 30 and a maximum of
 * 120. All values are compile-time constants, so reading them needs no setup.
 */
package com.didi.sdk.map.common.base.camera;

public class LabelConfig {
    /**
     * 默认的label尺寸
     */
    public static int getDefaultSize() {
        return SIZE_30;
    }

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_NINE = 9;
    public static final int CODE_TEN = 10;
    public static final int CODE_FIFTEEN = 15;
    public static final int CODE_SIXTEEN = 16;
    /**
     * 根据code获取label尺寸，未知code返回0
     */
    public static int getSize(int code) {
        // Stays 0 for any code not listed, including the gap from 11 to 14 and anything below 1 or
        // above 16.
        int size = 0;
        switch (code) {
            case CODE_ONE:
                size = SIZE_85;
                break;
            case CODE_TWO:
            	size = SIZE_90;
            	break;
            case CODE_THREE:
                size = SIZE_100;
                break;
            // Codes 4 and 5 map to SIZE_95B and SIZE_95A, which are both 95, so getSize(4) and
            // getSize(5) return the same value.
            case CODE_FOUR:
                size = SIZE_95B;
                break;
            case CODE_FIVE:
                size = SIZE_95A;
                break;
            case CODE_SIX:
                size = SIZE_75;
                break;
            case CODE_SEVEN:
                size = SIZE_70;
                break;
            case CODE_EIGHT:
                size = SIZE_65;
                break;
            case CODE_NINE:
                size = SIZE_73;
                break;
            case CODE_TEN:
                size = SIZE_74;
                break;
            // The code numbers jump from 10 to 15: getSize(15) gives 60 and getSize(16) gives 68.
            case CODE_FIFTEEN:
                size = SIZE_60;
                break;
            case CODE_SIXTEEN:
                size = SIZE_68;
                break;
            default:
                break;
        }
        return size;
    }

    /**
     * 获取能够展示的最大label尺寸
     */
    public static int getMaxSize() {
        // The largest value in this class; no getSize result exceeds it, since the biggest is 100
        // for code 3.
        return SIZE_120;
    }

    /**
     * Declared after the methods that use them; as static final int constants they are inlined, so
     * their order does not matter.
     */
    private static final int SIZE_30 = 30;
    private static final int SIZE_60 = 60;
    private static final int SIZE_65 = 65;
    private static final int SIZE_68 = 68;
    private static final int SIZE_70 = 70;
    private static final int SIZE_73 = 73;
    private static final int SIZE_74 = 74;
    private static final int SIZE_75 = 75;
    private static final int SIZE_85 = 85;
    private static final int SIZE_90 = 90;
    private static final int SIZE_95A = 95;
    private static final int SIZE_95B = 95;
    private static final int SIZE_100 = 100;
    private static final int SIZE_120 = 120;
}
