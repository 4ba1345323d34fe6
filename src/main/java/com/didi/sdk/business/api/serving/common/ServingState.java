/*
 * Groups state values 0, 1 and 2 as value-named int constants.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingState {
    int STATE_1 = 1;
    int STATE_0 = 0;
    int STATE_2 = 2;
}
