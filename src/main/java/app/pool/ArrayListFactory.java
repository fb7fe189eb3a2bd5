/*
 * Supplies a new, empty ArrayList each time the pool needs a fresh list object.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListFactory implements PoolFactory {
  @NonNull
  @Override
  public List<Object> create() {
    return new ArrayList<>();
  }
}
