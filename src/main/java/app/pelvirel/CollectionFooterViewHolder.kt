/*
 * Holds the inflated footer row view; nothing is bound to it.
 */
package app.pelvirel

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClueFooterBinding

class CollectionFooterViewHolder(host: BookClickHost, view: ClueFooterBinding) :
    RecyclerView.ViewHolder(view.root)
