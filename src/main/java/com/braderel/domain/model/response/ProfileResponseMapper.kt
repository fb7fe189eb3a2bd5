/*
 * Converts a ProfileSimpleDataResponse into a ProfileResponse, copying only the user id, username,
 * avatar URLs and display name; every other field, premium info included, is left null.
 */
package com.braderel.domain.model.response

fun ProfileSimpleDataResponse.toMapProfileResponse(): ProfileResponse {
    return ProfileResponse(
        null,
        ProfileResponse.Details(
            null,
            details?.avatarUrl,
            details?.avatarUrlThumb,
            null,
            null,
            details?.displayName,
            null,
            null,
            null,
            null
        ),
        null,
        null,
        null,
        null,
        null,
        null,
        // -1 stands in for a missing user id
        userId ?: -1,
        username,
        null
    )
}
