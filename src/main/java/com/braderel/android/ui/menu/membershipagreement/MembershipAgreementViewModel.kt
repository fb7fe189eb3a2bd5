/*
 * Requests the membership agreement once, on creation, and exposes it read-only through
 * membershipAgreement. An error goes to handleException and leaves the LiveData without a value.
 */
package com.braderel.android.ui.menu.membershipagreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.response.TermsOfServiceResponse
import app.repository.ProfileRepository
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The membership agreement text, which the binding shows as HTML. */
@HiltViewModel
class MembershipAgreementViewModel @Inject constructor(
    private val menuRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * Writable only inside this class; the binding reads the read-only view below.
     */
    private val membershipAgreementData = MutableLiveData<TermsOfServiceResponse>()

    val membershipAgreement: LiveData<TermsOfServiceResponse>
        get() = membershipAgreementData

    init {
        sendRequest(
            request = { menuRepository.getMembershipAgreement() },
            onSuccess = { membershipAgreementData.postValue(it) },
            onError = ::handleException,
        )
    }
}
