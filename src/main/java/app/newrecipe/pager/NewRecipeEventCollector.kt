/*
 * Collects new recipe events from a flow. A NavigateToStep event scrolls the fragment's view
 * pager, with animation, to the page at the step's index.
 */
package app.newrecipe.pager

import app.ui2.showToast
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment
import kotlinx.coroutines.flow.FlowCollector

class NewRecipeEventCollector(private val fragment: com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment) :
    FlowCollector<NewRecipeEvent> {
  @Override
  override suspend fun emit(value: NewRecipeEvent): kotlin.Unit {
    return when (value) {
      is NavigateToStep -> fragment.stepperBinding.viewPager.setCurrentItem(value.step.index, true)
      BlockPageChangeListener -> fragment.showToast("#TODO Recipe published, navigate back to recipe home")
    }
  }
}
