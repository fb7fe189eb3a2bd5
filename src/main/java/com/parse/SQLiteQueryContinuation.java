/*
 * Carries the inputs for a deferred database query, database update or user step, and runs that
 * step after the preceding task completes. Three constructors each fix action and spread their
 * arguments over the generic target, arg1, arg2, data and extra fields. Each step places its
 * arguments differently, so then must unpack them according to action.
 */
package com.parse;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.Map;

/**
 * Continuation for a database query (action 0), a database update (action 1) or a user step
 * (action 2); the constructor used selects the step.
 */
public final class SQLiteQueryContinuation implements Continuation {

  public final int action;

  @NonNull
  public final Object target;

  @NonNull
  public final String arg1;

  @NonNull
  public final Object data;

  @NonNull
  public final String arg2;

  @NonNull
  public final Object extra;

  public SQLiteQueryContinuation(@NonNull final ParseUser target, @NonNull final ParseUser extra, @NonNull final String extra1, @NonNull final String extra2, @NonNull final Map data) {
    this.action = 2;
    this.target = target;
    this.extra = extra;
    this.arg1 = extra1;
    this.arg2 = extra2;
    this.data = data;
  }

  public SQLiteQueryContinuation(@NonNull final ParseSQLiteDatabase target, @NonNull final String table, @NonNull final String[] columns, @NonNull final String whereClause, @NonNull final String[] whereArgs) {
    this.action = 0;
    this.target = target;
    this.arg1 = table;
    // For a query, the columns go into extra and the where arguments go into data.
    this.extra = columns;
    this.arg2 = whereClause;
    this.data = whereArgs;
  }

  public SQLiteQueryContinuation(@NonNull final ParseSQLiteDatabase target, @NonNull final String table, @NonNull final ContentValues data, @NonNull final String whereClause, @NonNull final String[] whereArgs) {
    this.action = 1;
    this.target = target;
    this.arg1 = table;
    // For an update the placement flips: the ContentValues go into data and the where arguments go
    // into extra.
    this.data = data;
    this.arg2 = whereClause;
    this.extra = whereArgs;
  }

  @Override
  @Nullable public final Object then(@NonNull final Task task) {
    switch (action) {
      case 0:
        return ParseSQLiteDatabase.queryAfterTask((ParseSQLiteDatabase) target, arg1, (String[]) extra, arg2, (String[]) data, task);
      case 1:
        return ParseSQLiteDatabase.updateAfterTask((ParseSQLiteDatabase) target, arg1, (ContentValues) data, arg2, (String[]) extra, task);
      default:
        // Action 2 reads target and extra as the two users, arg1 and arg2 as the two strings, and
        // data as the map.
        return ParseUser.continueWithUserAndMap((ParseUser) target, (ParseUser) extra, arg1, arg2, (Map) data, task);
    }
  }
}
