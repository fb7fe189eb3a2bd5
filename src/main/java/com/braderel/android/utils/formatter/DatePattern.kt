package com.braderel.android.utils.formatter

/**
 * Date patterns used by the app, in java.text / java.time pattern syntax.
 */
enum class DatePattern(val value: String) {
    PATTERN_DDMMYYYY("ddMMyyyy"),
    PATTERN_DD_MM_YYYY_EEEE("dd MMMM yyyy, EEEE"),
    PATTERN_D_MMMM("d MMMM"),
}
