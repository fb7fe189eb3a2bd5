/*
 * Holds one value and, once the preceding task completes, forwards it with that task to one of
 * eight steps. These steps are in the eventually pin, user controller, offline encoder, request,
 * user state, file and installation code. action picks the step and also decides the type the
 * value is cast to.
 */
package com.parse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import org.json.JSONObject;

/**
 * Continuation that passes a single captured object to one of several steps; {@code action}
 * selects the step and the type the object is cast to.
 */
public final class ObjectContinuation implements Continuation {

  public final int action;
  @Nullable
  public final Object object;

  public ObjectContinuation(@Nullable final Object object, final int action) {
    this.action = action;
    this.object = object;
  }

  @Override
  @Nullable
  public final Object then(@NonNull final Task task) {
    // Action 3 expects a JSONObject rather than an encoder. Actions above 6 or below 0 all go to
    // the installation step.
    switch (this.action) {
      case 0:
        return EventuallyPin.continueWithPin((EventuallyPin) object, task);
      case 1:
        return NetworkUserController.continueWithController((NetworkUserController) object, task);
      case 2:
        return OfflineStore.OfflineEncoder.continueEncoding((OfflineStore.OfflineEncoder) object, task);
      case 3:
        return OfflineStore.OfflineEncoder.continueWithJson((JSONObject) object, task);
      case 4:
        return ParseRequest.continueRequest((ParseRequest) object, task);
      case 5:
        return ParseUser.continueWithState((ParseUser.State) object, task);
      case 6:
        return ParseFile.continueWithFile((ParseFile) object, task);
      default:
        return ParseInstallation.continueWithInstallation((ParseInstallation) object, task);
    }
  }
}
