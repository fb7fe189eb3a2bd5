package app.di3

/**
 * Qualifier names for @Named bindings.
 */
object Identifiers {
    const val BASE_URL = "BASE_URL"
    const val MOCK_URL = "MOCK_URL"
    const val VERSION_NAME = "VERSION_NAME"
    const val USER_AGENT = "USER_AGENT"
    const val APPLICATION_SCOPE = "APPLICATION_SCOPE"
}
