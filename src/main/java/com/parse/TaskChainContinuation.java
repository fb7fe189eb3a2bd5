package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes a previously captured task together with the completed one to one
 * of several steps, chosen by {@code action}.
 */
public final class TaskChainContinuation implements Continuation {

  public final int action;

  /**
   * Captured when the continuation is built and independent of the task passed to then.
   */
  @NonNull
  public final Task condition;

  /**
   * @param condition
   *         The captured task handed to the selected step.
   * @param action
   *         Selects the step to run.
   */
  public TaskChainContinuation(@NonNull final Task condition, final int action) {
    this.action = action;
    this.condition = condition;
  }

  @Override
  public final Object then(@NonNull final Task task) {
    // Every step receives the captured task first and the completed task second. Actions 0 to 4
    // are fixed; 5 and any unlisted value run ParseObject.finishAfterTask.
    switch (action) {
      case 0:
        return OfflineObjectStore.continueAfterTask(condition, task);
      case 1:
        return ParsePinningEventuallyQueue.continueAfterTask(condition, task);
      case 2:
        return TaskQueue.continueAfterTask(condition, task);
      case 3:
        return TaskQueue.finishAfterTask(condition, task);
      case 4:
        return ParseObject.continueAfterTask(condition, task);
      default:
        return ParseObject.finishAfterTask(condition, task);
    }
  }
}
