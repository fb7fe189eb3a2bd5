package app.pelvirel

import androidx.recyclerview.widget.GridLayoutManager
import com.braderel.android.ui.pelvirel.PelviRelFragment

class GridSpanSizeLookup(private val fragment: PelviRelFragment): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.pelviRelBinding.recyclerViewBooks.adapter as BookClickHost
        // View type 1 takes one column and type -1 takes two. The adapter must be a
        // BookClickHost or the cast throws.
        return when (adapter.getItemViewType(position)) {
            1 -> 1
            -1 -> 2
            else -> -1
        }
    }
}
