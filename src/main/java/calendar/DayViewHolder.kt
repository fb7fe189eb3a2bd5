/*
 * Fills one day cell with the weekday and month names in the adapter's locale and the day number.
 * It wires a click that reports the date through the adapter's onDateSelected, and picks the
 * selected or unselected background drawable.
 */
package calendar

import com.braderel.android.R
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TripleTextBinding
import androidx.core.content.ContextCompat
import java.time.LocalDate
import java.time.format.TextStyle

class DayViewHolder(
    private val adapter: CalendarAdapter,
    private val binding: TripleTextBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A null date leaves the row's earlier text, listener and background in place. CalendarAdapter
     * only passes non-null dates.
     */
    fun bind(date: LocalDate?, isSelected: Boolean) {
        date?.let {
            binding.firstText.text = it.dayOfWeek.getDisplayName(TextStyle.FULL, adapter.locale)
            binding.thirdText.text = it.dayOfMonth.toString()
            binding.secondText.text = it.month.getDisplayName(TextStyle.FULL, adapter.locale)
            // The listener is replaced on every bind, so a recycled row always reports its current
            // date.
            binding.root.setOnClickListener { _ -> adapter.onDateSelected(it) }

            // Selected and unselected day backgrounds
            binding.root.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (isSelected) R.drawable.day_selected else R.drawable.day_unselected,
                )
        }
    }
}
