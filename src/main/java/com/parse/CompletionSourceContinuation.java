/*
 * Routes a finished task, together with a held completion source, to the completion step in
 * ParseRequest when action is 0, or to the one in ParseObject for any other value.
 */
package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * Continuation that passes a completion source to one of two steps, chosen by {@code action}.
 */
public final class CompletionSourceContinuation implements Continuation {

  /**
   * Zero selects ParseRequest; every other value, including negatives, selects ParseObject.
   */
  public final int action;

  @NonNull
  public final TaskCompletionSource tcs;

  public CompletionSourceContinuation(@NonNull final TaskCompletionSource tcs, final int action) {
    this.action = action;
    this.tcs = tcs;
  }

  @Override
  public final Object then(@NonNull final Task completedTask) {
    if (action == 0) {
      return ParseRequest.completeWithSource(tcs, completedTask);
    } else {
      return ParseObject.completeWithSource(tcs, completedTask);
    }
  }
}
