/*
 * Forwards a held ParseObject and the completed task to one of six steps. Action 0 goes to the
 * offline object store and action 1 to the offline store. Actions 2, 3 and 4, and every other
 * value, go to ParseObject steps.
 */
package com.parse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes an object to one of several steps, chosen by {@code action}.
 */
public final class ObjectTaskContinuation implements Continuation {

  public final int action;

  @NonNull
  public final ParseObject object;

  public ObjectTaskContinuation(@NonNull final ParseObject object, final int action) {
    this.action = action;
    this.object = object;
  }

  @Override
  @Nullable public final Object then(@NonNull final Task task) {
    // Every branch takes the same ParseObject, so no cast is needed and any action value is
    // accepted; values outside 0 to 4 reach the last step.
    switch (action) {
      case 0:
        return OfflineObjectStore.finishWithObject(object, task);
      case 1:
        return OfflineStore.continueWithObject(object, task);
      case 2:
        return ParseObject.continueWithObject(object, task);
      case 3:
        return ParseObject.handleWithObject(object, task);
      case 4:
        return ParseObject.resumeWithObject(object, task);
      default:
        return ParseObject.finishWithObject(object, task);
    }
  }
}
