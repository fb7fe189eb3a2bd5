/*
 * Exposes two separate SingletonHolder instances, each created once when the class loads.
 */
package app.myrecipes.ui;

public final class SingletonHolder implements SingletonRegistry {
    public static final SingletonHolder defaultInstance = new SingletonHolder();
    public static final SingletonHolder secondInstance = new SingletonHolder();
}
