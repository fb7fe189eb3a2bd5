/*
 * Forwards the held eventually queue and the completed task to one of five static queue steps.
 * Actions 0 to 3 pick the first four, and any other value picks the finishing step.
 */
package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes the eventually queue to one of its steps, chosen by {@code action}.
 */
public final class PinningQueueContinuation implements Continuation {

  public final int action;
  @NonNull
  public final ParsePinningEventuallyQueue eventuallyQueue;

  /**
   * Only the queue and the action are stored; the task each step receives is always the one passed
   * to then when the preceding task completes.
   */
  public PinningQueueContinuation(@NonNull ParsePinningEventuallyQueue eventuallyQueue, int action) {
    this.action = action;
    this.eventuallyQueue = eventuallyQueue;
  }

  @Override
  public final Object then(@NonNull Task task) {
    switch (action) {
      case 0:
        return ParsePinningEventuallyQueue.continueWithQueue(eventuallyQueue, task);
      case 1:
        return ParsePinningEventuallyQueue.handleWithQueue(eventuallyQueue, task);
      case 2:
        return ParsePinningEventuallyQueue.resumeWithQueue(eventuallyQueue, task);
      case 3:
        return ParsePinningEventuallyQueue.proceedWithQueue(eventuallyQueue, task);
      default:
        return ParsePinningEventuallyQueue.finishWithQueue(eventuallyQueue, task);
    }
  }
}
