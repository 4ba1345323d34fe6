/*
 * Wraps a SpeechDetectClient and a KwsModelManager in a small state machine (idle, created,
 * inited, starting, detecting, error), so callers may start, stop or update params at any moment.
 * Setup runs once on a single background thread. Requests made before it finishes are queued in
 * pendingTasks and replayed when init returns 0. A stop requested while starting is queued in
 * deferredTasks and replayed when the client reports code 20000. The pendingTasks list also serves
 * as the monitor that guards state changes.
 */
package com.didi.sdk.audiorecorder.speechdetect.proxy;

import android.content.Context;

import com.didi.sdk.audiorecorder.helper.recorder.source.AudioSource;
import com.didi.sdk.audiorecorder.speechdetect.ResultListener;
import com.didi.sdk.audiorecorder.speechdetect.kws.KwsModelManager;
import com.didi.sdk.audiorecorder.util.Logger;
import com.didi.sdk.audiorecorder.util.PubKeys;
import com.weltetor.speechdetect.SpeechDetectClient;
import com.weltetor.speechdetect.SpeechDetectStatusChangeListener;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

public class DefaultDetectProxy implements DetectProxy {
    protected static final String TAG = "DefaultDetectProxy -> ";

    /**
     * Volatile because it is assigned on the executor thread and read from caller threads and
     * client callbacks.
     */
    volatile SpeechDetectClient detectClient;
    protected volatile KwsModelManager kwsModelManager;

    private final Context context;

    /**
     * Replayed once, right after init succeeds; also the lock object for the public methods.
     */
    private final List<Runnable> pendingTasks = new LinkedList<>();

    /**
     * Replayed when the detector signals ready; guarded by its own monitor, not by pendingTasks.
     */
    private final List<Runnable> deferredTasks = new LinkedList<>();

    /**
     * Each task is a single reused instance, so addPendingTask's indexOf finds an earlier copy and
     * moves it to the end instead of queuing it twice.
     */
    private Runnable startDetectPending;
    private Runnable stopDetectPending;
    private UpdateParamsPending updateParamsPending;

    private boolean initStarted;

    private ResultListener resultListener;
    AudioSource audioSource;
    private final StatusListener statusListener = new StatusListener();

    /**
     * A single thread, so the init job and queued result callbacks run one at a time in submission
     * order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "didi-recorder-processor-speech_detector");
        }
    });

    volatile int state = State.STATE_IDLE;

    public DefaultDetectProxy(Context context) {
        this.context = context;
    }

    @Override
    public void startDetect() {
        Logger.log(TAG, "startDetect : mState = " + state);
        synchronized (pendingTasks) {
            int currentState = state;
            // In CREATED the init job is already running, so the start is only queued; only IDLE
            // submits a new init.
            if ((currentState == State.STATE_IDLE) || (currentState == State.STATE_CREATED)) {
                if (startDetectPending == null) {
                    startDetectPending = new StartDetectPending();
                }
                addPendingTask(pendingTasks, startDetectPending, pendingTasks);
                if (state == State.STATE_IDLE) {
                    initDetector();
                }
            } else if (currentState == State.STATE_INITED) {
                this.state = State.STATE_STARTING;
                this.detectClient.startDetect(null, statusListener);
                this.kwsModelManager.startLoopResult();
            }
        }
    }

    @Override
    public void stopDetect() {
        Logger.log(TAG, "performStopDetect : mState = " + state);
        synchronized (pendingTasks) {
            int currentState = state;
            if (currentState == State.STATE_DETECTING) {
                doStopDetect();
            } else if (currentState == State.STATE_IDLE || currentState == State.STATE_CREATED || currentState == State.STATE_INITED) {
                if (startDetectPending != null) {
                    pendingTasks.remove(startDetectPending);
                }
            } else if (currentState == State.STATE_STARTING) {
                if (stopDetectPending == null) {
                    stopDetectPending = new StopDetectPending();
                }
                addPendingTask(deferredTasks, stopDetectPending, deferredTasks);
            }
        }
    }

    @Override
    public boolean isReady() {
        return state == State.STATE_DETECTING;
    }

    private void doStopDetect() {
        // Setting INITED first makes feedPcm drop frames at once and lets a later startDetect
        // start directly.
        this.state = State.STATE_INITED;
        detectClient.stopDetect();
        kwsModelManager.stopLoopResult();

        onStopped();
    }

    @Override
    public void updateParams(String params) {
        synchronized (pendingTasks) {
            int currentState = state;
            // After init the params are applied now; in IDLE or CREATED they are only queued;
            // ERROR returns without doing anything.
            if (currentState == State.STATE_INITED || currentState == State.STATE_STARTING || currentState == State.STATE_DETECTING) {
                applyParams(params);
            } else if (currentState != State.STATE_IDLE && currentState != State.STATE_CREATED) {
                return;
            }
            // the params are also kept as a pending task
            if (updateParamsPending == null) {
                updateParamsPending = new UpdateParamsPending();
            }
            // The one instance keeps only the latest value: calling with "a" and then "b" while
            // idle queues one task that applies "b" after init.
            updateParamsPending.setParams(params);
            addPendingTask(pendingTasks, updateParamsPending, pendingTasks);
        }
    }

    @Override
    public void feedPcm(byte[] data, int nread) {
        // Frames that arrive in any other state are dropped, not buffered.
        if (this.state == State.STATE_DETECTING) {
            try {
                kwsModelManager.feedPcm(data, nread);
                detectClient.sendData(data, nread, 0);
            } catch (Exception e) {
                Logger.log(TAG + "handle8kPcmFrame exception. ", e);
            }
        }
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void setAudioSource(AudioSource audioSource) {
        // May run before init; the init job reads this field when it creates the model manager, so
        // an earlier value is still used.
        this.audioSource = audioSource;
        if (kwsModelManager != null) {
            kwsModelManager.setAudioSource(audioSource);
        }
    }

    private void initDetector() {
        if (initStarted) {
            return;
        }
        // Stays true from here on, so at most one init job is ever submitted.
        initStarted = true;

        executor.execute(new Runnable() {

            @Override
            public void run() {

                detectClient = SpeechDetectClient.newInstance(context);
                kwsModelManager = new KwsModelManager(context);
                kwsModelManager.setAudioSource(audioSource);
                Logger.log(TAG, "init -> create instance finish");
                // Set without the lock; startDetect treats CREATED like IDLE, except that it does
                // not start init again.
                state = State.STATE_CREATED;

                int result = detectClient.init(statusListener, null);
                kwsModelManager.prepare();

                Logger.log(TAG, "init finish, resultCode = " + result);
                // On a nonzero result the state stays CREATED and the queued tasks are left in
                // place.
                if (result == 0) {
                    synchronized (pendingTasks) {
                        // INITED is set before the replay, so tasks that run here see the detector
                        // as initialised.
                        state = State.STATE_INITED;

                        runPendingTasks(pendingTasks, pendingTasks);
                    }
                }
            }
        });
    }

    /**
     * Copies and clears before running, so a task that re-queues itself, like UpdateParamsPending,
     * goes into the emptied list and not into the list being iterated.
     */
    private static void runPendingTasks(List<Runnable> tasks, Object lock) {
        synchronized (lock) {
            if (!tasks.isEmpty()) {
                List<Runnable> tempList = new LinkedList<>();
                tempList.addAll(tasks);
                tasks.clear();

                for (Runnable task : tempList) {
                    Logger.log(TAG, "runPendings : " + task.getClass().getName());
                    task.run();
                }
            }
        }
    }

