package app.repository

/**
 * Calls of the system API that belong to no screen.
 */
interface MiscellaneousRepository {
    suspend fun reportPremiumStatus(source: String, localPremium: Boolean, apiPremium: Boolean)
}
