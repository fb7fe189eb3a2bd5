package app.auth.nav;

public abstract class AuthUiDefaults {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final MainAuthFragmentDirections defaultInstance = new MainAuthFragmentDirections();
}
