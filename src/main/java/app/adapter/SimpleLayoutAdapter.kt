package app.adapter

import app.list.SimpleListAdapter

/**
 * A list adapter that inflates one data-bound row layout for every item.
 */
class SimpleLayoutAdapter(layoutResId: Int) : SimpleListAdapter(layoutResId)
