/*
 * Carries the offline store, a value, a string and the database into one of two offline query
 * steps that run after the preceding task. The constructor taking the store first sets action 1
 * and treats the string as a pin name. The one taking the value first sets action 0 and treats the
 * string as a session token.
 */
package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation for one of two offline query steps; the constructor used selects the step.
 */
public final class OfflineQueryContinuation implements Continuation {

  public final int action;

  @NonNull
  public final OfflineStore store;

  @NonNull
  public final Object object;

  @NonNull
  public final String string;
  @NonNull
  public final ParseSQLiteDatabase database;

  public OfflineQueryContinuation(@NonNull final OfflineStore store, @NonNull final Object object, @NonNull final String pinName, @NonNull final ParseSQLiteDatabase db) {
    this.action = 1;
    this.store = store;
    this.object = object;
    this.string = pinName;
    this.database = db;
  }

  public OfflineQueryContinuation(@NonNull final Object user, @NonNull final OfflineStore store, @NonNull final ParseSQLiteDatabase db, @NonNull final String sessionToken) {
    this.action = 0;
    this.object = user;
    this.store = store;
    this.database = db;
    this.string = sessionToken;
  }

  @Override
  public final Object then(@NonNull final Task task) {
    // Both steps receive the fields in the same order, whichever constructor filled them.
    switch (action) {
      case 0:
        return OfflineQueryLogic.continueWithValueAndDatabase(store, object, string, database, task);
      default:
        return OfflineQueryLogic.finishWithValueAndDatabase(store, object, string, database, task);
    }
  }
}
