/*
 * Handles date taps and paging load changes for a HorizontalCalendarView. A tap updates the view
 * model and tells the external listener before the days are redrawn. A finished refresh scrolls
 * the list to the view model's selected date.
 */
package calendar

import androidx.paging.CombinedLoadStates
import com.braderel.android.ui.home.viewholder.whattocook.HorizontalCalendarView
import java.time.LocalDate

private class CalendarViewListener(
    private val calendarView: HorizontalCalendarView
) {

    fun onDateSelected(date: LocalDate) {
        // Update the view model's selection
        calendarView.viewModel?.selectDate(date)

        // Notify external listener
        calendarView.onDateSelectedListener?.invoke(date)

        // Runs after selectDate, so the redraw sees the selection just stored.
        calendarView.refreshDays()
    }

    fun onPagingLoadStateChanged(loadState: CombinedLoadStates) {
        val isRefreshDone = loadState.source.refresh is androidx.paging.LoadState.NotLoading
        if (isRefreshDone) {
            // Scroll to the date that is currently selected in the ViewModel
            calendarView.viewModel?.uiState?.value?.selectedDate?.let { dateToScroll ->
                val position = calendarView.adapter.snapshot().items.indexOfFirst { it == dateToScroll }
                // A result of -1 means the selected date is not among the loaded items, so nothing
                // scrolls or redraws.
                if (position != -1) {
                    calendarView.binding.recyclerView.scrollToPosition(position)

                    calendarView.refreshDays()
                }
            }
        }
    }


}
