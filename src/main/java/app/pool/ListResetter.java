/*
 * Empties a pooled list by calling clear, so a list taken from the pool again starts with no
 * elements.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListResetter implements Resetter {
  @Override
  @SuppressWarnings("unchecked")
  public void reset(@NonNull Object object) {
    // The raw cast means a non-List argument fails here with ClassCastException.
    reset((List) object);
  }

  public void reset(@NonNull List<Object> object) {
    object.clear();
  }
}
