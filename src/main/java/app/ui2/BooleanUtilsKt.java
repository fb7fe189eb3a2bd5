/*
 * Unwraps nullable Boolean values with a fixed default for null: getOrFalse treats null as false,
 * and getOrTrue treats null as true.
 */
package app.ui2;

import androidx.annotation.Nullable;

public abstract class BooleanUtilsKt {
  public static final boolean getOrFalse(@Nullable Boolean value) {
    return value != null ? value.booleanValue() : false;
  }

  public static final boolean getOrTrue(@Nullable Boolean value) {
    return value != null ? value.booleanValue() : true;
  }
}
