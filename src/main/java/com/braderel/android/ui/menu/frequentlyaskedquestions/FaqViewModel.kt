/*
 * Requests the frequently asked questions once, as the view model is created, and publishes the
 * response's question-and-answer list in questions; nothing here loads them again.
 */
package com.braderel.android.ui.menu.frequentlyaskedquestions

import androidx.lifecycle.MutableLiveData
import api.response.QuestionAndAnswer
import app.repository.ProfileRepository
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The frequently asked questions the server sends. */
@HiltViewModel
class FaqViewModel @Inject constructor(
    private val menuRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * Has no value until the request succeeds, so observers see nothing before then.
     */
    val questions = MutableLiveData<List<QuestionAndAnswer>>()

    init {
        sendRequest(
            request = { menuRepository.getFrequentlyAskedQuestions() },
            onSuccess = { questions.postValue(it.questionAndAnswers) },
            onError = ::handleException,
        )
    }
}
