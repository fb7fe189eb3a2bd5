package app.detail;

/**
 * Holds a shared {@link ProfileNavActions} instance.
 */
public abstract class PlayerConstantsHolder {

    /**
     * One shared instance, created once with a null argument.
     */
    public static final ProfileNavActions companion = new ProfileNavActions(null);
}
