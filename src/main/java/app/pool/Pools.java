package app.pool;

import androidx.annotation.NonNull;

public abstract class Pools {
  public static final NoOpResetter noOpResetter = new NoOpResetter();
  /**
   * Objects go back to the pool unchanged, because the shared resetter does nothing.
   */
  @NonNull
  public static <T extends Poolable> K1.g_2 threadSafe(int max,
                                                        @NonNull PoolFactory poolFactory) {
      K1.i_2 pool = new K1.i_2(max);
    NoOpResetter resetter = noOpResetter;
    return new SynchronizedPool(pool, poolFactory, resetter);
  }

  @NonNull
  public static <T> K1.g_2 threadSafeList() {
    // Passes 20 as the pool capacity argument.
    return threadSafeList(20 /*size*/);
  }

  @NonNull
  public static <T> K1.g_2 threadSafeList(int max) {
      // Lists are cleared on release, so an acquired list always starts empty.
      K1.i_2 pool = new K1.i_2(max);
    ArrayListFactory factory = new ArrayListFactory();
    ListResetter resetter = new ListResetter();
    return new SynchronizedPool(pool, factory, resetter);
  }
}
