package com.braderel.android.ui.menu.contact

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.braderel.domain.model.response.CategoryResponse
import app.repository.ProfileRepository
import app.session.PreferenceManager
import app.support.VideoCompressor
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The contact form: its categories and the sending of a ticket. */
@HiltViewModel
class TicketViewModel @Inject constructor(
    private val menuRepository: ProfileRepository,
    val preferenceManager: PreferenceManager,
    private val videoCompressor: VideoCompressor,
) : BaseViewModel() {

    val listResponse = MutableLiveData<ArrayList<*>>()

    val progress = MutableLiveData<Double>()

    init {
        sendRequest(
            request = { menuRepository.getCategories() },
            onSuccess = { listResponse.postValue(it) },
            onError = ::handleException,
        )
    }

    fun contact(name: String, email: String, message: String, device: String, network: String, uriList: ArrayList<Uri>, category: CategoryResponse?) {
        sendRequest(
            request = { menuRepository.sendContact(name, email, message, "android", device, network, category?.id?.toString().orEmpty(), ArrayList()) },
            onSuccess = { navigateBack() },
            onError = ::handleException,
        )
    }
}
