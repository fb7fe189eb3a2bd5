/*
 * Immutable screen state: the selected date defaults to today, the text is empty and there is no
 * initial scroll.
 */
package calendar

import java.time.LocalDate

data class CalendarUiState(
    val selectedDate: LocalDate? = LocalDate.now(),
    val formattedDate: String = "",
    val isInitScrolling: Boolean = false
)
