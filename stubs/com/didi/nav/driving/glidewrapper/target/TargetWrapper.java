// Stand-in for the image-loading wrapper SDK: a target that receives a loaded resource.
package com.didi.nav.driving.glidewrapper.target;

public interface TargetWrapper<R> {
}
