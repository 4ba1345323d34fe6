// Stand-in for the location SDK's core: one named worker thread; a task that throws goes to the
// exception handler and the thread goes on with the next task.
package com.didichuxing.bigdata.dp.locsdk.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DLocationThreadDispatcher implements IThreadDispatcher {

    private final ExecutorService executor;
    private volatile Thread.UncaughtExceptionHandler exceptionHandler;

    DLocationThreadDispatcher(String name) {
        executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void setExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        exceptionHandler = handler;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                Thread.UncaughtExceptionHandler handler = exceptionHandler;
                if (handler == null) {
                    throw t;
                }
                handler.uncaughtException(Thread.currentThread(), t);
            }
        });
    }
}
