package app.language;

public abstract class ScreenModule {

    /**
     * Always returns true; takes no input and has no other effect.
     */
    public static boolean provide() {
        return true;
    }
}
