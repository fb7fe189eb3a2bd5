/*
 * Wraps a target object and a kind in a no-argument function. Each invoke casts target to the type
 * the kind requires and then runs one small action for one of several screens, such as reading a
 * locale, finding a parent fragment, clearing a loading flag, building filter or sort data,
 * dismissing or navigating, or opening app settings. The return type depends on the kind and
 * ranges from a Locale or a list to Unit, so callers must know which kind they built. No state is
 * kept between calls, and each invoke repeats its work.
 */
package app.hilt.profileedit

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import app.common.ClickHandlerFactory
import app.databinding.SearchListBinding2
import app.ui2.SwitchFunction
import app.ui2.hide
import app.ui2.hideKeyboard
import app.sorting.SortOption
import app.sorting.SortViewProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braderel.android.core.BaseActivity
import com.braderel.android.ui.auth.login.migration.MigrationFragment
import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog
import com.braderel.android.ui.menu.changeLanguage.LanguageFragment
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment
import com.braderel.android.ui.profileedit.ProfileEditFragment
import com.braderel.android.ui.pelvirel.PelviRelFragment
import com.braderel.android.ui.pelvirel.PelviRelViewModel
import com.braderel.android.ui.pelvirel.detail.RecipeBookFilterBottomSheetFragment
import com.braderel.android.ui.search.FirstTimeInfoDialog
import com.braderel.android.ui.search.results.FilterBottomSheetFragment
import com.braderel.android.ui.search.results.sort.SortingDialog
import com.braderel.android.ui.subscription.revenuecat.PayWallFragment
import com.braderel.domain.model.apienums.SortType
import com.braderel.domain.model.response.PopularValueAndDeepLinks
import okhttp3.Handshake
import coil3.ImageLoader
import okhttp3.internal.http2.Http2Connection
import java.security.cert.X509Certificate

/**
 * One thunk class for many call sites. kind picks the branch and also fixes the type target
 * must have, so a mismatched pair throws ClassCastException.
 */
class ProfileLambda(
    val target: Any?,
    val kind: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as ProfileEditFragment
                // Index 0 of the configuration's LocaleList is the user's first preferred locale.
                fragment.requireContext().resources.configuration.locales[0]
            }
            1 -> {
                val fragment = target as PelviRelFragment
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent.
                fragment.requireParentFragment()
            }
            2 -> {
                val viewModel = target as PelviRelViewModel
                // postValue may be called off the main thread, and observers receive false only
                // after the main thread runs the posted update.
                viewModel.isLoading.postValue(false)
            }
            3 -> {
                val fragment = target as RecipeBookFilterBottomSheetFragment
                // toMutableList returns a new list, so the caller can edit it without changing the
                // argument's list.
                fragment.args.value.filterList.toMutableList()
            }
            4 -> {
                val handshake = target as Handshake
                // Each peer certificate is cast to X509Certificate, and any other certificate type
                // throws ClassCastException.
                handshake.peerCertificates
                    .map { certificate ->
                        certificate as X509Certificate
                    }
            }
            5 -> {
                val fragment = target as LanguageFragment
                val activity = fragment.activity
                // A detached fragment has a null activity, which fails this check, so nothing
                // restarts, and Unit is returned in every case.
                if (activity is BaseActivity<*, *>) {
                    activity.restartApp()
                }
                Unit
            }
            6 -> {
                val dialog = target as FirstTimeInfoDialog
                // Each popular item is wrapped with null as its second field.
                dialog.args.value.popularList
                    .map { item ->
                        PopularValueAndDeepLinks(item, null)
                    }
            }
            7 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            8 -> {
                val imageLoader = target as ImageLoader
                imageLoader.diskCache
            }
            9 -> {
                val connection = target as Http2Connection
                connection.writePing(false, 2, 0)
            }
            10 -> {
                val fragment = target as FilterBottomSheetFragment
                val list = fragment.args().filterList
                    .toMutableList()
                // This removes every item for which SwitchFunction(9) yields true, and a
                // non-Boolean result throws on the cast.
                list.removeAll { SwitchFunction(9)(it) as Boolean }
                list
            }
            11 -> {
                val dialog = target as SortingDialog
                val binding = dialog.binding
                // mapOf keeps insertion order, so iteration yields DEFAULT, DATE, BOOK, TRYING.
                // The handler ids (26, 27, 24, 25) and the provider index pairs (4/5, 6/7, 0/1,
                // 2/3) do not follow that order, so each entry's numbers must be paired by hand.
                mapOf(
                    SortType.DEFAULT to SortOption(
                        SortType.DEFAULT,
                        ClickHandlerFactory(26),
                        SortViewProvider(binding, 4),
                        SortViewProvider(binding, 5)
                    ),
                    SortType.DATE to SortOption(
                        SortType.DATE,
                        ClickHandlerFactory(27),
                        SortViewProvider(binding, 6),
                        SortViewProvider(binding, 7)
                    ),
                    SortType.BOOK to SortOption(
                        SortType.BOOK,
                        ClickHandlerFactory(24),
                        SortViewProvider(binding, 0),
                        SortViewProvider(binding, 1)
                    ),
                    SortType.TRYING to SortOption(
                        SortType.TRYING,
                        ClickHandlerFactory(25),
                        SortViewProvider(binding, 2),
                        SortViewProvider(binding, 3)
                    )
                )
            }
            12 -> {
                val fragment = target as MigrationFragment
                fragment.findNavController().popBackStack()
                // The Boolean from popBackStack is discarded.
                Unit
            }
            13 -> {
                val binding = target as SearchListBinding2
                binding.linearLayoutReply.hide()
                binding.editTextComment.hideKeyboard()
                binding.constraintLayoutBottom.hide()
            }
            14 -> {
                val fragment = target as IncomingCommentsPageFragment
                // This call only sets the flag and refreshes nothing itself.
                fragment.pendingRefresh = true
                Unit
            }
            15 -> {
                val dialog = target as TermsOfServiceDialog
                // Like kind 1, this throws IllegalStateException when there is no parent fragment.
                dialog.requireParentFragment()
            }
            16 -> {
                val fragment = target as NotificationSettingsFragment
                // This builds a "package:" URI from the app's own package name, so the settings
                // screen opens on this app's details.
                val packageName = fragment.requireContext().packageName
                fragment.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }
            else -> {
                // This branch catches every id above 16, so all of them need a PayWallFragment
                // target.
                val fragment = target as PayWallFragment
                fragment.navigateBack()
            }
        }
    }
}
