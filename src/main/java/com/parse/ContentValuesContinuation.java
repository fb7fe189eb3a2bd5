/*
 * Holds the inputs for one deferred step and, when the preceding task completes, hands them with
 * that task to the eventually queue's pending-operation step or to the database insert step. The
 * constructor taking a database sets action 1, and the one taking a task sets action 0. The
 * generic fields are cast back according to that action.
 */
package com.parse;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation for either a pending eventually operation (action 0) or a database insert
 * (action 1); the constructor used selects the step.
 */
public final class ContentValuesContinuation implements Continuation {

  public final int action;

  @Nullable
  public final Object target;

  @NonNull
  public final Object arg;

  @NonNull
  public final Object values;

  public final int expectedCount;

  public ContentValuesContinuation(@NonNull final ParseSQLiteDatabase target, @NonNull final String table, @NonNull final ContentValues values, final int expectedCount) {
    this.action = 1;
    this.target = target;
    this.arg = table;
    this.values = values;
    this.expectedCount = expectedCount;
  }

  @Override
  @Nullable
  public final Object then(@NonNull final Task task) {
    // Action 0 reads target as a Task, arg as a ParseObject and values as a ParseOperationSet. Any
    // other action reads them as the database, the table name and the ContentValues.
    switch (action) {
      case 0:
        return ParsePinningEventuallyQueue.continueWithPendingOperation((Task) target, expectedCount, (ParseObject) arg, (ParseOperationSet) values, task);
      default:
        return ParseSQLiteDatabase.insertAfterTask((ParseSQLiteDatabase) target, (String) arg, (ContentValues) values, expectedCount, task);
    }
  }

  public ContentValuesContinuation(@Nullable final Task task, final int expectedCount, @NonNull final ParseObject object, @NonNull final ParseOperationSet operationSet) {
    this.action = 0;
    this.target = task;
    this.expectedCount = expectedCount;
    this.arg = object;
    this.values = operationSet;
  }
}
