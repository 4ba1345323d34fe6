/*
 * Groups integer codes named only by their own values.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingCodes {
    int CODE_1025 = 1025;

    int CODE_2011 = 2011;

    int CODE_NEG_2 = -2;

    int CODE_2 = 2;

    int CODE_4 = 4;

    int CODE_1 = 1;
}
