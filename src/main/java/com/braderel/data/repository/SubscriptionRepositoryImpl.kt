/*
 * Packs a purchase's transactionId and productId into a SubscriptionRequest and sends it through
 * BaseRepository.execute, so an HTTP error answer reaches the caller as a NytException.
 */
package com.braderel.data.repository

import app.network.api.SubscriptionApi
import com.braderel.data.repository.base.BaseRepository
import com.braderel.domain.repository.SubscriptionRepository
import data.response.BaseResponse
import subscription.SubscriptionRequest

/**
 * Sends a completed store purchase to the API (subscriptions/android).
 */
class SubscriptionRepositoryImpl(
    private val subscriptionApi: SubscriptionApi
) : SubscriptionRepository, BaseRepository() {

    /**
     * The ids go into SubscriptionRequest positionally, transactionId first, so swapping the
     * arguments swaps them in the body.
     */
    override suspend fun subscribe(transactionId: String, productId: String): BaseResponse =
        execute { subscriptionApi.subscribe(SubscriptionRequest(transactionId, productId)) }
}
