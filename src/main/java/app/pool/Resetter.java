/*
 * Hook that SynchronizedPool calls on every released object before it is stored.
 */
package app.pool;

import androidx.annotation.NonNull;

public interface Resetter {
  void reset(@NonNull Object object);
}
