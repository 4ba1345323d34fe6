// Stand-in for the location SDK's core: the plug-in type its providers register under.
package com.didichuxing.bigdata.dp.locsdk.common;

import com.didichuxing.foundation.spi.annotation.PublicApi;

@PublicApi
public interface DLocationPlugin {
}
