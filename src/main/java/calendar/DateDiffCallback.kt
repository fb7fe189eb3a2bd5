/*
 * Diffs dates for Paging: items match when they fall on the same epoch day, and contents match by
 * LocalDate equality.
 */
package calendar

import androidx.recyclerview.widget.DiffUtil
import java.time.LocalDate

class DateDiffCallback : DiffUtil.ItemCallback<LocalDate>() {
    override fun areItemsTheSame(
        oldItem: LocalDate,
        newItem: LocalDate,
    ): Boolean = oldItem.toEpochDay() == newItem.toEpochDay()

    override fun areContentsTheSame(
        oldItem: LocalDate,
        newItem: LocalDate,
    ): Boolean = oldItem == newItem
}
