package app.task;

import app.support.VideoCompressCallback;

import Ie.L_2;
import Ie.M_2;

import me.m_2;

public final class ErrorForwarder extends me.a_2
        implements M_2 {

    public final TaskCallback callback;
    public final int taskId;

    public ErrorForwarder(L_2 coroutineContext,
                   TaskCallback callback, int taskId) {
        super(coroutineContext);
        this.callback = callback;
        this.taskId = taskId;
    }

    /**
     * Reports the failure for taskId; callback must be a VideoCompressCallback, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public void handleException(final m_2 context, final Throwable exception) {
        String _exception = exception.getMessage();
        // getMessage() can return null, so an empty string is passed on instead.
        _exception = _exception != null ? _exception : "";
        ((VideoCompressCallback) callback).onFailure(taskId, _exception);
    }
}
