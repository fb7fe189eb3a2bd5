/*
 * Forwards a held user and the completed task to one of three steps. Action 0 goes to the
 * current-user controller's completion step; action 1 and every other value go to two ParseUser
 * steps.
 */
package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes a user to one of three steps, chosen by {@code action}.
 */
public final class UserContinuation implements Continuation {

  public final int action;
  @NonNull
  public final ParseUser user;

  public UserContinuation(@NonNull ParseUser user, int action) {
    this.action = action;
    this.user = user;
  }

  @Override
  public final Object then(@NonNull Task task) {
    switch (action) {
      case 0:
        return CachedCurrentUserController.completeWithUser(user, task);
      case 1:
        return ParseUser.continueWithUser(user, task);
      default:
        return ParseUser.finishWithUser(user, task);
    }
  }
}
