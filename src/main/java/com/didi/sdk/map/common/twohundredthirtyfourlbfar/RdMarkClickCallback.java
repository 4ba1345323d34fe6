package com.didi.sdk.map.common.twohundredthirtyfourlbfar;

/** Handed to RdMarkClickHandler by whoever shows the recommended markers. */
public interface RdMarkClickCallback {
}
