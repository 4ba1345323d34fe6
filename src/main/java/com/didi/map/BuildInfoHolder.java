/*
 * Holds no members; the private constructor below prevents any instance from being created.
 */
package com.didi.map;

public final class BuildInfoHolder {
    private BuildInfoHolder() {
    }
}
