/*
 * On every scroll event, reports to the page's view model whether the list can no longer scroll
 * downward, meaning it has reached its end.
 */
package app.myrecipes.page

import androidx.recyclerview.widget.RecyclerView

import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment

class EndOfListScrollListener(
    private val fragment: MyRecipesPageFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val isEndOfList = !recyclerView.canScrollVertically(1)
        fragment.viewModel.setEndOfListState(isEndOfList)
    }
}
