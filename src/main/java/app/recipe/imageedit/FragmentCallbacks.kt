/*
 * Routes two-argument callbacks to one of eight handlers chosen by caseIndex, casting the untyped
 * target and both arguments to the types that handler expects. Most handlers drive a fragment:
 * fragment-result bundles fill ingredient filter chips, the suggest-recipe ingredients or a ticket
 * subject. A window-insets listener reacts to the keyboard closing, and two handlers build popup
 * menus for a comment or for an I-made-it item. One handler instead checks a flow collector's
 * coroutine context one element at a time. Each instance serves one case, so the target and
 * arguments must match what that case casts them to, or a ClassCastException is thrown.
 */
package app.recipe.imageedit

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.prefs.AppPreferences
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import app.ui2.show
import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2
import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment
import com.braderel.android.ui.menu.contact.TicketFragment
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllFragment
import com.braderel.android.ui.search.results.FilterBottomSheetFragment
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment
import app.view.filter.IngredientFilterView
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.response.IMadeItItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

/**
 * caseIndex is fixed per instance, and any value other than 0 to 6 falls through to the
 * suggest-recipe handler.
 */
class FragmentCallbacks(private val target: Any,private val caseIndex:Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(caseIndex){
            0 -> onImageMenuItemClick(p1,p2)
            1 -> onImeInsetsApplied(p1,p2)
            2-> countContextElement(p1,p2)
            3-> showMadeItItemMenu(p1,p2)
            4-> showCommentMenu(p1,p2)
            5 -> onTicketSubjectResult(p1,p2)
            6 -> onFilterIngredientsResult(p1,p2)
            else -> onSuggestIngredientsResult(p1,p2)
        }
    }

    /**
     * Fills the filter sheet's chips from a fragment result. The included list goes to the first
     * child of buttonContainer and the excluded list to the second, so that child order must hold.
     */
    private fun onFilterIngredientsResult(p1: Any?, p2: Any?){
        val requestKey = p1 as String
        val bundle = p2 as Bundle
        // Check if you need to update a filter chip
        if (bundle.containsKey("includedIngredientList")) {
            // The entry must hold an Array<Ingredient>; toCollection copies it into a new
            // ArrayList before it is handed to the chip view.
            val includedIngredients = bundle.getSerializable("includedIngredientList") as Array<Ingredient>
            val filterChip = (target as FilterBottomSheetFragment).binding.buttonContainer.getChildAt(0) as IngredientFilterView
            filterChip.updateChips(includedIngredients.toCollection(ArrayList()))
        }

        // Checked independently, so a bundle with both keys updates both chips and a bundle with
        // neither changes nothing.
        if (bundle.containsKey("excludedIngredientList")) {
            val excludedIngredients = bundle.getSerializable("excludedIngredientList") as Array<Ingredient>
            val filterChip = (target as FilterBottomSheetFragment).binding.buttonContainer.getChildAt(1) as IngredientFilterView
            filterChip.updateChips(excludedIngredients.toCollection(ArrayList()))
        }
    }

    /**
     * Fold step over a coroutine context: result is the running count, and each element is
     * compared with the element under the same key in the target SafeCollector's collectContext.
     */
    private fun countContextElement(p1: Any?, p2: Any?): Int {
        var result = p1 as Int
        val collector = p2 as CoroutineContext.Element
        val key = collector.key
        val collectorKey = (target as SafeCollector<*>).collectContext[key]
        // For any key other than Job, a different or missing element yields Integer.MIN_VALUE and
        // a matching one adds 1. For example, a count of 2 plus a matching element gives 3.
        if (key !== Job) {
            return if (collector !== collectorKey) {
                Integer.MIN_VALUE
            } else result + 1
        }
        // For the Job key, the parent that transitiveCoroutineParent resolves for the emitting job
        // must be exactly the job stored in collectContext; otherwise error throws
        // IllegalStateException with the message below.
        val job = collectorKey as Job?
        val parent = (collector as Job).transitiveCoroutineParent(job)
        if (parent !== job) {
            val s = ("Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of " + parent + ", expected child of " + job + ".\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            error(s.toString())
        }
        // When collectContext has no Job, the count is not increased for this element.
        return if (job != null) result + 1 else result
    }

    /**
     * Shows the subject from the result's bundleKey entry in selectionText and also stores it as
     * selectedOption, so the visible text and the stored choice stay the same.
     */
    private fun onTicketSubjectResult(p1: Any?, p2: Any?) {
        // The request key is only cast, so a key that is not a String throws before the bundle is
        // read.
        p1 as String
        val bundle = p2 as Bundle
        val string = bundle.getString("bundleKey")
        val ticketFragment = target as TicketFragment
        ticketFragment.binding.selectionText.setText(string.toString())
        ticketFragment.selectedOption = string.toString()
    }

    /**
     * Insets listener: it ends by handing the insets to ViewCompat.onApplyWindowInsets, so the
     * root view still applies them in the normal way after this check.
     */
    private fun onImeInsetsApplied(p1: Any?, p2: Any?): WindowInsetsCompat {
        val rootView = p1 as View
        val insets = p2 as WindowInsetsCompat

        // The IME inset's bottom is 0 when the keyboard takes no space, and that is the only case
        // acted on.
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val newRecipeStep1Fragment = target as NewRecipeStep1Fragment
        // Keyboard closed: drop the focus and bring the buttons back
        if (newRecipeStep1Fragment.view != null && imeHeight == 0) {
            newRecipeStep1Fragment.binding.inputField.clearFocus()
            val llButtonsContainer = newRecipeStep1Fragment.binding.llButtonsContainer
            llButtonsContainer.show()
        }
        return ViewCompat.onApplyWindowInsets(rootView, insets)
    }

    /**
     * Logged-out users are sent to startAuthFlow instead of seeing a menu. Logged-in users get a
     * popup menu anchored to the tapped view.
     */
    private fun showCommentMenu(p1: Any?, p2: Any?) {
        val comment = p1 as Comment
        val anchor = p2 as View

        val fragment = target as CommentsMadeFragment
        if (fragment.viewModel.isUserLoggedIn()) {
            // Ownership is decided by comparing the author id with the stored userId. Only the
            // owner gets the delete entry; everyone else sees just the go-to-comments item.
            val isOwnComment = comment.author.id ==
                    (fragment.viewModel.preferenceManager as AppPreferences).userId
            val menuHelper = PowerMenuHelper(fragment.requireActivity(), 0.6f)
            menuHelper.addGoToCommentsDetailItem()
            if (isOwnComment) {
                menuHelper.addDeleteCommentItem()
            }
            val menu = menuHelper.create()
            menu.setOnMenuItemClickListener(c_2(15, fragment, comment))
            menu.showAtLocationAccordingToScreenHeight(anchor)
        } else {
            fragment.startAuthFlow()
        }
    }

    /**
     * Forwards the chosen menu name and its image to the bottom sheet's adapter.
     */
    private fun onImageMenuItemClick(p1: Any?, p2: Any?) {
        val menuItemName = p1 as String
        val imageItem = p2 as ImageItem

        (target as ImageEditBottomSheetFragment).adapter.onMenuItemClick(menuItemName, imageItem)
    }

    /**
     * Builds a one-entry remove menu for an I-made-it item and shows it at the anchor view. Unlike
     * the comment menu, no login check is made here.
     */
    private fun showMadeItItemMenu(p1: Any?, p2: Any?) {
        val madeItItem = p1 as IMadeItItem
        val anchor = p2 as View

        val fragment = target as IMadeItTooAllFragment
        val menuHelper = PowerMenuHelper(fragment.requireActivity(), 0.6f)
        menuHelper.addRemoveItem()
        val menu = menuHelper.create()
        menu.setOnMenuItemClickListener(c_2(9, fragment, madeItItem))
        menu.showAtLocationAccordingToScreenHeight(anchor)
    }

    /**
     * Stores the included ingredients on SuggestRecipeFragment before calling
     * onIngredientsUpdated, so the update runs with the new array already in place. A bundle
     * without the key changes nothing.
     */
    private fun onSuggestIngredientsResult(p1: Any?, p2: Any?) {
        val requestKey = p1 as String
        val bundle = p2 as Bundle
        if (bundle.containsKey("includedIngredientList")) {
            val includedIngredients = bundle.getSerializable("includedIngredientList") as Array<Ingredient>
            val fragment = target as SuggestRecipeFragment
            fragment.includedIngredients = includedIngredients
            fragment.onIngredientsUpdated()
        }
    }


}
