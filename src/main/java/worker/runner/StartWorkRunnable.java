package worker.runner;

import androidx.annotation.NonNull;
import androidx.work.Logger;

import com.google.common.util.concurrent.ListenableFuture;

import futures.WorkCompleter;

/**
 * Waits for the given future, then starts the worker of the wrapper and forwards its result
 * future to the completer. Any failure is passed to the completer as well.
 */
public final class StartWorkRunnable implements Runnable {

    public @NonNull final CounterBindingBase wrapper;

    public @NonNull final WorkCompleter completer;

    public @NonNull final ListenableFuture<Void> future;

    public StartWorkRunnable(
            @NonNull CounterBindingBase wrapper,
            @NonNull ListenableFuture<Void> future,
            @NonNull WorkCompleter completer) {
        this.wrapper = wrapper;
        this.future = future;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            // Blocks until the prerequisite future finishes; if it failed or was cancelled, get
            // throws and the worker is never started.
            future.get();
            Logger.get().debug(CounterBindingBase.TAG, "Starting work for " + wrapper.workSpec.workerClassName);
            // The inner future is stored on the wrapper before it is forwarded, so code holding
            // the wrapper can reach it.
            wrapper.innerFuture = wrapper.worker.startWork();
            completer.setFuture(wrapper.innerFuture);
        } catch (Throwable e) {
            completer.setException(e);
        }
    }
}
