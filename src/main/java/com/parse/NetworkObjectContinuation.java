package com.parse;

import androidx.annotation.NonNull;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation that passes an object state and a decoder to one of two steps of the
 * {@link NetworkObjectController}, chosen by {@code action}.
 */
public final class NetworkObjectContinuation implements Continuation {

  public final int action;

  @NonNull
  public final NetworkObjectController controller;
  @NonNull
  public final ParseObject.State state;
  @NonNull
  public final ParseDecoder decoder;

  public NetworkObjectContinuation(@NonNull final NetworkObjectController controller, @NonNull final ParseObject.State state, @NonNull final ParseDecoder decoder, final int action) {
    this.action = action;
    this.controller = controller;
    this.state = state;
    this.decoder = decoder;
  }

  @Override
  public final Object then(@NonNull final Task task) {
    // Action 0 runs continueWithState and any other value runs finishWithState. Both receive the
    // controller, state and decoder in constructor order, followed by the completed task.
    switch (action) {
      case 0:
        return NetworkObjectController.continueWithState(controller, state, decoder, task);
      default:
        return NetworkObjectController.finishWithState(controller, state, decoder, task);
    }
  }
}
