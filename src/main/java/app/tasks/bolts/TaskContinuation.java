package app.tasks.bolts;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * One class covers three continuation shapes, chosen by mode.
 */
public final class TaskContinuation implements Continuation {
    // Selects which Task callback handles the finished task
    public final int mode;

    // A Continuation for modes 0 and 1, a TaskCompletionSource otherwise
    public final Object target;

    public TaskContinuation(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                return Task.e((Continuation) this.target, task);
            case 1:
                return Task.h((Continuation) this.target, task);
            default:
                // Any mode other than 0 or 1 ends here, so the target must then be a
                // TaskCompletionSource.
                return Task.b((TaskCompletionSource) this.target, task);
        }
    }
}
