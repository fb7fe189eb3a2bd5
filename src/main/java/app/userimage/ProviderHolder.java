/*
 * Holds one shared EditUserNameDirections instance, built with a null argument.
 */
package app.userimage;

public abstract class ProviderHolder {
    public static final EditUserNameDirections module = new EditUserNameDirections(null);
}
