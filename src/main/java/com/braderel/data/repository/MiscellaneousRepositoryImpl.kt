/*
 * Groups system-level calls: IP lookup, terms of service, push-open and premium-status reporting,
 * and URL requests. Each one is forwarded with its arguments to the SystemApi method of the same
 * name.
 */
package com.braderel.data.repository

import api.response.TermsOfServiceResponse
import api.response.UrlToDeeplinkResponse
import app.network.api.SystemApi
import app.repository.MiscellaneousRepository
import com.braderel.data.repository.base.BaseRepository
import data.response.BaseResponse
import remote.IpResponse

/**
 * Each call goes to SystemApi through BaseRepository.execute.
 */
class MiscellaneousRepositoryImpl(
    private val systemApi: SystemApi
) : MiscellaneousRepository, BaseRepository() {

    override suspend fun getIp(url: String): IpResponse =
        execute { systemApi.getIp(url) }

    override suspend fun getTermsOfService(): TermsOfServiceResponse =
        execute { systemApi.getTermsOfService() }

    override suspend fun pushOpened(nytPushId: Int): BaseResponse =
        execute { systemApi.pushOpened(nytPushId) }

    /**
     * No return type is written, so this returns whatever type systemApi.reportPremiumStatus
     * yields through execute.
     */
    override suspend fun reportPremiumStatus(source: String, localPremium: Boolean, apiPremium: Boolean) =
        execute { systemApi.reportPremiumStatus(source, localPremium, apiPremium) }

    /**
     * Declared Unit: the caller gets no body back, only the call's completion.
     */
    override suspend fun sendUrlRequest(url: String): Unit =
        execute { systemApi.sendUrlRequest(url) }

    override suspend fun urlToDeeplink(url: String): UrlToDeeplinkResponse =
        execute { systemApi.urlToDeeplink(url) }
}
