/*
 * Relays progress values and cancellation for a task id to the callback. The callback must be a
 * VideoCompressCallback, or each call throws ClassCastException.
 */
package app.task;

import app.support.VideoCompressCallback;

public final class ProgressForwarder implements ProgressCallback {

    public final TaskCallback callback;

    public ProgressForwarder(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(int taskId, float progress) {
        ((VideoCompressCallback) callback).onProgress(taskId, progress);
    }

    @Override
    public void onProgressCancelled(int taskId) {
        ((VideoCompressCallback) callback).onCancelled(taskId);
    }
}
