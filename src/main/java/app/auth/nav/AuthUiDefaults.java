package app.auth.nav;

public abstract class AuthUiDefaults {
    /**
     * Single shared instance, created with a null constructor argument.
     */
    public static final MainAuthFragmentDirections defaultInstance = new MainAuthFragmentDirections(null);
}
