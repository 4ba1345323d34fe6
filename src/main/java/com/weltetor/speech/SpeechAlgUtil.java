/*
 * Holds no members, and its private constructor prevents any instantiation.
 */
package com.weltetor.speech;

public final class SpeechAlgUtil {
    private SpeechAlgUtil() {
    }
}
