/*
 * Maps FilterOptionType ordinals to switch case numbers: DEFAULT 1, INGREDIENT 2, TIME 3, with
 * every other slot left 0.
 */
package app.search.results;

import com.braderel.domain.model.FilterOptionType;

public abstract class FilterOptionTypeSwitchMap {
  public static final int[] $SwitchMap$com$braderel$domain$model$FilterOptionType;

  static {
    int[] mapping = new int[FilterOptionType.values().length];
    // Each constant has its own try, so one that is missing at runtime leaves only its slot at 0.
    try {
      mapping[FilterOptionType.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    try {
      mapping[FilterOptionType.INGREDIENT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    try {
      mapping[FilterOptionType.TIME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      // constant missing at runtime
    }
    $SwitchMap$com$braderel$domain$model$FilterOptionType = mapping;
  }
}
