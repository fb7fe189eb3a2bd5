/*
 * Builds a table, once at class load, indexed by FilterOptionType ordinal: DEFAULT maps to 1,
 * INGREDIENT to 2, TIME to 3, and any other constant stays 0. Each store sits inside a
 * NoSuchFieldError catch, so a constant missing at run time leaves its slot 0 instead of failing
 * class loading.
 */
package app.view.filter;

import com.braderel.domain.model.FilterOptionType;

// Maps FilterOptionType ordinals to switch case labels
public abstract class FilterOptionTypeSwitchMap {
   public static final int[] $SwitchMap$com$braderel$domain$model$FilterOptionType;

   static {
      int[] switchMap = new int[FilterOptionType.values().length];
      try {
         switchMap[FilterOptionType.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[FilterOptionType.INGREDIENT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[FilterOptionType.TIME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$braderel$domain$model$FilterOptionType = switchMap;
   }
}
