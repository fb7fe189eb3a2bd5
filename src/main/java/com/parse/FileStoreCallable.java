package com.parse;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

/**
 * Runs one of two steps of a {@link FileObjectStore}, chosen by {@code action}.
 */
public final class FileStoreCallable implements Callable {

  public final int action;

  @NonNull
  public final FileObjectStore objectStore;

  public FileStoreCallable(@NonNull final FileObjectStore store, final int action) {
    this.action = action;
    this.objectStore = store;
  }

  @Override
  public final Object call() {
    // Action 0 runs runWithStore; any other value runs completeWithStore. Since call takes no
    // input, each instance repeats the same step.
    switch (action) {
      case 0:
        return FileObjectStore.runWithStore(objectStore);
      default:
        return FileObjectStore.completeWithStore(objectStore);
    }
  }
}
