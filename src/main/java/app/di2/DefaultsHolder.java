/*
 * Holds one shared Companion instance, created with a null argument when the class loads.
 */
package app.di2;

public abstract class DefaultsHolder {
   public static final Companion defaultInstance = new Companion(null);
}
