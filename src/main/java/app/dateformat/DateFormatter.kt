package app.dateformat

import com.braderel.android.utils.formatter.DatePattern
import java.time.LocalDate

/**
 * Formats and parses dates in the user's language.
 */
interface DateFormatter {
    fun formatDate(date: LocalDate, pattern: DatePattern): String

    fun parseDate(date: String, pattern: DatePattern): LocalDate?
}
