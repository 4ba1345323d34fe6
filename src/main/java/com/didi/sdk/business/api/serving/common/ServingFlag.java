/*
 * Groups integer flag values 0, 1 and 2 under value-named constants.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingFlag {
    int FLAG_1 = 1;

    int FLAG_0 = 0;

    int FLAG_2 = 2;
}
