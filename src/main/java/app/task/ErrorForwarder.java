/*
 * Coroutine exception handler that reports an uncaught failure for one task to the callback,
 * passing the task id and the exception message. The caller supplies the context key through the
 * superclass constructor. The callback must be a VideoCompressCallback, or the cast in
 * handleException throws ClassCastException.
 */
package app.task;

import app.support.VideoCompressCallback;

import kotlinx.coroutines.CoroutineExceptionHandler.Key;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

public final class ErrorForwarder extends kotlin.coroutines.AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public final TaskCallback callback;
    public final int taskId;

    public ErrorForwarder(Key coroutineContext,
                   TaskCallback callback, int taskId) {
        super(coroutineContext);
        this.callback = callback;
        this.taskId = taskId;
    }

    @Override
    public void handleException(final CoroutineContext context, final Throwable exception) {
        String _exception = exception.getMessage();
        // A null message becomes an empty string, so onFailure always receives non-null text.
        _exception = _exception != null ? _exception : "";
        ((VideoCompressCallback) callback).onFailure(taskId, _exception);
    }
}
