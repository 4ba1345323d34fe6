// Stand-in for the location SDK's core: a thread that runs tasks in order.
package com.didichuxing.bigdata.dp.locsdk.common.utils;

public interface IThreadDispatcher {

    void execute(Runnable task);
}
