/*
 * Holder for the loading row; bind does nothing because the row shows no data.
 */
package app.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind() {
    }
}
