/*
 * Holds a post's identifier, token, nullable rating and count of rating users.
 */
package com.braderel.android.models.responses

class ResponseRate(
        val post_id: String,
        val token : String,
        val post_rate : Float?,
        val rating_users : Int
)
