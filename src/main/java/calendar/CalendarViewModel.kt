/*
 * Holds the selected date and its formatted text in a StateFlow, and pages LocalDate values for
 * the calendar. A selection changes only for dates inside the fixed minDate..maxDate range.
 * setRandomDate also moves the current paging source to the date, or clears the selection on null.
 */
package calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dateformat.DateFormatter
import com.braderel.android.utils.formatter.DatePattern
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CalendarViewModel(
    private val dateFormatter: DateFormatter
) : ViewModel() {

    /**
     * Set by the Pager factory, so it stays null until the first load builds a source.
     */
    var scroller: DatePagingSource? = null

    val today: LocalDate = LocalDate.now()

    private val _uiState = MutableStateFlow(
        CalendarUiState(
            selectedDate = today
        )
    )
    val uiState = _uiState.asStateFlow()

    val days: Flow<PagingData<LocalDate>> = Pager(
        PagingConfig(pageSize = 30, prefetchDistance = 15, enablePlaceholders = false)
    ) {
        // Each refresh builds a new source; it becomes the scroller that setRandomDate moves.
        DatePagingSource(minDate, maxDate, today).also { scroller = it }
    }.flow.cachedIn(viewModelScope)

    val minDate: LocalDate = LocalDate.of(2014, 3, 14)
    val maxDate: LocalDate = today.plusDays(2)

    init {
        // Comes after minDate and maxDate, so the range check sees them set, and it fills in
        // formattedDate for today, which the initial state leaves out.
        selectDate(today)
    }

    fun selectDate(date: LocalDate) {
        // Both bounds are inclusive: if today is T, then T+2 is accepted, while T+3 is ignored and
        // the state stays as it was.
        if (date <= maxDate && date >= minDate) {
            _uiState.update {
                it.copy(
                    selectedDate = date,
                    formattedDate = dateFormatter.formatDate(date, DatePattern.PATTERN_DD_MM_YYYY_EEEE)
                )
            }
        }
    }

    // Scrolls to and selects the given date, or clears the selection when null
    fun setRandomDate(date: LocalDate?) {
        if (date == null) {
            _uiState.update {
                it.copy(selectedDate = null, formattedDate = "")
            }
        } else if (date <= maxDate && date >= minDate) {
            scroller?.scrollToDate(date)
            selectDate(date)
        }
    }
}
