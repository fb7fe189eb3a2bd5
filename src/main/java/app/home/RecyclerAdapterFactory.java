/*
 * Holds one shared BannerAdHandle, built once with a null constructor argument.
 */
package app.home;

public abstract class RecyclerAdapterFactory {

    public static final BannerAdHandle instance = new BannerAdHandle(null);
}
