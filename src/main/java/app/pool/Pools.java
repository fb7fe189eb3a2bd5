/*
 * Builds thread-safe pools over androidx SynchronizedPool. threadSafe pairs the caller's factory
 * with the shared no-op resetter. threadSafeList pairs an ArrayListFactory with a ListResetter, so
 * lists come back empty.
 */
package app.pool;

import androidx.annotation.NonNull;

public abstract class Pools {
  public static final NoOpResetter noOpResetter = new NoOpResetter();
  @NonNull
  public static <T extends Poolable> androidx.core.util.Pools.Pool threadSafe(int max,
                                                        @NonNull PoolFactory poolFactory) {
      // max is how many released objects the pool keeps; the androidx pool rejects a max of zero
      // or less, and release returns false once it is full.
      androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool(max);
    NoOpResetter resetter = noOpResetter;
    return new SynchronizedPool(pool, poolFactory, resetter);
  }

  @NonNull
  public static <T> androidx.core.util.Pools.Pool threadSafeList() {
    // The default keeps up to 20 idle lists.
    return threadSafeList(20 /*size*/);
  }

  @NonNull
  public static <T> androidx.core.util.Pools.Pool threadSafeList(int max) {
      androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool(max);
    ArrayListFactory factory = new ArrayListFactory();
    ListResetter resetter = new ListResetter();
    return new SynchronizedPool(pool, factory, resetter);
  }
}
