/*
 * Handles a fragment result for the PelviRel host, branching on resultKind, which is fixed at
 * construction. Kind 0 reloads all books, but only when the result is SUCCESS. Kind 1 creates the
 * UserCollection read from "argBook", and any other kind updates it. If that key holds no
 * UserCollection, nothing happens.
 */
package app.pelvirel

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.braderel.android.ui.pelvirel.PelviRelHostFragment
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.UserCollection

class PelviRelHostResultListener(private val fragment: PelviRelHostFragment, val resultKind: Int) : (String, Bundle, FragmentResult?) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle, result: FragmentResult?) {
        when (resultKind) {
            0 -> {
                // Any result other than SUCCESS is ignored, and that includes null.
                when (result) {
                    FragmentResult.SUCCESS -> with(fragment) {
                        viewModel.getAllBooks()
                    }

                    else -> {}

                }
            }

            1 -> {
                BundleCompat.getParcelable(bundle, "argBook", UserCollection::class.java)?.let {
                    fragment.apply {
                        viewModel.createBook(it)
                    }
                }
            }

            else -> {
                BundleCompat.getParcelable(bundle, "argBook", UserCollection::class.java)?.let {
                    fragment.apply {
                        viewModel.updateBook(it)
                    }
                }
            }
        }
    }
}
