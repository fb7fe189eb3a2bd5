/*
 * Reads the reported object's id and type from SavedStateHandle and sends the typed reason through
 * UserRepository. The isSending flag both drives the dialog's progress state and rejects repeated
 * sends. Success and failure both clear the flag before the result goes to ActionCallback or
 * handleException.
 */
package com.braderel.android.ui.detail.comments.reportabuse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.UserRepository
import app.session.PreferenceManager
import app.ui.categories.ActionCallback
import com.braderel.android.core.BaseViewModel

/**
 * Reports a user, a comment or a user photo (objectType) with the reason the user wrote; a sent
 * report goes back to the caller under "reportAbuseRequestKey".
 */
class ReportAbuseViewModel(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    /**
     * When the key is missing the id is 0, and a missing type becomes an empty string.
     */
    val objectId: Int = savedStateHandle.get<Int>("objectId") ?: 0

    val objectType: String = savedStateHandle.get<String>("objectType").orEmpty()

    val reason = MutableLiveData("")

    val isSending = MutableLiveData(false)

    fun reportAbuse() {
        val text = reason.value.orEmpty()
        // Blank text is rejected, so a reason of only spaces is never sent. A request already in
        // flight also makes this return.
        if (text.isBlank() || isSending.value == true) return
        isSending.value = true
        // Only the exact type "user" calls reportUser. Every other value, including an empty type,
        // calls reportComment.
        sendRequest(
            request = {
                if (objectType == "user") userRepository.reportUser(objectId, text)
                else userRepository.reportComment(objectId, text)
            },
            onSuccess = {
                isSending.value = false
                ActionCallback(this, 14).invoke(it)
            },
            onError = {
                isSending.value = false
                handleException(it)
            }
        )
    }
}
