package app.work

import functional.Thunk0
import functional.Thunk1

import app.callbacks.ViewClickHandler

import notifications.NotificationBuilder

import com.braderel.domain.model.PostTag
import com.braderel.domain.LocalizationLanguage
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.android.ui.notifications.NotificationsFragment
import com.braderel.android.view.customtablayout.CustomTabLayout
import com.braderel.android.ui.postlist.PostListsMainFragment
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment
import com.braderel.android.ui.pelvirel.PelviRelHostFragment
import com.braderel.android.ui.menu.authors.AuthorsFragment
import com.braderel.android.ui.menu.incomingcomments.IncomingCommentsFragment

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.EditText

import app.databinding.EditButtonBinding
import app.databinding.ExpandableSwitchListBinding
import app.model.support.NotificationSetting
import app.ui2.EditTextWatcher
import app.ui2.hideKeyboard

import collections.lists.ListFactory
import collections.unsigned.PairFactory
import kotlin.Unit as UnitValue

import registry.RegistryEntry

import reflection.KotlinClass

import http2.Connection
import http2.Settings
import http2.Stream

import platform.LoggingPlatform

import okhttp3.internal.http2.ErrorCode

import java.io.IOException

import kotlin.jvm.internal.Ref

/**
 * No-argument action chosen by kind. first and second must have the types the branch casts to.
 * Every branch except 6 returns UnitValue.INSTANCE.
 */
class ActionDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Thunk0 {
    /**
     * Stores language as first and callback as second, which is the order branch 12 reads them in.
     */
    constructor(callback: Thunk1, language: LocalizationLanguage) : this(12, language, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val tag = first as PostTag
                val cb = second as Thunk1?
                tag.deeplink?.let { cb?.invoke(it) }
            }
            1 -> (first as NewRecipeStep2Fragment).viewModel
                .uploadPhoto(second as ImageItem)
            2 -> (first as ViewClickHandler).invoke(second as NotificationBuilder)
            3 -> {
                (first as NytAdManager).currentAd = null
                (second as Activity).finish()
            }
            // Scrolls the page of the currently selected tab; skipped when pagerAdapter is null.
            4 -> (first as NotificationsFragment).pagerAdapter
                ?.scrollToStart((second as CustomTabLayout).currentTabPosition)
            5 -> (first as PostListsMainFragment).pagerAdapter
                ?.scrollToStart((second as CustomTabLayout).currentTabPosition)
            6 -> return ListFactory.listOf(
                PairFactory.to(first as RegistryEntry, second as KotlinClass),
            )
            7 -> {
                val fragment = first as ProfileRecipesTabFragment
                fragment.recipesAdapter().submitList(null)
                fragment.viewModel.onSearchClick(null)
                (second as EditButtonBinding).editTextSearch.hideKeyboard()
            }
            8 -> (first as PelviRelHostFragment).pagerAdapter
                ?.scrollToStart((second as CustomTabLayout).currentTabPosition)
            9 -> (first as AuthorsFragment).pagerAdapter
                .scrollToStart((second as CustomTabLayout).currentTabPosition)
            10 -> {
                val editText = first as EditText
                // Null or empty text removes all compound drawables; otherwise second is shown
                // only in the right-hand slot.
                if (editText.text.isNullOrEmpty()) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    editText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, second as Drawable, null,
                    )
                }
            }
            11 -> (first as EditText)
                .removeTextChangedListener(second as EditTextWatcher)
            12 -> (second as Thunk1).invoke(first as LocalizationLanguage)
            13 -> {
                val connection = first as Connection
                val stream = second as Stream
                // Only an IOException from the listener is caught. It is logged and the stream is
                // closed with PROTOCOL_ERROR; other exceptions propagate.
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    LoggingPlatform.Companion.get()
                        .log(
                            "Http2Connection.Listener failure for " + connection.connectionName,
                            4,
                            e,
                        )
                    // A failure while closing is dropped so the listener's error is the only one
                    // logged.
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                        // Ignore
                    }
                }
            }
            14 -> {
                val connection = first as Connection
                connection.listener.onSettings(
                    connection,
                    (second as Ref.ObjectRef<Settings>).element,
                )
            }
            15 -> (first as IncomingCommentsFragment).pagerAdapter
                ?.scrollToStart((second as CustomTabLayout).currentTabPosition)
            else -> {
                // Expands or collapses to match the setting's status.
                val binding = first as ExpandableSwitchListBinding
                binding.expandableLayout.setExpanded(
                    (second as NotificationSetting).status,
                )
            }
        }
        return UnitValue.INSTANCE
    }
}
