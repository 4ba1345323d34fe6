/*
 * Final class with only a private constructor and no other members.
 */
package com.didi.sdkinfo;

public final class SdkInfo {

    private SdkInfo() {
    }
}
