package com.didi.sdk.map.common.recommend;

/** Handed to RdMarkClickHandler by whoever shows the recommended markers. */
public interface RdMarkClickCallback {
}
