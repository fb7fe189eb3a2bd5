package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes the eventually queue and a pin to one of two steps,
 * chosen by {@code action}.
 */
public final class QueuePinContinuation implements Continuation {

  public final int action;
  @NonNull
  public final ParsePinningEventuallyQueue queue;

  @NonNull
  public final EventuallyPin pin;

  public QueuePinContinuation(@NonNull ParsePinningEventuallyQueue queue, @NonNull EventuallyPin pin, int action) {
    this.action = action;
    this.pin = pin;
    this.queue = queue;
  }

  @Override
  public final Object then(@NonNull Task task) {
    // Action 0 runs continueWithPin; any other value runs finishWithPin. Both steps receive the
    // queue first and the pin second.
    switch (action) {
      case 0:
        return ParsePinningEventuallyQueue.continueWithPin(queue, pin, task);
      default:
        return ParsePinningEventuallyQueue.finishWithPin(queue, pin, task);
    }
  }
}
