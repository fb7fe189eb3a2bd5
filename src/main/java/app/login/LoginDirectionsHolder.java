/*
 * Shares one AuthNavDirections instance through a static field.
 */
package app.login;

public abstract class LoginDirectionsHolder {
    public static final AuthNavDirections directions = new AuthNavDirections();
}
