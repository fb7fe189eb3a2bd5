package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes an object and its operation set to one of two steps in
 * {@link ParseObject}, chosen by {@code action}.
 */
public final class ObjectOperationContinuation implements Continuation {

  @NonNull public final ParseObject object;
  @NonNull public final ParseOperationSet operationSet;
  public final int action;

  public ObjectOperationContinuation(@NonNull ParseObject object, @NonNull ParseOperationSet operationSet, int action) {
    this.object = object;
    this.operationSet = operationSet;
    this.action = action;
  }

  @Override
  public final Object then(@NonNull Task task) {
    // Action 0 runs continueWithOperations; any other value runs finishWithOperations. Both steps
    // receive the object and the operation set in the same order.
    switch (action) {
      case 0:
        return ParseObject.continueWithOperations(object, operationSet, task);
      default:
        return ParseObject.finishWithOperations(object, operationSet, task);
    }
  }
}
