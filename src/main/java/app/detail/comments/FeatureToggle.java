/*
 * A feature switch that is always on: provide returns true unconditionally.
 */
package app.detail.comments;

public abstract class FeatureToggle {
   public static boolean provide() {
      return true;
   }
}
