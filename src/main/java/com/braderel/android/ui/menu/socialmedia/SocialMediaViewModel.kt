/*
 * Loads the signed-in user's social links as soon as the view model is created and publishes them
 * in socialLinks. save() sends the values collected in currentValues for the same user id. On
 * success it publishes the returned list, shows the server message if there is one and pops the
 * screen. Both requests show the loading indicator first and hide it before anything else, on
 * success or on error.
 */
package com.braderel.android.ui.menu.socialmedia

import androidx.lifecycle.MutableLiveData
import app.model.support.SocialLinks
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.apienums.MessageType

/**
 * Social media links of the signed-in user: loads the list and sends the edited values back.
 */
class SocialMediaViewModel(
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    /**
     * Set both by the first load and by a successful save, so observers get the server's list
     * after each.
     */
    val socialLinks = MutableLiveData<List<SocialLinks>>()

    /** The values typed by the user, by link type. */
    val currentValues = HashMap<String, String>()

    /**
     * The load starts at construction, so the screen need not ask for it.
     */
    init {
        showLoading()
        sendRequest(
            { userRepository.getSocialLinks(preferenceManager.userId) },
            {
                hideLoading()
                socialLinks.value = it.list
            },
            {
                hideLoading()
                handleException(it)
            }
        )
    }

    /**
     * Sends the whole map as it stands; an empty map is still sent.
     */
    fun save() {
        showLoading()
        sendRequest(
            { userRepository.updateSocialLinks(preferenceManager.userId, currentValues) },
            {
                hideLoading()
                socialLinks.value = it.list
                it.getMessage()?.let { message -> showMessage(MessageType.SUCCESS, message) }
                // The screen closes only on success; on error it stays open and currentValues
                // keeps the typed values.
                popBackStack()
            },
            {
                hideLoading()
                handleException(it)
            }
        )
    }
}
