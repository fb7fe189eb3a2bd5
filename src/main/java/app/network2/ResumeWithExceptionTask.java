package app.network2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class ResumeWithExceptionTask implements Runnable {
    public final Continuation continuation;
    public final Exception exception;

    public ResumeWithExceptionTask(Exception exception, Continuation continuation) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Resumes through the continuation's interceptor, so the failure is delivered on its
        // dispatcher as a failed Result, not thrown here.
        Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(this.continuation);
        Result.Companion companion = Result.Companion;
        intercepted.resumeWith(Result.constructor_impl(ResultKt.createFailure(this.exception)));
    }
}
