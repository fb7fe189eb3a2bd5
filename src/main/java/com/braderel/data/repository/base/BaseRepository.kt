package com.braderel.data.repository.base

import com.braderel.domain.model.exception.NytException
import com.google.gson.Gson
import data.response.ErrorResponse
import retrofit2.HttpException

/**
 * Base of the repositories: runs one API call and turns an HTTP error answer into a
 * [NytException] that carries the message of the API's error body.
 */
abstract class BaseRepository {

    protected suspend fun <T> execute(call: suspend () -> T): T {
        try {
            return call()
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string()
            val error = try {
                Gson().fromJson(body, ErrorResponse::class.java)
            } catch (parse: Exception) {
                null
            }
            throw NytException(error?.message ?: e.message())
        }
    }
}
