/*
 * Holds the about entries as LiveData, starting from an empty list so observers never see null
 * before the first update.
 */
package app.profile.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.ProfileHomeDataResponse

@Suppress("unused")
class ProfileAboutViewModel(
    preferenceManager: PreferenceManager
) : BaseViewModel() {
    private val mutableProfileAboutList = MutableLiveData<List<ProfileHomeDataResponse.About>>(emptyList())
    val profileAboutList: LiveData<List<ProfileHomeDataResponse.About>> = mutableProfileAboutList

    fun setUserAbout(aboutList: List<ProfileHomeDataResponse.About>) {
        // postValue can be called from any thread. The main thread applies only the latest value
        // posted before it runs, so values posted in quick succession can be skipped.
        mutableProfileAboutList.postValue(aboutList)
    }
}
