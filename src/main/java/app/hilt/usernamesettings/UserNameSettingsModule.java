/*
 * Supplies a constant true through a static provide method.
 */
package app.hilt.usernamesettings;

public abstract class UserNameSettingsModule {
  public static boolean provide() {
    return true;
  }
}
