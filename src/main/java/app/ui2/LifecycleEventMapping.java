/*
 * Lookup table indexed by Lifecycle.Event ordinal: ON_START maps to 1, ON_STOP maps to 2, and
 * every other event stays 0.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] mapping = new int[Lifecycle.Event.values().length];
    // If the enum lacks a constant, that slot is skipped and left at 0.
    try {
      mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
  }
}
