package com.didi.sdk.foundation.core.audiorecorder.api;

/** A listener of the audio recorder service, kept in the sets that service makes. */
public interface AudioRecordUploadListener {
}
