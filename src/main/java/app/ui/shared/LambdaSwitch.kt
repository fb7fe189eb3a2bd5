/*
 * Wraps one receiver object and an integer selector into a no-argument function value, so a single
 * class can stand in for many small callbacks. Calling it dispatches on the selector to a branch
 * that casts the receiver to the type that branch expects. The branch then either returns a
 * derived value, or performs a side effect and returns Unit. Branches 19 and 24 also store the
 * object they build back on the receiver. A receiver whose type does not match its branch fails
 * with a ClassCastException when invoked.
 */
package app.ui.shared

import com.braderel.android.R
import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import calendar.CalendarViewModel
import calendar.DatePagingSource
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.memory.MemoryCache
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import com.braderel.android.ui.categories.page.CategoriesFragment
import com.braderel.android.ui.detail.RecipeDetailErrorDialog
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewHolder
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.myrecipes.MyRecipesFragment
import com.braderel.android.ui.myrecipes.RecipeInfoDialog
import com.braderel.android.ui.myrecipes.newrecipe.category.SendRecipeTermsDialog
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.RecipePhotoEditDialog
import com.braderel.android.ui.myrecipes.page.caneditinfo.CanEditInfoDialog
import com.braderel.android.ui.notifications.NotificationsFragment
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllViewModel
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooPagingSource
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment
import com.braderel.android.utils.heic.HeicConverterImpl
import com.braderel.android.utils.nytadmanager.NytAdManager
import app.databinding.EditButtonBinding
import app.decoration.GridSpacingItemDecoration
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.collections.plus
import kotlin.math.roundToInt
import okio.Path.Companion.toOkioPath
import okio.buffer
import app.detail.YoutubePlaybackTracker
import app.paywall.PayWallUiState
import app.recipe.imageedit.ImageItemAdapter
import app.ui2.isGooglePlayServicesAvailable

