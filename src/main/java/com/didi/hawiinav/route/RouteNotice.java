/*
 * A notice with a priority, starting at 0, and a text, built on NoticeBase and marked Persistable;
 * RouteInfo compares these by id and equals in its lists.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.common.io.Persistable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteNotice extends NoticeBase implements Persistable {
    public int priority;
    public String text;

    public RouteNotice() {
        this.priority = 0;
    }

    @Override
    public void write(DataOutputStream writer) throws Exception {
    }

    @Override
    public void read(DataInputStream reader) throws Exception {
    }

    /**
     * Four type codes numbered 1 to 4.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_FOURTH = 4;
}
