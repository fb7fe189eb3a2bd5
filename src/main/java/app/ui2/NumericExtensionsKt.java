/*
 * Numeric helpers for UI code. They convert dp to pixels using the system display density, unwrap
 * a null Integer to zero, and build compact count labels whose suffix depends on the current
 * localization language.
 */
package app.ui2;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.localization.LocalizationManager;

public abstract class NumericExtensionsKt {
  public static final int getPx(int dp) {
    Resources resources = Resources.getSystem();
    float density = resources.getDisplayMetrics().density;
    // The product is truncated toward zero, so 10 dp at density 2.75 gives 27.5 and then 27.
    return (int)((float)dp * density);
  }

  public static final int getOrZero(@Nullable Integer value) {
    return value != null ? value.intValue() : 0;
  }

  @NonNull
  public static final String toLocalizedCountText(int count) {
    return toLocalizedCountText((long)count);
  }

  @NonNull
  public static final String toLocalizedCountText(long count) {
    String result;
    // Ordinal 0 uses the "mn" and "bin" suffixes, ordinal 1 uses "M" and "k", and any other
    // ordinal prints the plain number.
    switch (LocalizationManager.INSTANCE.getCurrentLocalizationLanguage().ordinal()) {
      case 0:
        if (count >= 1000000L) {
          result = count / 1000000 + "mn";
        } else if (count >= 100000L) {
          result = count / 1000 + "bin";
        } else {
          result = String.valueOf(count);
        }
        break;
      case 1:
        if (count >= 1000000L) {
          result = count / 1000000 + "M";
        } else if (count >= 100000L) {
          result = count / 1000 + "k";
        } else {
          result = String.valueOf(count);
        }
        break;
      default:
        result = String.valueOf(count);
    }

    return result;
  }
}
