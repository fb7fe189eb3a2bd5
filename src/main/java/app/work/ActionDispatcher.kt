/*
 * Runs a one-shot UI action, chosen by kind, on the two values stored at construction. The
 * secondary constructor fixes kind 12 for a language callback. All other kinds come from the
 * primary constructor, and each branch casts first and second to its own pair of types.
 */
package app.work

import functional.Thunk0

import app.callbacks.ViewClickHandler

import com.braderel.domain.LocalizationLanguage
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.android.ui.notifications.NotificationsFragment
import com.braderel.android.view.customtablayout.CustomTabLayout
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment
import com.braderel.android.ui.pelvirel.PelviRelHostFragment

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.EditText

import app.databinding.EditButtonBinding
import app.databinding.ExpandableSwitchListBinding
import app.model.support.NotificationSetting
import app.ui2.EditTextWatcher
import app.ui2.hideKeyboard


/**
 * No-argument action chosen by kind. first and second must have the types the branch casts to.
 * Every branch returns Unit.
 */
class ActionDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Thunk0 {
    /**
     * Stores language as first and the callback as second, which is the order the kind 12 branch
     * casts them in.
     */
    constructor(callback: (LocalizationLanguage) -> Unit, language: LocalizationLanguage) : this(12, language, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> (first as ViewClickHandler).invoke(second)
            3 -> {
                (first as NytAdManager).currentAd = null
                (second as Activity).finish()
            }
            // When pagerAdapter is null this is a no-op, and the tab position is not even read.
            4 -> (first as NotificationsFragment).pagerAdapter
                ?.scrollToStart((second as CustomTabLayout).currentTabPosition)
            7 -> {
                val fragment = first as ProfileRecipesTabFragment
                // The list is emptied before the search is reset with null, and the keyboard is
                // hidden last.
                fragment.recipesAdapter().submitList(null)
                fragment.viewModel.onSearchClick(null)
                (second as EditButtonBinding).editTextSearch.hideKeyboard()
            }
            8 -> (first as PelviRelHostFragment).pagerAdapter
                ?.scrollToStart((second as CustomTabLayout).currentTabPosition)
            10 -> {
                val editText = first as EditText
                // The drawable shows on the right only while there is text; null or empty text
                // clears all four compound drawables.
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
            12 -> (second as (LocalizationLanguage) -> Unit).invoke(first as LocalizationLanguage)
            else -> {
                // Any kind not listed above, including 0, 1, 5, 6 and 9, ends here and expands or
                // collapses the layout to match the setting's status.
                val binding = first as ExpandableSwitchListBinding
                binding.expandableLayout.setExpanded(
                    (second as NotificationSetting).status,
                )
            }
        }
        return Unit
    }
}
