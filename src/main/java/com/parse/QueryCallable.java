/*
 * Runs a query step synchronously when called, either on a cache query controller with a string or
 * on a query with a completion source. The constructor overload fixes action, and the shared
 * target and arg fields are cast back according to it.
 */
package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Runs a query step either on a {@link CacheQueryController} (action 0) or on a
 * {@link ParseQuery} (action 1).
 */
public final class QueryCallable implements Callable {

  public final int action;

  @NonNull
  public final Object target;

  @NonNull
  public final Object arg;

  @NonNull
  public final ParseQuery.State state;

  public QueryCallable(@NonNull final CacheQueryController target, @NonNull final ParseQuery.State state, @NonNull final String s) {
    this.action = 0;
    this.target = target;
    this.arg = s;
    this.state = state;
  }

  public QueryCallable(@NonNull final ParseQuery target, @NonNull final ParseQuery.State state, @NonNull final TaskCompletionSource tcs) {
    this.action = 1;
    this.target = target;
    this.state = state;
    // The completion source goes into the same arg field that holds the string for action 0, which
    // is why call must cast by action.
    arg = tcs;
  }

  @Override
  public final Object call() {
    switch (action) {
      case 0:
        return CacheQueryController.runWithState((CacheQueryController) target, state, (String) arg);
      default:
        return ParseQuery.runWithState((ParseQuery) target, state, (TaskCompletionSource) arg);
    }
  }
}
