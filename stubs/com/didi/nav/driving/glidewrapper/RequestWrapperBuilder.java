// Stand-in for the image-loading wrapper SDK: one load request for a resource of type R.
package com.didi.nav.driving.glidewrapper;

public class RequestWrapperBuilder<R> {
}
