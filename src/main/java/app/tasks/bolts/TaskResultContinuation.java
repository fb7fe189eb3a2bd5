/*
 * Bolts Continuation whose then returns whatever Task.a yields for the finished task it receives.
 */
package app.tasks.bolts;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class TaskResultContinuation implements Continuation {
    @Override // com.parse.boltsinternal.Continuation
    public final Object then(Task task) {
        return Task.a(task);
    }
}
