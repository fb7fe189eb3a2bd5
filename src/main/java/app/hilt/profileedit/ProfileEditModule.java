/*
 * Supplies a constant true through a static provide method.
 */
package app.hilt.profileedit;

public abstract class ProfileEditModule {
  public static boolean provide() {
    return true;
  }
}
