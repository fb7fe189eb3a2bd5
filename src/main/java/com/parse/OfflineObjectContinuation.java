package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes the offline store, an object, a string and the database to one of
 * two steps, chosen by {@code action}.
 */
public final class OfflineObjectContinuation implements Continuation {

  public final int action;

  @NonNull
  public final OfflineStore store;
  @NonNull
  public final ParseObject object;
  @NonNull
  public final String string;
  @NonNull
  public final ParseSQLiteDatabase database;

  public OfflineObjectContinuation(@NonNull final OfflineStore store, @NonNull final ParseObject object, @NonNull final String pin, @NonNull final ParseSQLiteDatabase db, final int action) {
    this.action = action;
    this.store = store;
    this.object = object;
    this.string = pin;
    this.database = db;
  }

  @Override
  public final Object then(@NonNull final Task task) {
    // Action 0 hands off to OfflineQueryLogic and any other value to OfflineStore. string holds
    // the constructor's pin argument, and all four fields go to either step in the same order.
    switch (action) {
      case 0:
        return OfflineQueryLogic.continueWithObjectAndDatabase(store, object, string, database, task);
      default:
        return OfflineStore.continueWithObjectAndDatabase(store, object, string, database, task);
    }
  }
}
