/*
 * Reports progress as a count against a total, then success or error.
 */
package com.didi.map.sdk.assistant;

public interface ReportCallback {
    void onProgress(long progress, long total);
    void onSuccess(String word, String url);
    void onError(Exception e, int code);
}
