/*
 * Suspending calls not grouped elsewhere; three of them take a full url from the caller.
 */
package app.repository

import api.response.TermsOfServiceResponse
import api.response.UrlToDeeplinkResponse
import data.response.BaseResponse
import remote.IpResponse

/**
 * Calls of the system API that belong to no screen.
 */
interface MiscellaneousRepository {

    suspend fun getIp(url: String): IpResponse

    suspend fun getTermsOfService(): TermsOfServiceResponse

    suspend fun pushOpened(nytPushId: Int): BaseResponse

    /**
     * Returns Unit, so a caller sees failure only as a thrown exception; sendUrlRequest behaves
     * the same way.
     */
    suspend fun reportPremiumStatus(source: String, localPremium: Boolean, apiPremium: Boolean)

    suspend fun sendUrlRequest(url: String): Unit

    suspend fun urlToDeeplink(url: String): UrlToDeeplinkResponse
}
