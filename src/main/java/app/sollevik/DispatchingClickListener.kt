/*
 * One click listener type serves many screens: kind selects a branch in onClick, and target is
 * cast to the object that branch expects. A wrong pairing therefore fails with ClassCastException
 * only when the view is clicked, not when the listener is built. Most branches hand off to the
 * target's own navigation, view model or dismiss method. A few change views directly, such as the
 * accordion toggle and the author search reset. Both fields are fixed at construction and read
 * again on every click.
 */
package app.sollevik

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.ui.holder.ViewBindingHolder
import app.view.filter.AccordionView
import com.skydoves.powermenu.AbstractPowerMenu
import app.prefs.AppPreferences
import app.pelvirel.PelviRelFragmentDirections
import androidx.navigation.Navigation
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.support.PushNotificationManager
import app.databinding.AuthorsPageBinding
import app.databinding.IntroPagerBinding
import app.ui2.hide
import app.ui2.hideKeyboard
import app.menu.di.MenuFragmentDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braderel.android.core.BaseBottomSheet
import com.braderel.android.ui.auth.login.migration.MigrationFragment
import com.braderel.android.ui.auth.register.RegisterFragment
import com.braderel.android.ui.sollevik.SolleVikFragment
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet
import com.braderel.android.ui.menu.MenuFragment
import com.braderel.android.ui.menu.aboutapp.AboutAppFragment
import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordFragment
import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment
import com.braderel.android.ui.menu.incomingcomments.IncomingCommentsFragment
import com.braderel.android.ui.onboarding.OnBoardingFragment
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment
import com.braderel.android.ui.pelvirel.PelviRelFragment
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel
import com.braderel.android.ui.search.results.filter.SearchFilterDialog
import com.braderel.android.view.BaseErrorView
import com.braderel.android.view.customlayout.recipe.preparationstep.RecipePreparationStepsLayout

class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    // Wraps a (View) -> Unit handler; it runs through branch 22.
    constructor(onClick: (View) -> Unit) : this(onClick, 22)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            0 -> NavHostFragment.findNavController(target as SolleVikFragment).popBackStack()
            1 -> {
                val fragment = target as OnBoardingFragment
                // Advances one page at a time until the last page. For example, currentPage 2 with
                // lastPage 3 moves to page 3. A click while on page 3 subscribes to push
                // notifications and goes home instead.
                if (fragment.currentPage < fragment.lastPage) {
                    (fragment.binding as IntroPagerBinding).viewPager.setCurrentItem(fragment.currentPage + 1)
                } else {
                    PushNotificationManager.subscribeTopic()
                    fragment.viewModel.goToHome()
                }
            }
            2 -> {
                val accordion = target as AccordionView
                // Ignore clicks while a toggle is in progress
                if (!accordion.isToggling) {
                    accordion.isToggling = true
                    // Visibility and arrow rotation are chosen from isExpanded before it flips. A
                    // collapsed accordion becomes VISIBLE with its arrow turned to 180 degrees,
                    // and only then is isExpanded set to true.
                    accordion.contentView?.visibility = if (!accordion.isExpanded) View.VISIBLE else View.GONE
                    accordion.arrowView?.let { arrow ->
                        if (!accordion.isExpanded) {
                            arrow.animate().rotation(180.0f).start()
                        } else {
                            arrow.animate().rotation(0.0f).start()
                        }
                    }
                    accordion.isExpanded = !accordion.isExpanded
                    accordion.isToggling = false
                }
            }
            // Nothing happens when the error view has no onRetryClick set.
            3 -> (target as BaseErrorView).onRetryClick?.invoke()
            5 -> (target as AbstractPowerMenu<*, *>).dismiss()
            6 -> {
                val layout = target as RecipePreparationStepsLayout
                layout.setCurrentStepText("", true)
                layout.resetSteps()
            }
            7 -> (target as ProfileFollowDetailFragment).viewModel.popBackStack()
            // Hides the whole bound layout with GONE rather than removing it, so it can be shown
            // again later.
            8 -> (target as ViewBindingHolder).binding.root.visibility = View.GONE
            9 -> (target as BaseBottomSheet).onCloseClicked()
            10 -> (target as InAppBrowserBottomSheet).dismiss()
            16 -> {
                val fragment = target as MenuFragment
                // Logged-in users go to their profile; everyone else enters the auth flow instead.
                if ((fragment.viewModel.preferenceManager as AppPreferences).isLogin) {
                    fragment.navigate(MenuFragmentDirections.actionGlobalProfileFragment())
                } else {
                    fragment.startAuthFlow()
                }
            }
            17 -> NavHostFragment.findNavController(target as AboutAppFragment).popBackStack()
            18 -> {
                val fragment = target as ChangePasswordFragment
                // Email is preferred. The user name is used only when no email is set, and nothing
                // is sent when both are null.
                if (fragment.viewModel.userEmail != null) {
                    fragment.viewModel.userEmail?.let { fragment.viewModel.sendForgotMyPassEmail(it) }
                } else {
                    fragment.viewModel.userName?.let { fragment.viewModel.sendForgotMyPassEmail(it) }
                }
            }
            19 -> {
                val fragment = target as PelviRelFragment
                // Passes the fragment's book colours as an array; the second argument is left
                // null.
                fragment.navigate(
                    PelviRelFragmentDirections.actionPelviRelFragmentToPelviRelBottomSheet(
                        fragment.bookColors.toTypedArray(), null
                    )
                )
            }
            20 -> {
                val fragment = target as AuthorsPageFragment
                (fragment.binding as AuthorsPageBinding).searchInput.text?.clear()
                v.hideKeyboard()
                // Clearing the text and hiding the keyboard happen on every click. The search
                // reset and label hiding run only while a search is active, and clearing
                // isSearchActive makes later clicks skip them.
                if (fragment.isSearchActive) {
                    fragment.resetSearch()
                    (fragment.binding as AuthorsPageBinding).searchedText.hide()
                    fragment.isSearchActive = false
                }
            }
            21 -> (target as RecipeBookDetailViewModel).onFollowClicked()
            22 -> (target as (View) -> Unit).invoke(v)
            23 -> (target as BottomSheetDialog).cancel()
            // Unlike kinds 0, 17 and 27, which find the controller from their fragment, this looks
            // it up from the clicked view. Here target is the NavDirections to follow.
            24 -> Navigation.findNavController(v).navigate(target as NavDirections)
            25 -> (target as CommentsMadeFragment).viewModel.popBackStack()
            26 -> {
                val dialog = target as SearchFilterDialog
                // Sends the view model's selectedFilters in a bundle under "selectedFilters",
                // together with the string "filterRequestKey". Code reading this result needs the
                // same two strings.
                dialog.navigateBackWithResult(
                    null,
                    bundleOf("selectedFilters" to dialog.viewModel.selectedFilters),
                    "filterRequestKey"
                )
            }
            27 -> NavHostFragment.findNavController(target as MigrationFragment).popBackStack()
            28 -> (target as IncomingCommentsFragment).viewModel.popBackStack()
            else -> {
                // Every kind without its own branch, such as 4 or 11, lands here and expects a
                // RegisterFragment. It hides the soft keyboard using the window token of the
                // fragment's view, with no flags.
                val fragment: Fragment = target as RegisterFragment
                val inputMethodManager =
                    fragment.requireView().context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
            }
        }
    }
}
