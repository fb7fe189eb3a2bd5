/*
 * Routes a completed task to one of twenty-one static steps that need no captured state. These
 * steps are in the current-user controller, eventually pins, offline query ordering and matching,
 * the SQLite wrapper, the task queue, Parse setup, objects and users. Since an instance holds only
 * the action number, one instance per action can serve any number of tasks.
 */
package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that hands the task to one of several static steps, chosen by {@code action}.
 */
public final class TaskDispatchContinuation implements Continuation {

  public final int action;

  public TaskDispatchContinuation(int action) {
    this.action = action;
  }

  @Override
  public final Object then(@NonNull Task task) {
    switch (action) {
      case 0:
        return CachedCurrentUserController.continueCurrentUserTask(task);
      case 1:
        return CachedCurrentUserController.finishCurrentUserTask(task);
      case 2:
        return EventuallyPin.continuePinTask(task);
      case 3:
        return OfflineQueryLogic.ParseSQLOrderComparator.compareAfterTask(task);
      case 4:
        return OfflineQueryLogic.WhereEqualsMatcher.matchAfterTask(task);
      case 5:
        // Actions 5 to 16 each follow one database operation, from opening through transactions,
        // queries, inserts, updates, deletes and closing, with its matching after step.
        return ParseSQLiteDatabase.afterOpen(task);
      case 6:
        return ParseSQLiteDatabase.afterBeginTransaction(task);
      case 7:
        return ParseSQLiteDatabase.afterSetTransactionSuccessful(task);
      case 8:
        return ParseSQLiteDatabase.afterEndTransaction(task);
      case 9:
        return ParseSQLiteDatabase.afterClose(task);
      case 10:
        return ParseSQLiteDatabase.afterQuery(task);
      case 11:
        return ParseSQLiteDatabase.afterRawQuery(task);
      case 12:
        return ParseSQLiteDatabase.afterInsertWithOnConflict(task);
      case 13:
        return ParseSQLiteDatabase.afterInsertOrThrow(task);
      case 14:
        return ParseSQLiteDatabase.afterUpdate(task);
      case 15:
        return ParseSQLiteDatabase.afterDelete(task);
      case 16:
        return ParseSQLiteDatabase.afterQueryCursor(task);
      case 17:
        return TaskQueue.continueQueueTask(task);
      case 18:
        return Parse.continueParseTask(task);
      case 19:
        return ParseObject.continueObjectTask(task);
      // Action 20, or any value above 19 or below 0, goes to the user step.
      default:
        return ParseUser.continueUserTask(task);
    }
  }
}
