/*
 * Resetter that leaves released objects unchanged; Pools shares one instance as noOpResetter.
 */
package app.pool;

import androidx.annotation.NonNull;

public final class NoOpResetter implements Resetter {
  @Override
  public void reset(@NonNull Object object) {
    // Do nothing.
  }
}
