/*
 * Passes a held list and the completed task to the EventuallyPin list step when action is 0, or to
 * the OfflineStore list step for any other value.
 */
package com.parse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/**
 * Continuation that passes a list to one of two steps, chosen by {@code action}.
 */
public final class ListContinuation implements Continuation {

  public final int action;

  @NonNull
  public final List list;

  /**
   * The list is kept by reference, so changes the caller makes before the task completes are seen
   * by the step.
   */
  public ListContinuation(@NonNull final List sqlClauses, final int action) {
    this.list = sqlClauses;
    this.action = action;
  }

  @Override
  @Nullable public final Object then(@NonNull final Task task) {
    switch (action) {
      case 0:
        return EventuallyPin.continueWithList(list, task);
      default:
        return OfflineStore.continueWithList(list, task);
    }
  }
}
