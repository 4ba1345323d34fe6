package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The TTS service's types: the play priority and the listener of one play task. */
public interface TTServiceProvider {

    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    /** Told on the main thread how a play task went. */
    interface Listener {
        void onPlayStart(int taskId);

        void onPlayComplete(int taskId);

        /** The task was cancelled before it was played. */
        void onPlayInterrupt(int taskId);
    }
}
