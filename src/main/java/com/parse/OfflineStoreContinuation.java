package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes the offline store, a string and the database to one of two steps,
 * chosen by {@code action}.
 */
public final class OfflineStoreContinuation implements Continuation {

  public final int action;

  @NonNull
  public final OfflineStore store;

  /**
   * Holds the constructor's sessionToken.
   */
  @NonNull
  public final String string;

  @NonNull
  public final ParseSQLiteDatabase database;

  public OfflineStoreContinuation(@NonNull final OfflineStore store, @NonNull final String sessionToken, @NonNull final ParseSQLiteDatabase db, final int action) {
    this.action = action;
    this.store = store;
    this.string = sessionToken;
    this.database = db;
  }

  @Override
  public final Object then(@NonNull final Task task) {
    // Action 0 hands off to OfflineQueryLogic and any other value to OfflineStore. Both receive
    // the store, string and database in the same order.
    switch (action) {
      case 0:
        return OfflineQueryLogic.continueWithDatabase(store, string, database, task);
      default:
        return OfflineStore.continueWithDatabase(store, string, database, task);
    }
  }
}
