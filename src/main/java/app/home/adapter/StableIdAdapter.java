/*
 * List adapter that uses the shared view pool and builds each item id from its prefix and
 * position.
 */
package app.home.adapter;

import app.list.SimpleListAdapter;

public final class StableIdAdapter extends SimpleListAdapter {
    public final int prefix;

    public StableIdAdapter(int prefix, int layout) {
        super(layout, AdapterHolder.instance);
        this.prefix = prefix;
    }

    @Override
    public long getItemId(int position) {
        // The digits are joined as text before hashing: prefix 4 and position 7 hash the string
        // "47".
        return ("" + prefix + position).hashCode();
    }
}
