/*
 * Exposes one eagerly created InstanceHolder through a public static field.
 */
package app.singleton;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();

    public final SingletonInstance getInstance() {
        return null;
    }
}
