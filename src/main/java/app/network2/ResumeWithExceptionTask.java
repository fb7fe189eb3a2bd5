/*
 * Runnable that resumes a suspended coroutine with a failure, so the exception reaches the
 * coroutine from whichever executor runs this task.
 */
package app.network2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumeWithExceptionTask implements Runnable {
    public final Continuation continuation;
    public final Exception exception;

    public ResumeWithExceptionTask(Exception exception, Continuation continuation) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Resuming the intercepted continuation lets its dispatcher choose the thread the
        // coroutine continues on.
        Continuation intercepted = IntrinsicsKt.intercepted(this.continuation);
        intercepted.resumeWith(ResultKt.createFailure(this.exception));
    }
}
