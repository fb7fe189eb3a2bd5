/*
 * Dispatches one shared callback to many screens: the integer kind chosen at construction selects
 * a branch, which casts the captured target and the single argument to the types that branch
 * expects, then navigates, updates LiveData, loads web content or formats text. Most branches act
 * for their side effect and return Unit, while kinds 12, 13, 25 and 26 return a computed value,
 * either a string or a copied UI state. The pairing of kind with target type is fixed by whoever
 * constructs the handler, and a mismatched target or argument fails at the cast with
 * ClassCastException. Kinds with no branch of their own fall through to the last one.
 */
package app.home.videorecipes

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.localization.LocalizationManager
import app.ui2.getPreviousFragmentId
import app.ui2.inAppToNytDeeplink

/**
 * Shared callback that runs one of several actions, picked by [kind], against the captured [target].
 */
class PageActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Any {

    /**
     * kind is a val, so one instance always runs the same branch; inside each branch, target is
     * shadowed by its cast form.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Kinds 0, 11 and 22 do the same thing from different fragments: they wrap the
                // tapped post under the "post" key and navigate to the recipe detail destination.
                val param = p1 as com.braderel.domain.model.Post
                val target = target as com.braderel.android.ui.home.videorecipes.VideoRecipePageFragment
                val arguments = bundleOf("post" to param)
                target.navigate(app.R.id.action_to_recipeDetailFragment, arguments)
                return Unit
            }
            1 -> {
                val param = p1 as com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog
                val target = target as com.braderel.android.core.BaseFragment
                // Hands the error dialog back to the fragment's retry handling.
                target.connectionErrorRetry(param)
                return Unit
            }
            2 -> {
                val param = p1 as com.braderel.domain.model.Post
                val target = target as com.braderel.android.ui.home.viewholder.VideoRecipesPageViewHolder
                // Forwards the post to the view holder's click lambda, so the holder's owner
                // decides what a tap does.
                target.onRecipeClick.invoke(param)
                return Unit
            }
            3 -> {
                val param = p1 as app.inappbrowser.hilt.UrlToDeeplink
                val target = target as com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet
                // Resolution order: with no deeplink the raw URL loads in the web view; a deeplink
                // containing the in-app-browser-modal prefix loads whatever follows the prefix; a
                // deeplink the sheet can handle is handled; anything else falls back to the raw
                // URL.
                val deeplink = param.resolvedDeeplink
                if (deeplink.isNullOrEmpty()) {
                    target.loadUrlIntoWebView(target.binding.webView, param.url)
                } else if (deeplink.contains("nytapp://in-app-browser-modal/")) {
                    // substringAfter keeps everything after the first occurrence of the prefix, so
                    // a deeplink made of the prefix followed by a page address loads only that
                    // address.
                    val actualUrl = deeplink.substringAfter("nytapp://in-app-browser-modal/")
                    target.binding.webView.loadUrl(actualUrl)
                } else if (target.canHandleDeeplink(deeplink)) {
                    target.handleDeeplink(deeplink)
                } else {
                    target.loadUrlIntoWebView(target.binding.webView, param.url)
                }
                return Unit
            }
            4 -> {
                val param = p1 as app.inappbrowser.hilt.UrlToDeeplink
                val target = target as com.braderel.android.ui.inappbrowser.InAppBrowserFragment
                val deeplink = param.resolvedDeeplink
                // Unlike kind 3 there is no modal-prefix case. Instead, when nothing was resolved,
                // a URL containing "premium" anywhere opens the subscription screen rather than
                // loading in the web view.
                if (deeplink.isNullOrEmpty()) {
                    if (param.url.contains("premium")) {
                        val subscriptionDeeplink = app.inappbrowser.hilt.InAppBrowserDefaults.shared.toGlobalSubscriptionFragment(param.url)
                        target.navigate(subscriptionDeeplink)
                    } else {
                        target.loadUrlIntoWebView(target.binding.webView, param.url)
                    }
                } else if (target.canHandleDeeplink(deeplink)) {
                    target.handleDeeplink(deeplink)
                } else {
                    target.loadUrlIntoWebView(target.binding.webView, param.url)
                }
                return Unit
            }
            5 -> {
                val param = p1 as String
                val target = target as com.braderel.android.ui.main.MainActivity
                // The string is converted to the app's deeplink form before the activity's view
                // model handles it.
                target.viewModel.handleInAppDeeplink(param.inAppToNytDeeplink())
                return Unit
            }
            6 -> {
                val param = p1 as Boolean
                val target = target as com.braderel.android.ui.menu.MenuFragment
                val binding = target.binding as app.databinding.MenuFragmentBinding
                // The text is set again on every call, so it follows the current localization.
                binding.textViewIsPremium.text = LocalizationManager.getLocalize("General.isPremiumBadge")
                // The badge shows only when the argument is true and the user is logged in; if
                // either is false, GONE hides it and also frees its layout space.
                binding.textViewIsPremium.visibility =
                    if (param && (target.viewModel.preferenceManager as app.prefs.AppPreferences).isLogin()) View.VISIBLE else View.GONE
                return Unit
            }
            7 -> {
                val param = p1 as data.response.BaseResponse
                val target = target as com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllViewModel
                // The response itself is ignored. Invalidating the data source makes the paged
                // list load again, and a null dataSource makes this a no-op.
                target.dataSource?.invalidate()
                return Unit
            }
            8 -> {
                val param = p1 as data.response.BaseResponse
                val target = target as com.braderel.android.ui.menu.accountmanagement.DeleteAccountViewModel
                // postValue allows this to run off the main thread; observers see true on a later
                // main-thread pass.
                target.accountDeleted.postValue(true)
                return Unit
            }
            9 -> {
                val param = p1 as api.response.IMadeItAllWithPhotosResponse
                val target = target as com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IMadeItAllWithPhotosViewModel
                // Appends the new page to what is already shown: with 10 items present and a
                // 5-item page, a 15-item response is posted. A missing current value starts from
                // an empty list.
                val data = target.responseList.value?.list?.toMutableList() ?: mutableListOf()
                data.addAll(param.list)
                target.responseList.postValue(api.response.IMadeItAllWithPhotosResponse(data))
                // An empty page marks the end, so a page of 0 items sets scrolledToEnd to true,
                // while any non-empty page resets it to false.
                target.scrolledToEnd = param.list.isEmpty()
                return Unit
            }
            10 -> {
                val param = p1 as app.menu.di.MenuItemModel
                val target = target as com.braderel.android.ui.menu.accountsettings.AccountSettingsFragment
                val item = param.itemName
                // Rows are told apart by comparing the displayed name with localized titles, so
                // matching depends on the active language. Checks run top to bottom, the first
                // equal title wins, and a name that matches none does nothing.
                if (item == LocalizationManager.getLocalize("MenuAccountSettings.userNameRowTitle")) {
                    target.navigate(h9.AccountSettingsNavDirections.actionAccountSettingsFragmentToUserNameSettingsFragment())
                } else if (item == LocalizationManager.getLocalize("MenuAccountSettings.emailAddressRowTitle")) {
                    target.navigate(h9.AccountSettingsNavDirections.actionAccountSettingsFragmentToEmailFragment())
                } else if (item == LocalizationManager.getLocalize("MenuAccountSettings.passwordRowTitle")) {
                    target.navigate(h9.AccountSettingsNavDirections.actionAccountSettingsFragmentToChangePasswordFragment())
                } else if (item == LocalizationManager.getLocalize("MenuAccountSettings.socialMediaAccountsRowTitle")) {
                    target.navigate(h9.AccountSettingsNavDirections.actionAccountSettingsFragmentToSocialMediaFragment())
                } else if (item == LocalizationManager.getLocalize("MenuAccountSettings.accountManagementRowTitle")) {
                    target.navigate(h9.AccountSettingsNavDirections.actionAccountSettingsFragmentToDeleteAccountFragment())
                } else if (item == LocalizationManager.getLocalize("Menu.logout")) {
                    // Logout shows a dialog through the child fragment manager, with no tag,
                    // instead of navigating.
                    com.braderel.android.ui.menu.dialog.LogOutDialog().show(target.getChildFragmentManager().beginTransaction(), null)
                } else if (item == LocalizationManager.getLocalize("Profile.editProfileButtonTitle")) {
                    target.navigate(
                        h9.AccountSettingsNavDirections.actionAccountSettingsFragmentToProfileEditFragment()
                    )
                } else if (item == LocalizationManager.getLocalize("MenuAccountSettings.blockedUsers")) {
                    target.navigate(
                        h9.AccountSettingsNavDirections.toBlockedUsers()
                    )
                }
                return Unit
            }
            11 -> {
                val param = p1 as com.braderel.domain.model.Post
                val target = target as com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment
                val arguments = bundleOf("post" to param)
                target.navigate(app.R.id.action_to_recipeDetailFragment, arguments)
                return Unit
            }
            12 -> {
                // Renders one element of the captured collection. An element that is the
                // collection itself prints as a placeholder instead of recursing into its own
                // toString forever.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            13 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as Map<*, *>
                val key = entry.key
                val value = entry.value
                // The same guard applies to both key and value for maps. For example, key "a" with
                // value 1 gives "a=1", and a value that is the map itself gives "a=(this Map)".
                val keyRepr = if (key === map) "(this Map)" else key.toString()
                val valueRepr = if (value === map) "(this Map)" else value.toString()
                return "$keyRepr=$valueRepr"
            }
            15 -> {
                val param = p1 as api.response.UserNameAndTipsResponse
                val target = target as com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsViewModel
                // Clears the progress flag before publishing the username data.
                target.progress = false
                target.userNameResponse.postValue(param)
                return Unit
            }
            17 -> {
                val param = p1 as Int
                val target = target as app.databinding.CarouselBinding2
                // Sets the item transition to 100 ms before the smooth scroll to the given
                // position.
                target.carousel.setItemTransitionTimeMillis(100)
                target.carousel.smoothScrollToPosition(param)
                return Unit
            }
            18 -> {
                val param = p1 as com.braderel.domain.model.BooksPage?
                val target = target as com.braderel.android.ui.pelvirel.PelviRelHostFragment
                // The page argument is unused; only tab state changes here, and the refresh
                // spinner is stopped on every call.
                if (target.hostBinding.tabLayout.selectedTabPosition != 0) {
                    target.hostBinding.tabLayout.setCurrentTab(target.hostBinding.tabLayout.selectedTabPosition)
                }
                target.hostBinding.swipeRefresh.setRefreshing(false)
                return Unit
            }
            20 -> {
                val param = p1 as com.braderel.domain.model.response.AuthorResponse
                val target = target as com.braderel.android.ui.menu.authors.AuthorsPageViewModel
                // loading is set synchronously while authors is posted. loadingMore is cleared
                // only when currentPage is above 1, and an empty author list sets isLastPage.
                target.loading.value = false
                target.authors.postValue(param)
                if (target.currentPage > 1) {
                    target.loadingMore.setValue(false)
                }
                if (param.authors.isEmpty()) {
                    target.isLastPage = true
                }
                return Unit
            }
            21 -> {
                // The Int is cast only to check its type; the next page loads whatever its value.
                p1 as Int
                val viewModel = target as com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel
                viewModel.loadNextPage()
                return Unit
            }
            22 -> {
                val param = p1 as com.braderel.domain.model.Post
                val target = target as com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment
                val arguments = bundleOf("post" to param)
                target.navigate(app.R.id.action_to_recipeDetailFragment, arguments)
                return Unit
            }
            23 -> {
                val param = p1 as View
                val target = target as com.braderel.android.ui.menu.blockedusers.BlockedUsersFragment
                // When the host is RecipeDetailActivity, MainActivity is started with CLEAR_TASK
                // and NEW_TASK, which replaces the whole current task with it.
                if (target.requireActivity() is com.braderel.android.ui.detail.RecipeDetailActivity) {
                    val intent = Intent(target.requireActivity(), com.braderel.android.ui.main.MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                    target.startActivity(intent)
                } else if (target.viewModel.shouldGoHome || target.findNavController().getPreviousFragmentId() != app.R.id.settingsFragment) {
                    target.navigateBack(app.R.id.action_to_menuFragment)
                } else {
                    target.navigateBack()
                }
                return Unit
            }
            24 -> {
                val param = p1 as List<*>
                val target = target as com.braderel.android.ui.menu.blockedusers.BlockedUsersViewModel
                // The list is forwarded as is; its elements are not checked against Author here.
                target.blockedUsers.postValue(param as List<com.braderel.domain.model.Author>)
                return Unit
            }
            25 -> {
                val language = p1 as app.language.LanguageUiState
                val target = target as com.braderel.domain.LocalizationLanguage
                // Returns a copy of the UI state with the captured language selected, leaving the
                // passed-in state object unchanged.
                return language.copy(selectedLanguage = target)
            }
            26 -> {
                val language = p1 as app.language.LanguageUiState
                val target = target as com.braderel.android.ui.menu.changeLanguage.LanguageViewModel
                // Reads the stored language code and maps it back to a language through
                // getWithCode, so the current setting becomes the selection.
                val languageCode = (target.preferenceManager as app.prefs.AppPreferences).languageCode
                return language.copy(selectedLanguage = com.braderel.domain.LocalizationLanguage.getWithCode(languageCode))
            }
            27 -> {
                // IngredientListAdapter reports the tapped row's position.
                val position = p1 as Int
                val target = target as com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment
                // The position indexes the adapter's currentList, so it must lie within that
                // list's bounds or the lookup throws IndexOutOfBoundsException.
                target.onSearchItemClicked((target.ingredientAdapterLazy.value as app.ingredient.ui.IngredientListAdapter).currentList[position])
                return Unit
            }
            28 -> {
                val param = p1 as String
                val target = target as app.comments2.CommentViewHolder
                // Forwards the tapped link text to the holder's link handler.
                target.onLinkClick.invoke(param)
                return Unit
            }
            else -> {
                // Every kind without its own branch lands here, including 14, 16, 19 and any other
                // value. The View is only type-checked, and the holder's edit-text callback runs
                // with no arguments.
                p1 as View
                val target = target as app.ui.adapter.IngredientSearchViewHolder
                target.onSelectIngredientEditText.invoke()
                return Unit
            }
        }
    }

}
