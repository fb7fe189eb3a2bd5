/*
 * Exposes a static, argument-less enable entry point whose body does nothing.
 */
package app.feature;

public abstract class FeatureToggle {
    public static final void enable() {}
}