    /**
     * Moves an existing entry to the tail, so the order follows each task's latest request;
     * matching uses Runnable equality, which here is identity.
     */
    private static void addPendingTask(List<Runnable> tasks, Runnable task, Object lock) {
        synchronized (lock) {
            int preIndex = tasks.indexOf(task);
            if (preIndex != -1) {
                tasks.remove(preIndex);
            }
            tasks.add(task);
        }
    }

    private class StartDetectPending implements Runnable {
        @Override
        public void run() {
            Logger.log(TAG, "StartDetectPending -> run");

            // Runs on the executor thread while runPendingTasks holds the pendingTasks lock.
            state = State.STATE_STARTING;
            detectClient.startDetect(null, statusListener);
            kwsModelManager.startLoopResult();
        }
    }

    private class StopDetectPending implements Runnable {

        @Override
        public void run() {
            Logger.log(TAG, "StopDetectPending -> run");

            doStopDetect();
        }
    }

    private class UpdateParamsPending implements Runnable {

        private String params;

        void setParams(String params) {
            this.params = params;
        }

        @Override
        public void run() {
            Logger.log(TAG, "UpdateParamsPending -> run");

            applyParams(params);
            // Re-queues itself, so the last params stay in pendingTasks after the replay.
            addPendingTask(pendingTasks, this, pendingTasks);
        }
    }

    private void applyParams(String params) {
        try {
            // Bad JSON throws here; the exception is logged and those params are dropped without
            // changing state.
            final JSONObject paramsJson = new JSONObject(params);
            // The client always receives the "pub_key" entry added to the caller's JSON.
            paramsJson.put("pub_key", PubKeys.KEY);
            detectClient.updateParams(paramsJson);

        } catch (Exception e) {
            Logger.log(TAG + "Failed to updateSpeechDetectParams", e);
        }
    }

    private class StatusListener implements SpeechDetectStatusChangeListener {

        @Override
        public void onEventStatusChange(int code, final Object words) {
            switch (code) {
                case 20001: // words detected
                    Logger.log(TAG, "words detected: ", words.toString());
                    if (resultListener != null) {
                        // The listener runs on the executor thread, while the audio source below
                        // is notified on the client's callback thread.
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                resultListener.onResult(words);
                            }
                        });
                    }

                    if (audioSource != null) {
                        audioSource.onWordsDetected(words.toString());
                    }

                    break;
                case 20000: // ready to detect
                    Logger.log(TAG, "detector is ready to detect");
                    // Set under the lock so startDetect, stopDetect and updateParams see a
                    // consistent state while they decide.
                    synchronized (pendingTasks) {
                        state = State.STATE_DETECTING;
                    }

                    onDetectReady();
                    // Runs after the subclass hook, so a stop that was deferred during STARTING
                    // takes effect only once ready has been handled.
                    runPendingTasks(deferredTasks, deferredTasks);
                    break;
                default:
            }
        }

        @Override
        public void onError(int errcode, int subcode, Object msg) {
            Logger.log(TAG, "detector error: " + errcode + ",  " + subcode + ",  " + msg);
            // In ERROR the public entry points ignore requests; queued start and params tasks are
            // discarded.
            state = State.STATE_ERROR;

            synchronized (pendingTasks) {
                pendingTasks.clear();
            }
        }
    }

    // -----------------------------------------------------
    // child class can override
    // -----------------------------------------------------

    protected void onDetectReady() {
    }

    /**
     * Called at the end of doStopDetect, after both the client and the model loop have been
     * stopped.
     */
    protected void onStopped() {
    }

    // ------- inner class--------

    interface State {
        /**
         * The code compares these values only for equality and never orders them.
         */
        int STATE_IDLE = 0;
        int STATE_CREATED = 1;
        int STATE_INITED = 2;
        int STATE_STARTING = 3;
        int STATE_DETECTING = 4;
        int STATE_ERROR = 5;
    }
}
