/*
 * Two stateless HomeState instances, on and off, distinguished only by identity.
 */
package app.home;

public final class ToggleOption implements HomeState {

    public static final ToggleOption on = new ToggleOption();

    public static final ToggleOption off = new ToggleOption();
}
