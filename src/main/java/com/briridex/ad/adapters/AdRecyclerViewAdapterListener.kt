package com.briridex.ad.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The content adapter behind [AdRecyclerViewAdapter]: it creates, binds and types every row that
 * is not an ad banner.
 */
interface AdRecyclerViewAdapterListener {
    fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder

    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)

    fun getItemViewType(position: Int): Int
}
