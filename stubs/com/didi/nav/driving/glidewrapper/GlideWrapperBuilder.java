// Stand-in for the image-loading wrapper SDK: the builder a GlideWrapperProvider pauses and resumes.
package com.didi.nav.driving.glidewrapper;

public class GlideWrapperBuilder {
}
