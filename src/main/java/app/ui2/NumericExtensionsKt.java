package app.ui2;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.localization.LocalizationManager;

public abstract class NumericExtensionsKt {
  /**
   * The product is truncated, so 16 at density 2.625 gives 42, not 42.0.
   */
  public static final int getPx(int $this$pixels) {
    Resources resources = Resources.getSystem();
    int value = $this$pixels;
    float density = resources.getDisplayMetrics().density;
    // Uses the system display metrics, not any context override.
    return (int)((float)value * density);
  }

  /**
   * A null value counts as 0.
   */
  public static final int getOrZero(@Nullable Integer $this$orZero) {
    return $this$orZero != null ? $this$orZero.intValue() : 0;
  }

  @NonNull
  public static final String toLocalizedCountText(int $this$toLocalizedCountText) {
    return toLocalizedCountText((long)$this$toLocalizedCountText);
  }

  @NonNull
  public static final String toLocalizedCountText(long $this$toLocalizedCountText) {
    String result;
    // Any language ordinal other than 0 and 1 prints the plain number.
    switch (LocalizationManager.INSTANCE.getCurrentLocalizationLanguage().ordinal()) {
      case 0:
        if ($this$toLocalizedCountText >= 1000000L) {
          // Integer division rounds down, so 2,999,999 gives "2mn".
          result = $this$toLocalizedCountText / 1000000 + "mn";
        } else if ($this$toLocalizedCountText >= 100000L) {
          result = $this$toLocalizedCountText / 1000 + "bin";
        } else {
          result = String.valueOf($this$toLocalizedCountText);
        }
        break;
      case 1:
        if ($this$toLocalizedCountText >= 1000000L) {
          result = $this$toLocalizedCountText / 1000000 + "M";
        } else if ($this$toLocalizedCountText >= 100000L) {
          result = $this$toLocalizedCountText / 1000 + "k";
        } else {
          result = String.valueOf($this$toLocalizedCountText);
        }
        break;
      default:
        result = String.valueOf($this$toLocalizedCountText);
    }

    return result;
  }
}
