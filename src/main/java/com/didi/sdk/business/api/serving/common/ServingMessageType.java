/*
 * Groups nine integer message-type constants, each named after its own value.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingMessageType {
    int TYPE_7 = 7;

    int TYPE_11 = 11;

    int TYPE_12 = 12;

    int TYPE_1 = 1;

    int TYPE_2011 = 2011;

    int TYPE_8 = 8;

    int TYPE_4 = 4;

    int TYPE_5 = 5;

    int TYPE_2 = 2;
}
