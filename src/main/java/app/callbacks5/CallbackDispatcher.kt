/*
 * Packs many unrelated one-argument callbacks into one function object. Each instance stores an
 * integer kind and two captured values. invoke casts those values and its argument to the types
 * that kind expects, then runs that branch. The branches cover date paging, in-app browser setup,
 * SQLite reads and inserts on a supplied connection, profile and language updates, search
 * navigation, adapter clicks and a chip-group toggle. Instances share no state, and a kind paired
 * with the wrong target or data fails at its first cast with ClassCastException. Kinds 1, 5 and 6
 * return a value or null, and every other branch returns Unit.
 */
package app.callbacks5

import app.posts.ChipItemModel
import app.posts.ChipsAdapter
import app.posts.PostAdapter
import android.app.DatePickerDialog
import android.graphics.Color
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.hilt.BlockedUsersAdapter
import app.inappbrowser.hilt.ScrollDraggableListener
import app.inappbrowser.hilt.BottomSheetWebTouchListener
import app.inappbrowser.hilt.FileChooserChromeClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braderel.android.core.BaseActivity
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment
import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsViewModel
import com.braderel.android.ui.menu.blockedusers.BlockedUsersViewModel
import com.braderel.android.ui.menu.changeLanguage.LanguageItem
import com.braderel.android.ui.menu.changeLanguage.LanguageViewModel
import com.braderel.android.ui.menu.commentsmade.CommentsMadeViewModel
import com.braderel.android.ui.profileedit.ProfileEditFragment
import com.braderel.android.ui.profileedit.ProfileEditUiState
import com.braderel.android.ui.profileedit.ProfileEditViewModel
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment
import com.braderel.android.ui.search.SearchFragment
import com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment
import com.braderel.android.ui.search.results.SearchResultsFragment
import com.braderel.android.utils.FilterType
import com.braderel.cache.utils.CacheType
import com.braderel.domain.LocalizationLanguage
import com.braderel.domain.model.Author
import com.braderel.domain.model.BlockButton
import com.braderel.domain.model.Comment
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.HamburgerMenuModel
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.Post
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.IMadeItItem
import com.braderel.domain.model.response.PopularValueAndDeepLinks
import com.braderel.domain.model.response.ProfileResponse
import com.braderel.domain.model.response.UploadAvatarResponse
import app.data.dao.ApiCacheDaoImpl
import app.data.dao.MenuDaoImpl
import app.data.dao.TrierPhotoDaoImpl
import app.databinding.InAppBrowserBinding
import app.databinding.ChipGroupBinding
import app.databinding.ProfileEditBinding
import app.databinding.ListScreenBinding3
import app.databinding.MainScreenBinding
import app.databinding.SearchIngredientsBinding
import app.databinding.SearchToolbarBinding
import app.entity.ApiCacheEntity
import app.entity.MenuItemEntity
import app.entity.TriersPhotoEntity
import app.ui2.hide
import app.ui2.hideKeyboard
import app.ui2.show
import imadeittoo.adapter.IMadeItViewHolder
import app.ingredient.ui.IngredientListAdapter
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import app.language.LanguageChanged
import app.language.LanguageUiState
import listeners.WebViewTouchListener
import app.localization.LocalizationManager
import hamburgermenu.HamburgerMenuAdapter
import app.hilt.profileedit.ProfileEditDateListener
import profile.ProfileUpdated
import app.lantafen.RecipeBookFilterDirections
import app.search.ui.SearchFragmentDirections
import image.setVisible
import calendar.ByDatePostError
import calendar.DatePagingSource
import calendar.ErrorState

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] and [data]
 * hold the values captured for that behaviour.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val data: Any?
) : (Any?) -> Any? {

    /**
     * Builds the language-list callback as kind 19, with the selection callback as target and the
     * UI state as data, so invoke needs only the LazyListScope.
     */
    internal constructor(state: LanguageUiState, onLanguageSelect: (Any?) -> Any?) : this(19, onLanguageSelect, state)

    /**
     * The unchecked casts below are to generic function and collection types whose type arguments
     * are erased, so a wrong element type is not caught at the cast itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // p1 is ignored by kinds 0, 2, 11, 12, 14, 16, 17, 18, 25 to 28 and the fallback branch,
        // which use only the captured values.
        when (kind) {
            // Forwards the button's deeplink to the optional callback held in target, and a null
            // target makes this a no-op.
            0 -> {
                val item = data as BlockButton
                val strategy = target as ((Any?) -> Any?)?
                strategy?.invoke(item.deeplink)
                return Unit
            }
            1 -> {
                val date = p1 as LocalDate
                // Worked example: with 1 March in target and an end date of 31 March, 29 March
                // yields 30 March, but 30 March yields null because 31 March is after 1 March plus
                // 29 days.
                val nextDate = date.plusDays(1L)
                // Next page only while it stays within 29 days of the start and not past the end date
                return if (!nextDate.isAfter((target as LocalDate).plusDays(29L)) &&
                    !nextDate.isAfter((data as DatePagingSource).endDate)
                ) nextDate else null
            }
            2 -> {
                val viewModel = target as WhatToCookTodayViewModel
                val date = data as LocalDate
                // lastError is set before the state update, so anything reacting to ErrorState can
                // already read the failed date.
                viewModel.lastError = ByDatePostError(date)
                viewModel.uiStateFlow.update { ErrorState }
                return Unit
            }
            3 -> {
                val fragment = target as InAppBrowserBottomSheet
                val url = data as String
                // Only a Boolean true in p1 sets up and loads the page. false, null or any other
                // value pops the sheet and shows the forbidden-URL message.
                if (p1 == true) {
                    val webView = (fragment.binding as InAppBrowserBinding).webView
                    (fragment.binding as InAppBrowserBinding).includedBar?.root?.show()
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    // Passing true also removes the cached files on disk, not only the in-memory
                    // cache.
                    webView.clearCache(true)
                    webView.webViewClient = fragment.browserClient
                    webView.webChromeClient = WebChromeClient()
                    // Sheet dragging starts disabled, and the touch and scroll listeners installed
                    // below are given this fragment and the web view.
                    fragment.behavior?.isDraggable = false
                    webView.settings.userAgentString = fragment.versionName + " " + webView.settings.userAgentString
                    webView.settings.javaScriptEnabled = true
                    // Ref.FloatRef is a mutable float holder starting at 0f, handed to the touch
                    // listener by reference.
                    val lastTouchY = Ref.FloatRef()
                    webView.setOnTouchListener(BottomSheetWebTouchListener(lastTouchY, webView, fragment))
                    (fragment.binding as InAppBrowserBinding).webView.setOnScrollChangeListener(
                        ScrollDraggableListener(fragment, webView)
                    )
                    // A non-empty URL saved in the view model takes precedence, and a null or
                    // empty one falls back to the url captured in data.
                    val savedUrl = fragment.viewModel.savedUrl.value
                    if (!savedUrl.isNullOrEmpty()) {
                        fragment.loadPage(webView, savedUrl)
                    } else {
                        fragment.loadPage(webView, url)
                    }
                } else {
                    // Leaves the sheet first, then shows the error through the hosting activity
                    // only if it is a BaseActivity. Any other activity type gets no message.
                    fragment.findNavController().popBackStack()
                    val activity = fragment.requireActivity() as? BaseActivity<*, *>
                    activity?.showMessage(
                        LocalizationManager.getLocalize("InAppBrowser.ForbiddenUrlMessage"),
                        MessageType.ERROR
                    )
                }
                return Unit
            }
            4 -> {
                val fragment = target as InAppBrowserFragment
                val url = data as String
                // Same true-only check as kind 3, applied to the fragment variant.
                if (p1 == true) {
                    val webView = (fragment.binding as InAppBrowserBinding).webView
                    (fragment.binding as InAppBrowserBinding).includedBar?.root?.show()
                    webView.setBackgroundColor(Color.TRANSPARENT)
                    webView.clearCache(true)
                    // Unlike kind 3, this branch enables file and content access, DOM storage and
                    // overview/wide-viewport layout, installs a file-chooser chrome client and
                    // does not touch any sheet behaviour.
                    webView.settings.allowFileAccess = true
                    webView.settings.domStorageEnabled = true
                    webView.settings.loadWithOverviewMode = true
                    webView.settings.useWideViewPort = true
                    webView.settings.allowContentAccess = true
                    webView.settings.javaScriptEnabled = true
                    webView.settings.userAgentString = fragment.versionName + " " + webView.settings.userAgentString
                    webView.webViewClient = fragment.browserClient
                    webView.webChromeClient = FileChooserChromeClient(fragment)
                    webView.setOnTouchListener(WebViewTouchListener(webView, 3))
                    val savedUrl = fragment.viewModel.savedUrl.value
                    if (!savedUrl.isNullOrEmpty()) {
                        fragment.loadPage(webView, savedUrl)
                    } else {
                        fragment.loadPage(webView, url)
                    }
                } else {
                    // Here the message is shown before navigating up, the reverse of kind 3's
                    // order.
                    fragment.showMessage(
                        MessageType.ERROR,
                        LocalizationManager.getLocalize("InAppBrowser.ForbiddenUrlMessage")
                    )
                    fragment.findNavController().navigateUp()
                }
                return Unit
            }
            5 -> {
                val dao = target as ApiCacheDaoImpl
                // A null cacheType, or one the converter maps to null, is bound as NULL. In SQL,
                // cacheType = NULL matches no row, so the count is then 0.
                val cacheType = data as CacheType?
                val connection = p1 as SQLiteConnection
                val stmt = connection.prepare("SELECT COUNT(*) FROM api_cache WHERE cacheType = ?")
                return try {
                    val converted = cacheType?.let { dao.converters.fromCacheType(it) }
                    if (converted == null) stmt.bindNull(1) else stmt.bindText(1, converted)
                    // COUNT(*) returns one non-NULL row, so this gives the count, with the Long
                    // narrowed by toInt().
                    if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0).toInt() else null
                } finally {
                    // finally closes the statement even when binding or reading throws.
                    stmt.close()
                }
            }
            6 -> {
                val dao = target as ApiCacheDaoImpl
                val connection = p1 as SQLiteConnection
                // Only the first matching row is read, and no match returns null.
                val stmt = connection.prepare("SELECT * FROM api_cache WHERE cacheKey = ?")
                val key = data as String?
                return try {
                    if (key == null) stmt.bindNull(1) else stmt.bindText(1, key)
                    // Column indexes are resolved by name before stepping, and a missing column
                    // throws instead of returning -1.
                    val indexCacheKey = getColumnIndexOrThrow(stmt, "cacheKey")
                    val indexUserId = getColumnIndexOrThrow(stmt, "userId")
                    val indexJsonData = getColumnIndexOrThrow(stmt, "jsonData")
                    val indexTimestamp = getColumnIndexOrThrow(stmt, "timestamp")
                    val indexCacheType = getColumnIndexOrThrow(stmt, "cacheType")
                    if (stmt.step()) {
                        val cacheKey = if (stmt.isNull(indexCacheKey)) null else stmt.getText(indexCacheKey)
                        // userId and timestamp are read without a NULL check, and SQLite returns 0
                        // for a NULL integer column.
                        val userId = stmt.getLong(indexUserId).toInt()
                        val jsonData = if (stmt.isNull(indexJsonData)) null else stmt.getText(indexJsonData)
                        val timestamp = stmt.getLong(indexTimestamp)
                        val cacheType = dao.converters.toCacheType(
                            (if (stmt.isNull(indexCacheType)) null else stmt.getText(indexCacheType))!!
                        )
                        ApiCacheEntity(cacheKey!!, userId, jsonData!!, timestamp, cacheType)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            7 -> {
                val dao = target as ApiCacheDaoImpl
                val cache = data as ApiCacheEntity
                val connection = p1 as SQLiteConnection
                // The insert runs on the connection passed in p1 rather than opening one of its
                // own.
                dao.insertAdapter.insert(connection, cache)
                return Unit
            }
            8 -> {
                val dao = target as MenuDaoImpl
                val menus = data as List<MenuItemEntity>
                val connection = p1 as SQLiteConnection
                // The whole list goes to the adapter in one call on that same connection.
                dao.insertAdapter.insert(connection, menus)
                return Unit
            }
            9 -> {
                val dao = target as TrierPhotoDaoImpl
                val item = data as TriersPhotoEntity
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, item)
                return Unit
            }
            10 -> {
                val holder = target as IMadeItViewHolder
                val item = data as IMadeItItem
                val view = p1 as View
                // Passes the clicked item and the view from p1 to the holder's menu callback.
                holder.onPowerMenuClicked.invoke(item, view)
                return Unit
            }
            11 -> {
                val viewModel = target as UserNameSettingsViewModel
                val userName = data as String
                // The name is stored in preferences first, then the screen navigates back with
                // RESULT_OK in a bundle under the "profileUpdate" key.
                viewModel.preferences.setUserName(userName)
                viewModel.navigateBackWithResult(
                    null,
                    bundleOf("fragment_result" to FragmentResult.RESULT_OK),
                    "profileUpdate"
                )
                return Unit
            }
            12 -> {
                val fragment = target as ProfileEditFragment
                val binding = data as ProfileEditBinding
                // The picker opens only while the state is a loaded Profile, and any other state
                // does nothing.
                if (fragment.viewModel.uiState.value is ProfileEditUiState.Profile) {
                    val profileState = fragment.viewModel.uiState.value as ProfileEditUiState.Profile
                    val birthdate = profileState.profile.profile.details?.birthdate
                    val format = SimpleDateFormat("yyyy-MM-dd", fragment.locale.value)
                    // The date is read back from the formatter's own Calendar, and a missing
                    // birthdate defaults to 2000-01-01. For "1990-07-15" this gives year 1990,
                    // month 6 (Calendar months start at 0) and day 15, as DatePickerDialog
                    // expects. An unparsable string throws ParseException.
                    format.parse(birthdate ?: "2000-01-01")
                    val year = format.calendar.get(Calendar.YEAR)
                    val month = format.calendar.get(Calendar.MONTH)
                    val day = format.calendar.get(Calendar.DAY_OF_MONTH)
                    DatePickerDialog(
                        fragment.requireContext(),
                        ProfileEditDateListener(fragment, binding),
                        year,
                        month,
                        day
                    ).show()
                }
                return Unit
            }
            13 -> {
                val viewModel = target as ProfileEditViewModel
                val type = data as ProfileEditFragment.ImageSelectionType
                val uploadResponse = p1 as UploadAvatarResponse
                // Loading is hidden first, then the stored profile is rewritten with the uploaded
                // image URLs.
                viewModel.hideLoading()
                val prefs = viewModel.preferences
                // If no profile is stored, both branches yield null and prefs.profile is set to
                // null. A null details stays null, so no URL is kept.
                val profileResponse: ProfileResponse? = prefs.profile?.copy()
                prefs.profile = when (type) {
                    ProfileEditFragment.ImageSelectionType.PROFILE -> {
                        // PROFILE replaces both avatar URLs and COVER only coverPhoto. The when
                        // has no else, so these two are all the selection types.
                        profileResponse?.copy(
                            details = profileResponse.details?.copy(
                                avatarUrl = uploadResponse.avatarUrl,
                                avatarUrlThumbnail = uploadResponse.avatarUrlThumbnail
                            )
                        )
                    }
                    ProfileEditFragment.ImageSelectionType.COVER -> {
                        profileResponse?.copy(
                            details = profileResponse.details?.copy(coverPhoto = uploadResponse.coverPhoto)
                        )
                    }
                }
                // trySend does not suspend, and if the channel cannot accept, the ProfileUpdated
                // effect is dropped without error.
                viewModel.effectChannel.trySend(ProfileUpdated)
                return Unit
            }
            14 -> {
                val adapter = target as HamburgerMenuAdapter
                val item = data as HamburgerMenuModel
                adapter.onMenuItemClicked.invoke(item)
                return Unit
            }
            16 -> {
                val fragment = target as RecipeBookDetailFragment
                // Only the list is copied. The FilterParent objects are shared, so the isExpanded
                // and selection changes below mutate the caller's items.
                val filters = (data as List<FilterParent>).toMutableList()
                // Keyword filters are left out, and only the filterChild values of other filters
                // are matched against the children.
                val selectedFilters = fragment.filterModels
                    .filter { it.type != FilterType.KEYWORD }
                    .map { it.filterChild }
                filters.forEach { filter ->
                    filter.isExpanded = true
                    filter.data.forEach { child ->
                        if (selectedFilters.isNotEmpty()) {
                            RecipeBookDetailFragment.applySelection(child, selectedFilters)
                        }
                    }
                }
                // Only the first parent's children go to the dialog, and with no parents an empty
                // array is sent.
                val first = filters.firstOrNull()
                fragment.navigate(
                    RecipeBookFilterDirections.toCategorySelectionDialog(first?.data?.toTypedArray() ?: emptyArray())
                )
                return Unit
            }
            17 -> {
                val adapter = target as BlockedUsersAdapter
                val user = data as Author
                adapter.onUnBlockClicked.invoke(user)
                return Unit
            }
            18 -> {
                val viewModel = target as BlockedUsersViewModel
                val user = data as Author
                // Drops every entry with the user's id and flags home data for refresh. postValue
                // delivers the new list later on the main thread. If the list is still null,
                // nothing changes, including the flag.
                val currentBlocked = viewModel.blockedUsers.value
                currentBlocked?.let {
                    val newList = it.filter { item -> item.id != user.id }
                    viewModel.blockedUsers.postValue(newList)
                    viewModel.preferenceManager.shouldHomeDataRefresh = true
                }
                return Unit
            }
            19 -> {
                // Emits one LanguageItem per language with its index, and every item gets the same
                // state and selection callback.
                val scope = p1 as LazyListScope
                val state = data as LanguageUiState
                val onLanguageSelect = target as (Any?) -> Any?
                val languages = state.languages
                scope.itemsIndexed(languages) { index, language ->
                    LanguageItem(index, language, state, onLanguageSelect)
                }
                return Unit
            }
            20 -> {
                val viewModel = target as LanguageViewModel
                val language = data as LocalizationLanguage
                val localizationData = p1 as HashMap<String, String>
                // Order matters: strings are loaded, the code is stored, and localizationVersion
                // is set to -1 before initialize reads the preferences. Only then is
                // LanguageChanged emitted.
                LocalizationManager.initLocalizations(localizationData)
                viewModel.preferenceManager.languageCode = language.code
                val prefs = viewModel.preferenceManager
                prefs.localizationVersion = -1
                LocalizationManager.initialize(prefs, viewModel.fileUtils)
                viewModel.setEffect(LanguageChanged(language))
                return Unit
            }
            21 -> {
                val fragment = target as SearchFragment
                val popularSearches = data as List<PopularValueAndDeepLinks>
                val popularSearch = p1 as PopularValueAndDeepLinks
                // Looks up the tapped value in the captured list. No match or an empty deeplink
                // opens search results for the raw value with an empty array; otherwise the
                // deeplink is handled.
                val model = popularSearches.find { it.value == popularSearch.value }
                if (model?.deeplink.isNullOrEmpty() || model == null) {
                    fragment.navigate(
                        SearchFragmentDirections.actionSearchFragmentToSearchResultsFragment(
                            popularSearch.value, emptyArray()
                        )
                    )
                } else {
                    fragment.handleDeeplink(model.deeplink ?: "")
                    Log.i("handleDeeplink", "handleDeeplink: ${model.deeplink}")
                }
                // The search is saved to history only for a non-null value, with the deeplink or
                // null, and the search state is reset in every case.
                popularSearch.value?.let {
                    fragment.viewModel.saveLastSearchToDb(it, model?.deeplink)
                }
                fragment.resetSearchState()
                return Unit
            }
            22 -> {
                val binding = target as SearchToolbarBinding
                val fragment = data as SearchFragment
                val view = p1 as View
                // Clears the text, hides the tapped view and reruns ingredient search with an
                // empty query.
                binding.editTextSearch.setText("")
                view.hide()
                fragment.viewModel.searchIngredients("")
                return Unit
            }
            23 -> {
                // A null deeplink only dismisses the dialog; otherwise the fragment handles it
                // before the dialog is dismissed.
                val deeplink = p1 as String?
                deeplink?.let { (data as SearchFragment).handleDeeplink(it) }
                (target as BottomSheetDialog).dismiss()
                return Unit
            }
            24 -> {
                val bottomSheet = target as SearchIngredientsBottomSheetFragment
                val binding = data as SearchIngredientsBinding
                val ingredientsList = p1 as IngredientList?
                var list = ingredientsList?.list?.toMutableList()
                if (ingredientsList != null && bottomSheet.selectedIngredientsAdapter().itemCount > 0) {
                    // Keep the new list but mark the entries already chosen in the adapter
                    val map = ingredientsList.list.associateBy { it.name }
                    val adapterItems = bottomSheet.selectedIngredientsAdapter().listItems.associateBy { it.name }
                    map.forEach { entry ->
                        if (adapterItems.containsKey(entry.key)) {
                            entry.value.isSelected = true
                        }
                    }
                    list = map.values.toMutableList()
                }
                // Both progress indicators are hidden before submitting, and _binding!! throws if
                // the sheet's binding is null.
                bottomSheet._binding!!.progressBar.hide()
                binding.progressBarSearch.hide()
                binding.imageViewSearch.show()
                (bottomSheet.ingredientAdapterLazy.value as IngredientListAdapter).submitList(list)
                return Unit
            }
            25 -> {
                val viewModel = target as CommentsMadeViewModel
                val comment = data as Comment
                // Works on a copy in which each group and each comment is copied, so a new
                // structure is posted. A null LiveData value means nothing happens.
                viewModel.commentsLiveData.value?.let { groups ->
                    val currentList = groups.map { item ->
                        item.copy(list = item.list.map { it.copy() }.toMutableList())
                    }.toMutableList()
                    // The lookup relies on Comment.equals, since the list now holds copies rather
                    // than the original objects.
                    val itemGroup = currentList.find { it.list.contains(comment) }
                    if (itemGroup != null) {
                        val commentList = itemGroup.list as MutableList<Comment>
                        if (commentList.indexOf(comment) != -1) {
                            CommentsMadeViewModel.removeComment(comment, commentList)
                            // If no comment by the same author remains, the whole group is
                            // removed, and isListEmpty then follows the resulting list.
                            val sameAuthorComments = commentList.filter { it.author.id == comment.author.id }
                            if (sameAuthorComments.isEmpty()) {
                                currentList.remove(itemGroup)
                            }
                            viewModel.commentsLiveData.postValue(currentList)
                            viewModel.isListEmpty.value = currentList.isEmpty()
                        }
                    }
                }
                return Unit
            }
            26 -> {
                val fragment = target as SearchResultsFragment
                val binding = data as ListScreenBinding3
                (fragment.binding as MainScreenBinding).editTextSearch.hideKeyboard()
                fragment.viewModel.clearAndMakeSearch()
                binding.root.hide()
                return Unit
            }
            27 -> {
                val adapter = target as ChipsAdapter
                val chipItem = data as ChipItemModel
                // Forwards the chip to the adapter's removal callback.
                adapter.onChipItemRemove.invoke(chipItem)
                return Unit
            }
            28 -> {
                val adapter = target as PostAdapter
                val post = data as Post
                // Forwards the post to the adapter's click callback.
                adapter.onPostClicked.invoke(post)
                return Unit
            }
            else -> {
                // Any kind not matched above, such as 15, toggles a chip group. The rotation is
                // chosen from the state before the flip: collapsed animates the arrow to -180
                // degrees over 300 ms, and expanded animates it back to 0. The flag then flips,
                // and the layout's visibility follows it.
                val binding = target as ChipGroupBinding
                val parent = data as FilterParent
                val arrowImage = binding.imageViewArrow
                val rotation = if (!parent.isExpanded) -180f else 0f
                arrowImage.animate()
                    .rotation(rotation)
                    .setDuration(300L)
                    .start()
                parent.isExpanded = !parent.isExpanded
                binding.linearLayoutIngredient.setVisible(parent.isExpanded)
                return Unit
            }
        }
    }
}
