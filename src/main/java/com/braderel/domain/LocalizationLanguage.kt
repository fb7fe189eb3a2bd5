package com.braderel.domain

/**
 * The languages the app can show. code is the language code kept in the preferences.
 */
enum class LocalizationLanguage(val code: String, val displayName: String) {
    TR("tr", "Türkçe"),
    EN("en", "English"),
    AR("ar", "العربية");

    companion object {
        /**
         * An unknown code falls back to EN, the language whose raw file every other code uses.
         */
        fun getWithCode(code: String?): LocalizationLanguage {
            return entries.firstOrNull { it.code == code } ?: EN
        }
    }
}
