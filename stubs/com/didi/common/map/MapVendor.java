// Stand-in for the map SDK: its map vendors.
package com.didi.common.map;

public enum MapVendor {
    GOOGLE, DMAP_ONLY, DIDI, TENCENT
}
