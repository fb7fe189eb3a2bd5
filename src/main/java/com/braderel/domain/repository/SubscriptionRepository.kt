package com.braderel.domain.repository

import data.response.BaseResponse

/**
 * Sends a completed store purchase to the API.
 */
interface SubscriptionRepository {
    suspend fun subscribe(transactionId: String, productId: String): BaseResponse
}