// Runs one of several small lambda bodies, chosen by [kind], against [obj].
class LambdaSwitch(val obj: Any?, val kind: Int) : () -> Any? {
    /**
     * The selected branch is evaluated on every call and nothing is cached, so each call to
     * branches 9, 10, 19, 21, 24 or 25 builds a new object.
     */
    override fun invoke(): Any? {
        val target = obj
        return when (kind) {
            // Returns the package count as an Int, which is 0 for an empty list.
            0 -> (target as PayWallUiState).packages.size
            1 -> (target as CategoriesFragment).viewModel.preferenceManager
            // requireParentFragment throws IllegalStateException when the dialog has no parent
            // fragment; branches 5, 8, 13 and 15 share that precondition.
            2 -> (target as RecipeDetailErrorDialog).requireParentFragment()
            // Side-effect branches run their call only for its effect and return Unit, not the
            // call's own result.
            4 -> {
                (target as MyRecipesFragment).viewModel.getMyRecipesHomeData()
                kotlin.Unit
            }
            5 -> (target as RecipeInfoDialog).requireParentFragment()
            // The identity branch hands back the receiver unchanged, whatever its type, and is the
            // only branch that performs no cast.
            6 -> target
            7 -> {
                (target as RecipeDetailCommentsFragment).viewModel.loadFeaturedNextPage()
                kotlin.Unit
            }
            // Walks two levels up, so the dialog must sit in a fragment that itself has a parent;
            // if either level is missing, the call throws.
            8 -> (target as SendRecipeTermsDialog).requireParentFragment().requireParentFragment()
            // Builds a memory cache sized to 25 percent of the memory budget Coil derives from the
            // converter's context.
            9 -> MemoryCache.Builder().maxSizePercent((target as HeicConverterImpl).context, 0.25).build()
            10 -> {
                val vm = target as RecipeDetailPageViewModel
                YoutubePlaybackTracker(vm)
            }
            11 -> {
                (target as ImageItemAdapter).animatedPosition = -1
                kotlin.Unit
            }
            // The receiver is itself a function; its result is discarded and Unit is returned
            // instead.
            12 -> {
                (target as () -> Any?).invoke()
                kotlin.Unit
            }
            13 -> (target as RecipePhotoEditDialog).requireParentFragment().requireParentFragment()
            14 -> {
                (target as NytAdManager).currentAd = null
                kotlin.Unit
            }
            15 -> (target as CanEditInfoDialog).requireParentFragment()
            16 -> {
                val fragment = target as NotificationsFragment
                // The adapter is nullable, so the list refresh is skipped when it is absent, but
                // the badge removal still runs; the hosting activity must be a MainActivity or the
                // cast throws.
                fragment.adapter?.notifyListWhenReadAllClicked()
                (fragment.requireActivity() as MainActivity).removeNotificationBadge()
                kotlin.Unit
            }
            18 -> {
                // Maps the page type's enum position to a text key: ordinal 0 gives the follows
                // title key, 1 gives the followers key, and any other ordinal throws
                // NoWhenBranchMatchedException.
                val ordinal = (target as ProfileFollowDetailFragment).args.value.pageType.ordinal
                when (ordinal) {
                    0 -> "Profile.followsDetailsPageTitle"
                    1 -> "Profile.followersDetailsPageTitle"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val model = target as CalendarViewModel
                // Pages span minDate through maxDate and open at the selected date.
                val startDate = model.minDate
                val endDate = model.maxDate
                // Falls back to today when nothing is selected yet.
                val selectedDate = model.uiState.value.selectedDate ?: model.today
                // The source is also stored on the model, so later reads see the same object.
                DatePagingSource(startDate, endDate, selectedDate).also { model.scroller = it }
            }
            20 -> {
                (target as WhatToCookTodayViewHolder).listener.tryAgain()
                kotlin.Unit
            }
            21 -> {
                val sheet = target as InAppBrowserBottomSheet
                // requireContext throws IllegalStateException if the sheet is not attached to a
                // context.
                val context: Context = sheet.requireContext()
                // Builds the browser request headers. The version header's prefix depends on
                // whether Google Play services are available on this device, and the token, user
                // id token and language are read from the sheet's view model at call time.
                mapOf(
                    kotlin.Pair(
                        "X-NYT-APP-VERSION",
                        (if (context.isGooglePlayServicesAvailable()) "NYTAndroidApp/" else "NYTAndroidHuwApp/") +
                            "1.1.9-google"
                    ),
                    kotlin.Pair("X-NYT-TOKEN", sheet.viewModel.token),
                    kotlin.Pair("X-NYT-USER-IDTOKEN", sheet.viewModel.userIdToken),
                    kotlin.Pair("X-NYT-LANGUAGE", sheet.viewModel.languageCode),
                )
            }
            24 -> {
                val viewModel = target as IMadeItTooAllViewModel
                val repository = viewModel.repository
                val userId = viewModel.userId
                // As in branch 19, the new paging source is stored on the view model before it is
                // returned, replacing any earlier one.
                IMadeItTooPagingSource(repository, userId).also { viewModel.pagingSource = it }
            }
            25 -> {
                // The spacing resource is resolved to whole pixels, then used for a two-column
                // grid decoration.
                val dimensionPixelSize = (target as ProfilePelviRelFragment).resources
                    .getDimensionPixelSize(R.dimen.grid_spacing)
                GridSpacingItemDecoration(2, dimensionPixelSize, true)
            }
            27 -> {
                val binding = target as EditButtonBinding
                // The text is read once for the check. Null or zero-length text yields null;
                // otherwise it is read again and converted to a String, so "soup" stays "soup" and
                // "" becomes null.
                val text = binding.editTextSearch.getText()
                if (text != null && text.length != 0) binding.editTextSearch.getText().toString() else null
            }
            // Returns an iterator over the array. The else branch returns the receiver cast to
            // List, and that also covers every selector not listed, such as 3 or 17.
            28 -> (target as Array<*>).iterator()
            else -> target as List<*>
        }
    }
}
