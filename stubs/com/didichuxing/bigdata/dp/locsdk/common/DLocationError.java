// Stand-in for the location SDK's core: an error with its code and message.
package com.didichuxing.bigdata.dp.locsdk.common;

public class DLocationError {

    public final int code;
    public final String message;

    public DLocationError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
