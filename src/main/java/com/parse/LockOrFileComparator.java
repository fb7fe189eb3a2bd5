/*
 * Orders either locks or files, handing the comparison itself to LockSet or ParseKeyValueCache.
 */
package com.parse;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.locks.Lock;

/**
 * Compares either locks (action 0) or files (any other action).
 */
public final class LockOrFileComparator implements Comparator {

  public final int action;

  public LockOrFileComparator(final int action) {
    this.action = action;
  }

  @Override
  public final int compare(@NonNull final Object o1, @NonNull final Object o2) {
    // Arguments are cast without checks, so giving files to an action-0 comparator throws
    // ClassCastException.
    switch (this.action) {
      case 0:
        return LockSet.compareLocks((Lock) o1, (Lock) o2);
      default:
        return ParseKeyValueCache.compareFiles((File) o1, (File) o2);
    }
  }
}
