/*
 * Wraps a continuation, an executor and a completion source as a Bolts Continuation. When a task
 * finishes, then passes all four to one of two Task static helpers and returns that helper's
 * result. Mode 0 selects Task.g and every other mode value selects Task.k. All fields are final
 * and set once in the constructor.
 */
package app.tasks.bolts;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class TaskChainContinuation implements Continuation {
    // Selects which Task callback handles the finished task
    public final int mode;

    public final Continuation continuation;
    public final Executor executor;
    public final TaskCompletionSource completionSource;

    public TaskChainContinuation(TaskCompletionSource taskCompletionSource, Continuation continuation, Executor executor, int i) {
        this.mode = i;
        this.completionSource = taskCompletionSource;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                return Task.g(this.completionSource, this.continuation, this.executor, task);
            default:
                return Task.k(this.completionSource, this.continuation, this.executor, task);
        }
    }
}
