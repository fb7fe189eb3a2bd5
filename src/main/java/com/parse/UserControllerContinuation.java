/*
 * Passes a cached current-user controller and a user, together with the completed task, to one of
 * four static controller steps chosen by action. Values 0 to 2 pick the first three steps, and any
 * other value picks the finishing step.
 */
package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes the current user controller and a user to one of its steps,
 * chosen by {@code action}.
 */
public final class UserControllerContinuation implements Continuation {

  public final int action;

  @NonNull
  public final ParseUser user;

  @NonNull
  public final CachedCurrentUserController controller;

  /**
   * The controller is stored and passed explicitly because the steps are static and get no
   * instance of their own.
   */
  public UserControllerContinuation(@NonNull CachedCurrentUserController controller, @NonNull ParseUser user, int action) {
    this.action = action;
    this.user = user;
    this.controller = controller;
  }

  @Override
  public final Object then(@NonNull Task task) {
    switch (action) {
      case 0:
        return CachedCurrentUserController.continueWithUser(controller, user, task);
      case 1:
        return CachedCurrentUserController.handleWithUser(controller, user, task);
      case 2:
        return CachedCurrentUserController.resumeWithUser(controller, user, task);
      default:
        return CachedCurrentUserController.finishWithUser(controller, user, task);
    }
  }
}
