package worker.runner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import executor.TaskExecutor;
import foreground.ForegroundProcessor;
import futures.WorkCompleter;

/**
 * A convenience Builder class for {@link CounterBindingBase}.
 */
public final class WorkerWrapperBuilder {

    public @NonNull
    final Context appContext;

    public @NonNull
    final Configuration configuration;

    public @NonNull
    final TaskExecutor taskExecutor;

    public @NonNull
    final ForegroundProcessor foregroundProcessor;

    public @NonNull
    final WorkDatabase database;

    public @NonNull
    final String workName;

    /**
     * Starts as empty extras, and withRuntimeExtras ignores null, so this field is never null.
     */
    public @NonNull
    WorkerParameters.RuntimeExtras runtimeExtras = new WorkerParameters.RuntimeExtras();

    /**
     * Stays null until withSchedulers is called; build hands this same list reference to the
     * wrapper.
     */
    public List<NavigationEvent> schedulers;

    public WorkerWrapperBuilder(
            @NonNull Context appContext,
            @NonNull Configuration configuration,
            @NonNull TaskExecutor workTaskExecutor,
            @NonNull ForegroundProcessor foregroundProcessor,
            @NonNull WorkDatabase database,
            @NonNull String workName) {

        // Only the application context is kept, so the wrapper never holds a shorter-lived context
        // such as an Activity.
        this.appContext = appContext.getApplicationContext();
        this.taskExecutor = workTaskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.configuration = configuration;
        this.database = database;
        this.workName = workName;
    }

    /**
     * Creates a new {@link CounterBindingBase} from the values set on this builder.
     *
     * @return The newly created and configured {@link CounterBindingBase}
     */
    public @NonNull
    CounterBindingBase build() {
        // Every call returns a new wrapper with its own result future, so one builder can produce
        // several independent wrappers.
        CounterBindingBase wrapper = new CounterBindingBase();
        // The result defaults to failure; it stays that way unless something later replaces it.
        wrapper.result = ListenableWorker.Result.failure();
        wrapper.resultFuture = WorkCompleter.create();
        wrapper.innerFuture = null;
        wrapper.appContext = appContext;
        wrapper.workTaskExecutor = taskExecutor;
        wrapper.foregroundProcessor = foregroundProcessor;
        wrapper.workSpecId = workName;
        wrapper.schedulers = schedulers;
        wrapper.runtimeExtras = runtimeExtras;
        // No worker exists yet, and innerFuture is null until StartWorkRunnable sets it.
        wrapper.worker = null;
        wrapper.configuration = configuration;
        wrapper.workDatabase = database;
        // All three DAOs come from the one database passed to the constructor.
        wrapper.workSpecDao = database.workSpecDao();
        wrapper.dependencyDao = database.dependencyDao();
        wrapper.workTagDao = database.workTagDao();
        return wrapper;
    }

    /**
     * Set runtime extras for the built wrapper. A null value keeps the current extras.
     *
     * @param runtimeExtras The {@link WorkerParameters.RuntimeExtras}
     * @return The same object
     */
    public @NonNull
    WorkerWrapperBuilder withRuntimeExtras(@Nullable WorkerParameters.RuntimeExtras runtimeExtras) {
        // A null argument leaves the earlier extras in place rather than clearing them.
        if (runtimeExtras != null) {
            this.runtimeExtras = runtimeExtras;
        }
        return this;
    }

    /**
     * Set the list of {@link NavigationEvent}s for the built wrapper.
     *
     * @param schedulers A {@link List} of {@link NavigationEvent}s
     * @return The same object
     */
    public @NonNull
    WorkerWrapperBuilder withSchedulers(@NonNull List<NavigationEvent> schedulers) {
        this.schedulers = schedulers;
        return this;
    }
}
