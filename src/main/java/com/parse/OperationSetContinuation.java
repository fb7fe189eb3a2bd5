package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes an operation set to one of two steps in {@link ParseObject},
 * chosen by {@code action}.
 */
public final class OperationSetContinuation implements Continuation {

  /**
   * Fixed at construction, so an instance always runs the same step.
   */
  public final int action;

  @NonNull
  public final ParseOperationSet operationSet;

  public OperationSetContinuation(@NonNull ParseOperationSet operationSet, int action) {
    this.action = action;
    this.operationSet = operationSet;
  }

  @Override
  public final Object then(Task task) {
    // Action 0 runs continueWithOperationSet; every other value, including negatives, falls
    // through to finishWithOperationSet.
    switch (action) {
      case 0:
        return ParseObject.continueWithOperationSet(operationSet, task);
      default:
        return ParseObject.finishWithOperationSet(operationSet, task);
    }
  }
}
