package platform.api;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Android API platform-dependent code that is not available on all Android API levels. */
public abstract class ApiHelper {

  /**
   * Wraps {@link Typeface#create(Typeface, int, boolean)} with italic turned off.
   */
  public static Typeface createWeightedTypeface(Typeface baseTypeface, int weight) {
    // The weight is passed to the platform unchecked; any range rule is enforced there.
    return Typeface.create(baseTypeface, weight, /* italic= */ false);
  }

  /**
   * Wraps the constructor {@link PrecomputedText.Params.Builder#Builder(TextPaint)}.
   */
  public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  /**
   * Wraps the method {@link PrecomputedText.Params.Builder#build()}; the result is discarded.
   */
  public static void buildPrecomputedParams(PrecomputedText.Params.Builder builder) {
    // Only building matters here, so any exception thrown by build still reaches the caller.
    builder.build();
  }

  /**
   * Wraps the method {@link StaticLayout.Builder#setUseLineSpacingFromFallbacks(boolean)}.
   */
  public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean value) {
    builder.setUseLineSpacingFromFallbacks(value);
  }

  /** Wraps the method {@link JobInfo.Builder#setImportantWhileForeground(boolean)} with {@code true}. */
  public static void markImportantWhileForeground(JobInfo.Builder builder) {
    // Always passes true; no caller can clear the flag through this helper.
    builder.setImportantWhileForeground(/* isImportantWhileForeground= */ true);
  }

  /** Wraps the method {@link JobInfo.Builder#setRequiredNetwork(NetworkRequest)}. */
  public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    // The request is forwarded as given, including null.
    builder.setRequiredNetwork(networkRequest);
  }
}
