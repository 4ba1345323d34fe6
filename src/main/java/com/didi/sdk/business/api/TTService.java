package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plays voice data. The speaker is a device stand-in: a task is played on the main thread in the
 * order it was queued, and its listener hears the start and the completion.
 */
public final class TTService {

    private static final TTService INSTANCE = new TTService();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicInteger lastId = new AtomicInteger();
    private final Map<Integer, Task> queued = new ConcurrentHashMap<>();

    private TTService() {
    }

    public static TTService getInstance() {
        return INSTANCE;
    }

    /** Queues the voice data and returns the id of its task. */
    public int playTts(byte[] voiceData, @TTServiceProvider.Priority int priority,
                       TTServiceProvider.Listener listener, String msgId, String extInfo) {
        Task task = new Task(lastId.incrementAndGet(), listener);
        queued.put(task.id, task);
        main.post(task);
        return task.id;
    }

    /** Drops a task not yet played; its listener is told of the interruption. */
    public void cancelTtsTask(int taskId) {
        Task task = queued.remove(taskId);
        if (task != null) {
            main.removeCallbacks(task);
            main.post(() -> task.listener.onPlayInterrupt(taskId));
        }
    }

    private final class Task implements Runnable {
        final int id;
        final TTServiceProvider.Listener listener;

        Task(int id, TTServiceProvider.Listener listener) {
            this.id = id;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (queued.remove(id) == null) {
                return;
            }
            listener.onPlayStart(id);
            listener.onPlayComplete(id);
        }
    }
}
