/*
 * Integer flag constants, implicitly public static final; the values one, two and four are
 * distinct powers of two.
 */
package com.peltelin.driver.order_serving;

public interface OrderFlags {

    int flagOne = 1;
    int flagTwo = 2;
    int flagFour = 4;
    int flagCombined1025 = 1025;
}
