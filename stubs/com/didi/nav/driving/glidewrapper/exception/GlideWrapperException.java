// Stand-in for the image-loading wrapper SDK: the failure handed to RequestWrapperListener.
package com.didi.nav.driving.glidewrapper.exception;

public class GlideWrapperException extends Exception {
    public GlideWrapperException(String message) {
        super(message);
    }
}
