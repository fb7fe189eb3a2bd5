/*
 * Holds the sort type a sort screen was opened with, read from the "sortType" parcelable when
 * extras are fetched.
 */
package app.sorting

import android.os.Bundle
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.apienums.SortType

class SortViewModel constructor(
    preferenceManager: PreferenceManager
) : BaseViewModel () {

    /**
     * The sort type, read from the extras.
     */
    lateinit var sortType: SortType

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        // If the key is missing, sortType stays uninitialized and reading it throws.
        androidx.core.os.BundleCompat.getParcelable(extras, "sortType", SortType::class.java)?.also {
            sortType = it
        }
    }
}
