package app.ui2;

import androidx.annotation.Nullable;

public abstract class BooleanUtilsKt {
  /**
   * A null value counts as false.
   */
  public static final boolean getOrFalse(@Nullable Boolean $this$orFalse) {
    return $this$orFalse != null ? $this$orFalse.booleanValue() : false;
  }

  /**
   * A null value counts as true.
   */
  public static final boolean getOrTrue(@Nullable Boolean $this$orTrue) {
    return $this$orTrue != null ? $this$orTrue.booleanValue() : true;
  }
}
