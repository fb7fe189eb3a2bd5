/*
 * Builds a table from AdProvider ordinals to the case numbers 1 to 3 for GOOGLE, EMPOWER and
 * APPLOVIN. A switch then indexes this table with the provider's ordinal.
 */
package ads;

import com.braderel.domain.model.apienums.AdProvider;

// Maps each AdProvider constant to its case index for switch statements.
public abstract class AdProviderSwitchMap {
  public static final int[] $SwitchMap$com$braderel$domain$model$apienums$AdProvider;

  static {
    int[] mapping = new int[AdProvider.values().length];
    // A constant missing at run time throws NoSuchFieldError, which is swallowed. Its slot stays
    // 0, so it matches no numbered case.
    try {
      mapping[AdProvider.GOOGLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AdProvider.EMPOWER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[AdProvider.APPLOVIN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$braderel$domain$model$apienums$AdProvider = mapping;
  }
}
