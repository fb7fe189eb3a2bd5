// Stand-in for the Parse SDK's bolts tasks (com.parse.boltsinternal, not served): a task whose continuations really run once it completes.
package com.parse.boltsinternal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task<TResult> {

    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "bolts-background");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the continuation on the thread that completes the task. */
    public static final Executor IMMEDIATE_EXECUTOR = Runnable::run;

    private final Object lock = new Object();
    private boolean complete;
    private boolean cancelled;
    private TResult result;
    private Exception error;
    private List<Runnable> continuations = new ArrayList<>();

    Task() {
    }

    public static <TResult> Task<TResult> forResult(TResult value) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(value);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forError(Exception error) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setError(error);
        return source.getTask();
    }

    public static <TResult> Task<TResult> cancelled() {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setCancelled();
        return source.getTask();
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable, Executor executor) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (CancellationException e) {
                source.setCancelled();
            } catch (Exception e) {
                source.setError(e);
            }
        });
        return source.getTask();
    }

    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        return call(callable, BACKGROUND_EXECUTOR);
    }

    public boolean isCompleted() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public boolean isFaulted() {
        synchronized (lock) {
            return error != null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation, Executor executor) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        whenDone(() -> executor.execute(() -> {
            try {
                source.setResult(continuation.then(this));
            } catch (CancellationException e) {
                source.setCancelled();
            } catch (Exception e) {
                source.setError(e);
            }
        }));
        return source.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {
        // The default executor here always runs a continuation inline, however deeply calls are
        // nested. The Bolts immediate executor instead hands a continuation to its background
        // executor once nesting grows too deep.
        return continueWith(continuation, IMMEDIATE_EXECUTOR);
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation, Executor executor) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        whenDone(() -> executor.execute(() -> {
            try {
                Task<TContinuationResult> next = continuation.then(this);
                if (next == null) {
                    source.setResult(null);
                } else {
                    next.whenDone(() -> {
                        if (next.isCancelled()) {
                            source.setCancelled();
                        } else if (next.isFaulted()) {
                            source.setError(next.getError());
                        } else {
                            source.setResult(next.getResult());
                        }
                    });
                }
            } catch (CancellationException e) {
                source.setCancelled();
            } catch (Exception e) {
                source.setError(e);
            }
        }));
        return source.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(continuation, IMMEDIATE_EXECUTOR);
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccess(
            Continuation<TResult, TContinuationResult> continuation, Executor executor) {
        return continueWithTask(task -> {
            if (task.isFaulted()) {
                return Task.forError(task.getError());
            }
            if (task.isCancelled()) {
                return Task.cancelled();
            }
            return task.continueWith(continuation, IMMEDIATE_EXECUTOR);
        }, executor);
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccess(
            Continuation<TResult, TContinuationResult> continuation) {
        return onSuccess(continuation, IMMEDIATE_EXECUTOR);
    }

    private void whenDone(Runnable runnable) {
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!runNow) {
                continuations.add(runnable);
            }
        }
        if (runNow) {
            runnable.run();
        }
    }

    private boolean complete(TResult value, Exception failure, boolean cancel) {
        List<Runnable> pending;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            cancelled = cancel;
            result = value;
            error = failure;
            pending = continuations;
            continuations = null;
            lock.notifyAll();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
        return true;
    }

    boolean trySetCancelled() {
        return complete(null, null, true);
    }

    boolean trySetResult(TResult value) {
        return complete(value, null, false);
    }

    boolean trySetError(Exception failure) {
        return complete(null, failure, false);
    }
}
