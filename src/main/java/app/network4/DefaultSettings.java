/*
 * Exposes one shared default client instance, created when the interface loads.
 */
package app.network4;

public interface DefaultSettings {
    public static final q5.a_2 defaultClient = new q5.a_2();
}
