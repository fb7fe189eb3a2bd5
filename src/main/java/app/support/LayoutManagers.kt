/*
 * Supplies a vertical, non-reversed layout manager for RecyclerViews, built as a
 * SafeLinearLayoutManager but typed as LinearLayoutManager.
 */
package app.support

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braderel.android.utils.SafeLinearLayoutManager

class LayoutManagers {
    fun vertical(context: Context): LinearLayoutManager {
        return SafeLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
