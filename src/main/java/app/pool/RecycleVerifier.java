/*
 * Records in a volatile flag whether a pooled object has been released, and throws
 * IllegalStateException when it is checked after release.
 */
package app.pool;

public final class RecycleVerifier extends StateVerifier {
    public volatile boolean isRecycled;

    @Override
    public void setRecycled(boolean recycled) {
      this.isRecycled = recycled;
  }

  @Override
  public void throwIfRecycled() {
      if (isRecycled) {
      throw new IllegalStateException("Already released");
    }
  }
}
