/*
 * Recycled-state check for pooled objects; newInstance always returns a RecycleVerifier, which
 * keeps the flag.
 */
package app.pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {
  @NonNull
  public static StateVerifier newInstance() {
    return new RecycleVerifier();
  }

  public abstract void setRecycled(boolean isRecycled);

  public abstract void throwIfRecycled();
}
