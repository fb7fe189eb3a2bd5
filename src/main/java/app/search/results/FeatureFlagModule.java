/*
 * Supplies a flag that is constantly true and does not depend on any input.
 */
package app.search.results;

public abstract class FeatureFlagModule {
  public static boolean provide() {
    return true;
  }
}
