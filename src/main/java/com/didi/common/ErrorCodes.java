/*
 * Integer result codes shared as public static fields: zero, then -1 through -9, each field named
 * after its magnitude.
 */
package com.didi.common;

/**
 * 错误码
 *
 * */
public class ErrorCodes {

    public static int code=0;

    public static int codeMinus1=-1;

    public static int codeMinus2=-2;

    public static int codeMinus3=-3;


    public static int codeMinus4=-4;

    public static int codeMinus5=-5;

    public static int codeMinus6=-6;

    public static int codeMinus7=-7;

    public static int codeMinus8=-8;

    public static int codeMinus9=-9;


}
