/*
 * String and number helpers for link checks, color parsing, HTML text and dot-grouped number
 * formatting.
 */
package app.ui2

import android.graphics.Color
import android.text.Html
import java.text.DecimalFormat

internal fun String.isNytUrl(): Boolean = this.contains("www.appsite.example", ignoreCase = true)

internal fun String.isInAppDeeplink(): Boolean = this.startsWith("nytapp-iam://")

internal fun String.inAppToNytDeeplink(): String {
    if (!isInAppDeeplink()) return this
    return this.replace("-iam", "")
}

internal fun String.toColorIntOrNull(): Int? =
    try {
        // Accepts `#RRGGBB`, `#AARRGGBB` or a known color name; anything else yields null.
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }

internal fun String.getHtmlText(): CharSequence = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).trim()

/**
 * The German format groups thousands with dots, e.g. 1234567 becomes "1.234.567".
 */
internal fun Int.formatDecimal(): String {
    // Get the locale-specific decimal format
    val decimalFormat = java.text.NumberFormat.getInstance(java.util.Locale.GERMAN) as DecimalFormat

    // Set the pattern for the thousand separator
    decimalFormat.applyPattern("#,###") // This ensures the thousand separator is always used

    // Format the number
    return decimalFormat.format(this)
}

internal fun profileCountInfoText(plusAdd: String?): String {
    var count = plusAdd
    if (count == null) {
        count = "0"
    }
    // Null counts as "0"; non-numeric text throws `NumberFormatException`.
    val result = Integer.parseInt(count)
    // `%,d` groups with the default locale's separator; commas are then turned into dots, e.g.
    // "1,234" becomes "1.234".
    return (String.format("%,d", result)).replace(",", ".")
}
