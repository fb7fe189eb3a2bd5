package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/**
 * Continuation that passes a string and a list to one of two steps in {@link ParseObject};
 * the constructor used selects the step.
 */
public final class StringListContinuation implements Continuation {

  public final int action;
  @NonNull
  public final String key;
  @NonNull
  public final List values;

  /**
   * Key first, list second selects action 1, which runs finishWithStringList.
   */
  public StringListContinuation(@NonNull final String key, @NonNull final List values) {
    this.action = 1;
    this.key = key;
    this.values = values;
  }

  @Override
  public final Object then(@NonNull final Task task) {
    switch (action) {
      case 0:
        return ParseObject.continueWithStringList(key, values, task);
      default:
        return ParseObject.finishWithStringList(key, values, task);
    }
  }

  /**
   * List first, key second selects action 0, which runs continueWithStringList. Swapping the
   * argument order changes the step that runs.
   */
  public StringListContinuation(@NonNull final List pathList, @NonNull final String key) {
    this.action = 0;
    this.values = pathList;
    this.key = key;
  }
}
