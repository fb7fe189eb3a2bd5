/*
 * Serves as one continuation type for twenty-three different two-value steps across the user
 * controller, offline stores, query logic, command cache, eventually queue, SQLite wrapper,
 * objects, queries and users. The caller picks the step with action and supplies two values in the
 * order that step expects. When the preceding task completes, then casts both values to that
 * step's types and forwards them with the task. Nothing checks that the values match the action,
 * so a mismatch shows up only as a ClassCastException at completion time.
 */
package com.parse;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Continuation with two captured values; {@code action} selects the step and the types the
 * values are cast to.
 */
public final class MultiTargetContinuation implements Continuation {

  public final int action;

  @Nullable
  public final Object arg1;

  @Nullable
  public final Object arg2;

  /**
   * The constructor's second parameter is stored in arg1 and its third in arg2, so the value order
   * at the call site is the order the step receives them.
   */
  public MultiTargetContinuation(final int action, @Nullable final Object arg0, @Nullable final Object arg1) {
    this.action = action;
    this.arg1 = arg0;
    this.arg2 = arg1;
  }

  @Override
  @Nullable public final Object then(@NonNull final Task task) {
    // Any action above 21, or any negative value, falls through to the ParseUser string step.
    switch (this.action) {
      case 0:
        return NetworkUserController.continueWithCommand((NetworkUserController) this.arg1, (ParseRESTUserCommand) this.arg2, task);
      case 1:
        return OfflineObjectStore.continueWithStores((ParseObjectStore) this.arg1, (ParseObjectStore) this.arg2, task);
      case 2:
        return OfflineObjectStore.continueWithObject((OfflineObjectStore) this.arg1, (ParseObject) this.arg2, task);
      case 3:
        return OfflineQueryLogic.continueWithValue(this.arg1, (String) this.arg2, task);
      case 4:
        // Action 4 calls a static step on the nested matcher type and passes the matcher instance
        // held in arg1.
        return OfflineQueryLogic.SubQueryMatcher.matchAfterTask((OfflineQueryLogic.SubQueryMatcher) this.arg1, (ParseObject) this.arg2, task);
      case 5:
        return OfflineStore.completeWithString((TaskCompletionSource) this.arg1, (String) this.arg2, task);
      case 6:
        return OfflineStore.continueWithString((OfflineStore) this.arg1, (String) this.arg2, task);
      case 7:
        return OfflineStore.continueWithQueryState((ParseQuery.State) this.arg1, (ParseSQLiteDatabase) this.arg2, task);
      case 8:
        return OfflineStore.continueWithLinkedList((OfflineStore) this.arg1, (LinkedList) this.arg2, task);
      case 9:
        return OfflineStore.continueWithCapture((List) this.arg1, (Capture) this.arg2, task);
      case 10:
        return OfflineStore.runCallableWithDatabase((OfflineStore.SQLiteDatabaseCallable) this.arg1, (ParseSQLiteDatabase) this.arg2, task);
      case 11:
        return OfflineStore.completeWithObject((TaskCompletionSource) this.arg1, (ParseObject) this.arg2, task);
      case 12:
        return ParseCommandCache.continueWithCommand((ParseRESTCommand) this.arg1, (TaskCompletionSource) this.arg2, task);
      case 13:
        return ParsePinningEventuallyQueue.continueWithString((ParsePinningEventuallyQueue) this.arg1, (String) this.arg2, task);
      case 14:
        return ParsePinningEventuallyQueue.completeWithSource((ParsePinningEventuallyQueue) this.arg1, (TaskCompletionSource) this.arg2, task);
      case 15:
        return ParseSQLiteDatabase.openAfterTask((ParseSQLiteDatabase) this.arg1, (SQLiteOpenHelper) this.arg2, task);
      // Action 9 takes a List first, while actions 16 and 17 take an ArrayList first and differ in
      // the second value: a String for 16, a Task for 17.
      case 16:
        return ParseObject.continueWithObjects((ArrayList) this.arg1, (String) this.arg2, task);
      case 17:
        return ParseObject.finishWithObjects((ArrayList) this.arg1, (Task) this.arg2, task);
      case 18:
        return ParseObject.continueWithAcl((ParseACL) this.arg1, (ParseUser) this.arg2, task);
      case 19:
        return ParseObject.continueWithObjectAndString((ParseObject) this.arg1, (String) this.arg2, task);
      case 20:
        return ParseQuery.continueWithSource((ParseQuery) this.arg1, (TaskCompletionSource) this.arg2, task);
      case 21:
        return ParseUser.continueWithUserAfterTask((ParseUser) this.arg1, (Task) this.arg2, task);
      default:
        return ParseUser.continueWithString((ParseUser) this.arg1, (String) this.arg2, task);
    }
  }
}
