/*
 * Holds a single companion instance built with a null argument.
 */
package app.paywall;

public abstract class PayWallConstants {
    public static final PayWallConstantsCompanion Companion = new PayWallConstantsCompanion(null);
}
