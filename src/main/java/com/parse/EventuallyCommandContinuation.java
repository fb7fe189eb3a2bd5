/*
 * Carries a queue, an object, a REST command and a completion source into a queue step that runs
 * once the preceding task finishes. Both constructors take the same four types, and only the order
 * of the object and command parameters tells them apart. Queue, object, command selects the
 * finishing step (action 1), while queue, command, object selects the continuing step (action 0),
 * so swapping those two arguments at a call site silently changes which step runs.
 */
package com.parse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * Continuation that passes a queued command and its object to one of two steps of the
 * eventually queue; the constructor used selects the step.
 */
public final class EventuallyCommandContinuation implements Continuation {

  public final int action;
  @NonNull
  public final ParsePinningEventuallyQueue parsePinningEventuallyQueue;
  @NonNull
  public final ParseObject object;
  @NonNull
  public final ParseRESTCommand command;
  @NonNull
  public final TaskCompletionSource completionSource;

  public EventuallyCommandContinuation(@NonNull ParsePinningEventuallyQueue parsePinningEventuallyQueue, @NonNull ParseObject object, @NonNull ParseRESTCommand command, @NonNull TaskCompletionSource tcs) {
    this.action = 1;
    this.parsePinningEventuallyQueue = parsePinningEventuallyQueue;
    this.object = object;
    this.command = command;
    this.completionSource = tcs;
  }

  @Override
  @Nullable
  public final Object then(@NonNull Task task) {
    // Both steps receive the same five values; the task argument is the one that just completed,
    // not one held by this instance.
    switch (action) {
      case 0:
        return ParsePinningEventuallyQueue.continueWithCommand(object, parsePinningEventuallyQueue, command, task, completionSource);
      default:
        return ParsePinningEventuallyQueue.finishWithCommand(object, parsePinningEventuallyQueue, command, task, completionSource);
    }
  }

  public EventuallyCommandContinuation(@NonNull ParsePinningEventuallyQueue queue, @NonNull ParseRESTCommand command, @NonNull ParseObject object, @NonNull TaskCompletionSource tcs) {
    this.action = 0;
    this.parsePinningEventuallyQueue = queue;
    this.command = command;
    this.object = object;
    this.completionSource = tcs;
  }
}
