package com.parse;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

/**
 * Runs a step with two captured values; {@code action} selects the step and the types the
 * values are cast to.
 */
public final class ObjectPairCallable implements Callable {

  public final int action;

  @Nullable
  public final Object arg1;
  @Nullable
  public final Object arg2;

  /**
   * arg0 is stored in arg1 and arg1 in arg2, so the names are shifted by one.
   */
  public ObjectPairCallable(final int action, @Nullable final Object arg0, @Nullable final Object arg1) {
    this.action = action;
    this.arg1 = arg0;
    this.arg2 = arg1;
  }

  @Override
  @Nullable
  public final Object call() {
    switch (this.action) {
      case 0:
        return FileObjectStore.runWithObject((FileObjectStore) this.arg1, (ParseObject) this.arg2);
      default:
        // Any action other than 0 expects a ProgressCallback and an Integer. Null values pass the
        // casts unchanged.
        return ParseFile.reportProgress((ProgressCallback) this.arg1, (Integer) this.arg2);
    }
  }
}
