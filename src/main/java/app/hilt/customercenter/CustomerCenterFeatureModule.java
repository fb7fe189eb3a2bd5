/*
 * Holds a static provide method that returns a constant true.
 */
package app.hilt.customercenter;

public abstract class CustomerCenterFeatureModule {
  public static boolean provide() {
    return true;
  }
}
