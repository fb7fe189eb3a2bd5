/*
 * Formats and parses LocalDate values with a DateTimeFormatter built on each call from the
 * pattern's value and the current language code, so a language change takes effect on the next
 * call.
 */
package app.dateformat

import app.session.PreferenceManager
import com.braderel.android.utils.formatter.DatePattern
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Uses the stored language code as the locale of month and day names.
 */
class DateFormatterImpl(private val preferenceManager: PreferenceManager) : DateFormatter {
    private fun formatter(pattern: DatePattern): DateTimeFormatter =
        DateTimeFormatter.ofPattern(pattern.value, Locale(preferenceManager.languageCode))

    override fun formatDate(date: LocalDate, pattern: DatePattern): String =
        date.format(formatter(pattern))

    override fun parseDate(date: String, pattern: DatePattern): LocalDate? =
        try {
            LocalDate.parse(date, formatter(pattern))
        } catch (e: DateTimeParseException) {
            // Only text that fails to parse becomes null; other exceptions, such as a pattern that
            // ofPattern rejects, still propagate.
            null
        }
}
