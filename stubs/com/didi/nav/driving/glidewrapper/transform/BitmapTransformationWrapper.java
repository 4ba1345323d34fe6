// Stand-in for the image-loading wrapper SDK: a bitmap transformation named by a TransformStrategy code.
package com.didi.nav.driving.glidewrapper.transform;

public class BitmapTransformationWrapper {
    private int transformType;

    public int getTransformType() {
        return transformType;
    }

    public void setTransformType(int transformType) {
        this.transformType = transformType;
    }
}
