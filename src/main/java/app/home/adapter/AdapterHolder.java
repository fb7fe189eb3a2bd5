/*
 * Holds one static SharedViewPool, built at class load and handed to every StableIdAdapter.
 */
package app.home.adapter;

@SuppressWarnings("all")
public abstract class AdapterHolder {
    public static final SharedViewPool instance = new SharedViewPool();
}
