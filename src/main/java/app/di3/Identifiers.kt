package app.di3

/**
 * The names of the @Named bindings that the modules in this package provide.
 */
object Identifiers {
    const val BASE_URL = "base_url"
    const val MOCK_URL = "mock_url"
    const val VERSION_NAME = "version_name"
    const val USER_AGENT = "user_agent"
    const val APPLICATION_SCOPE = "application_scope"
}
