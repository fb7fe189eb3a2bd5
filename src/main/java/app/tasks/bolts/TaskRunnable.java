/*
 * Packages a completion source, a continuation and a task as a Runnable, so the work can run
 * wherever Runnables are accepted. When run, it calls Task.d for mode 0 and Task.f for any other
 * mode, passing the three stored fields in that order.
 */
package app.tasks.bolts;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

public final class TaskRunnable implements Runnable {
    // Selects which Task callback runs
    public final int mode;

    public final Continuation continuation;
    public final Task task;
    public final TaskCompletionSource completionSource;

    public TaskRunnable(TaskCompletionSource taskCompletionSource, Continuation continuation, Task task, int i) {
        this.mode = i;
        this.completionSource = taskCompletionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // run returns nothing, so the helper's own return value, if any, is discarded here.
        switch (this.mode) {
            case 0:
                Task.d(this.completionSource, this.continuation, this.task);
                return;
            default:
                Task.f(this.completionSource, this.continuation, this.task);
                return;
        }
    }
}
