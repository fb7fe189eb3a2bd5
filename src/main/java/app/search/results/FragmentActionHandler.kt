/*
 * Acts as one function object whose behaviour is chosen by index. Each index casts target to a
 * fixed type (a binding, a fragment or a view model) and data to the matching payload, then
 * updates that target. Most branches post a response into LiveData or hand a value to an adapter
 * or a navigation call. Index 2 alone returns a Boolean, and every other path returns Unit. A
 * mismatched index, target and data fail with ClassCastException at the cast.
 */
package app.search.results

import androidx.core.content.ContextCompat
import api.response.FrequentlyAskedQuestionsResponse
import api.response.NotificationSettingsResponse
import api.response.TermsOfServiceResponse
import app.databinding.EditUserNameBinding
import app.databinding.MainScreenBinding
import app.history.HistoryDirectionsHolder
import app.suggestrecipe.IngredientAdapter
import app.ui.incomingcomments.CommentAdapterHolder
import app.ui2.hide
import app.ui2.show
import app.ui2.showKeyboard
import com.braderel.android.R
import com.braderel.android.ui.auth.register.RegisterViewModel
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment
import com.braderel.android.ui.menu.frequentlyaskedquestions.FaqViewModel
import com.braderel.android.ui.menu.history.HistoryFragment
import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeViewModel
import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.Post

class FragmentActionHandler(
  private val target: Any,
  private val index: Int
) : (Any?) -> Any? {
  operator override fun invoke(data: Any?): Any? {
    // index selects which target type and action this instance stands for
    when (index) {
      0 -> {
        val binding = target as MainScreenBinding
        // Clears the field before showing the keyboard, so typing starts on an empty search.
        binding.editTextSearch.setText("")
        val editTextSearch = binding.editTextSearch
        editTextSearch.showKeyboard()
      }
      1 -> {
        (target as FaqViewModel).questionAndAnswersLiveData
            .postValue((data as FrequentlyAskedQuestionsResponse).questionAndAnswers)
      }
      2 -> {
        // Works as a predicate: true when the selected filter belongs to this filter parent,
        // matched by slug.
        return (data as SelectedFilter).parentSlug == (target as FilterParent).slug
      }
      3 -> {
        (target as HistoryFragment).navigate(
            HistoryDirectionsHolder.actionGlobalOpenRecipeDetail(post = data as Post))
      }
      4 -> {
        (target as CommentAdapterHolder).onTextClick(data as String)
      }
      5 -> {
        val fragment = target as SuggestRecipeFragment
        (fragment.ingredientAdapter.value as IngredientAdapter)
            .submitList((data as IngredientList).list.toMutableList())
        // Items checked before the list arrived are held as pending. They are applied after
        // submitList and then cleared, so a later list does not apply them again.
        val pendingItems = fragment.pendingCheckedItems
        if (pendingItems.isNotEmpty()) {
          (fragment.ingredientAdapter.value as IngredientAdapter).checkItems(pendingItems)
          pendingItems.clear()
        }
      }
      6 -> {
        (target as SuggestRecipeViewModel).ingredientList.postValue(data as IngredientList)
      }
      7 -> {
        (target as RegisterViewModel).termsOfService.value = data as TermsOfServiceResponse
      }
      8 -> {
        (target as MembershipAgreementViewModel).termsOfService.postValue(data as TermsOfServiceResponse)
      }
      9 -> {
        (target as SearchIngredientsViewModel).ingredientList.postValue(data as IngredientList)
      }
      10 -> {
        (target as NotificationSettingsViewModel).notificationSettings
            .postValue(data as NotificationSettingsResponse)
      }
      else -> {
        // Null text does nothing. Otherwise an empty name greys out and disables the save button
        // and hides the clear icon, while a non-empty name does the reverse. For example, "a"
        // enables the button and "" disables it.
        val text = data as String?
        if (text != null) {
          (target as EditUserNameFragment).run {
            val isValid = text.isNotEmpty()
            isUserNameValid = isValid
            if (isValid) {
              (binding as EditUserNameBinding).buttonSave.run {
                backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.brand_primary_orange_red)
                isClickable = true
                isEnabled = true
              }
            } else {
              (binding as EditUserNameBinding).buttonSave.run {
                backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_abstract_disabled)
                isClickable = false
                isEnabled = false
              }
            }
            if (text.isNotEmpty()) {
              (binding as EditUserNameBinding).imageViewClearText.show()
            } else {
              (binding as EditUserNameBinding).imageViewClearText.hide()
            }
          }
        }
      }
    }
    // Every branch except index 2 reaches this line.
    return Unit
  }
}
