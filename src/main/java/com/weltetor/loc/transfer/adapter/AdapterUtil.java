/*
 * Holds no members, and its private constructor prevents any instantiation.
 */
package com.weltetor.loc.transfer.adapter;

public final class AdapterUtil {
    private AdapterUtil() {
    }
}
