/*
 * Paging adapter that shows dates as day cells and keeps one selected date, starting at today.
 * DateDiffCallback lets Paging diff pages, each row is a DayViewHolder over a three-text binding,
 * and binding marks the row whose date equals selectedDate. A click goes from the holder to
 * onDateSelected, and updateSelectedDate moves the highlight by rebinding only the old and new
 * rows.
 */
package calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.databinding.TripleTextBinding
import app.session.PreferenceManager
import app.prefs.AppPreferences
import java.time.LocalDate
import java.util.Locale

class CalendarAdapter(
    preferenceManager: PreferenceManager,
    val onDateSelected: (LocalDate) -> Unit
) : PagingDataAdapter<LocalDate, DayViewHolder>(DIFF_CALLBACK) {

    /**
     * The cast throws ClassCastException when the preference manager is not an AppPreferences.
     */
    val locale = Locale((preferenceManager as AppPreferences).languageCode)

    companion object{
        val DIFF_CALLBACK = DateDiffCallback()
    }

    private var selectedDate: LocalDate? = LocalDate.now()

    fun updateSelectedDate(selectedDate: LocalDate?) {
        // Both indices are read before selectedDate is overwritten, because the old index needs
        // the old value. A date outside the loaded snapshot gives -1 and is skipped. Example:
        // moving from row 3 to row 5 rebinds rows 3 and 5 only.
        val previousDateIndex = snapshot().items.indexOf(this.selectedDate)
        val selectedDateIndex = snapshot().items.indexOf(selectedDate)

        this.selectedDate = selectedDate

        if (previousDateIndex >=0){
            notifyItemChanged(previousDateIndex)
        }
        if (selectedDateIndex >= 0){
            notifyItemChanged(selectedDateIndex)
        }
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val date = getItem(position)
        date?.let {
            holder.bind(it, date == selectedDate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = TripleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(this, binding)
    }

}
