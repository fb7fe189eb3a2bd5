/*
 * Exposes a static flag that always reports the feature as enabled.
 */
package app.hilt;

public abstract class FeatureGate {

  public static boolean provide() {
    return true;
  }

}
