/*
 * Exposes one shared DefaultsHolderCompanion, built with a null argument when the class loads.
 */
package app.comments;

public abstract class DefaultsHolder {
    public static final DefaultsHolderCompanion instance = new DefaultsHolderCompanion(null);
}
