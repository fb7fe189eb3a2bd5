package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation that passes a shared flag to one of two steps in {@link ParseObject},
 * chosen by {@code action}.
 */
public final class FlagContinuation implements Continuation {

  /**
   * The reference passed in is stored, so both steps see changes made through it elsewhere.
   */
  @NonNull
  public final AtomicBoolean hasCompleted;
  public final int action;

  public FlagContinuation(@NonNull final AtomicBoolean completed, final int action) {
    this.action = action;
    this.hasCompleted = completed;
  }

  @Override
  public final Object then(@NonNull final Task task) {
    // Action 0 runs continueWithFlag; any other value runs finishWithFlag.
    switch (action) {
      case 0:
        return ParseObject.continueWithFlag(hasCompleted, task);
      default:
        return ParseObject.finishWithFlag(hasCompleted, task);
    }
  }
}
