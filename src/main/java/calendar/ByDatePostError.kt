/*
 * A data class that compares by its one LocalDate and is a CalendarBase subtype.
 */
package calendar

import java.time.LocalDate

data class ByDatePostError(val date: LocalDate) : CalendarBase()
