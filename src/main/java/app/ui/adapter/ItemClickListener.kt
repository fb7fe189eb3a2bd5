/*
 * Serves many unrelated views with one View.OnClickListener. The kind, fixed at construction,
 * chooses the branch, and target and data are cast to whatever that branch expects. A mismatch
 * between kind and the objects passed throws a ClassCastException only when the view is clicked,
 * not when the listener is built. Branches that look up an adapter position check NO_POSITION
 * first, so clicks that arrive while the holder has no position are dropped. Several branches
 * change model objects in place, such as filter selection and expansion, and then update the views
 * directly rather than through the adapter.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditUserNameBinding
import app.databinding.SearchListBinding2
import app.databinding.MainScreenBinding
import app.hilt.profileedit.ProfileLambda
import app.ingredient.ui.ChipAdapter
import app.ingredient.ui.ChipViewHolder
import app.ingredient.ui.IngredientItemHolder
import app.ingredient.ui.IngredientListAdapter
import app.posts.TermsAdapter
import app.posts.TermViewHolder
import app.search.filter.ChildFilterViewHolder
import app.search.filter.FilterParentViewHolder2
import app.search.ui.SearchFragmentDirections
import app.ui.incomingcomments.PostViewHolder
import app.ui2.hide
import app.ui2.show
import com.braderel.android.R
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment
import com.braderel.android.ui.search.results.SearchResultsFragment
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.Post
import com.braderel.domain.model.Terms
import com.braderel.domain.model.response.QuickSearchKeyword

// Click listener shared by several screens; kind selects which action runs.
class ItemClickListener(
    private val kind: Int,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The position is read when the click happens, not when the row was bound, so it
                // follows rows that have moved since binding.
                val holder = target as BindingViewHolder
                val adapter = data as RecentSearchAdapter
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) adapter.onItemClickedListener(adapter.items[position])
            }

            1 -> {
                val holder = target as PopularValueViewHolder
                val adapter = data as PopularValueAdapter
                val position = holder.bindingAdapterPosition
                // Unlike kind 0, this branch passes only the item's value field and not the whole
                // item.
                if (position != RecyclerView.NO_POSITION) adapter.onItemClickedListener(adapter.items[position].value)
            }

            2 -> {
                val adapter = target as QuickSearchAdapter
                val item = data as QuickSearchKeyword
                // The keyword was fixed when the listener was built, so no position lookup is
                // needed.
                adapter.onItemClickedListener(item)
            }

            3 -> {
                val binding = target as MainScreenBinding
                // The text is read from the search field at click time, so the latest typed
                // keyword is used for the navigation.
                val searchKeyword = binding.editTextSearch.text.toString()
                val directions = SearchFragmentDirections.toUsersFragment(searchKeyword)
                (data as SearchResultsFragment).navigate(directions)
            }

            4 -> {
                val holder = target as TermViewHolder
                val adapter = data as TermsAdapter
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = adapter.terms[position]
                    // A new Terms is built from the stored item's value and deeplink rather than
                    // passing the stored item itself.
                    adapter.onItemClickedListener(Terms(item.value, item.deeplink))
                }
            }

            5 -> {
                val holder = target as ChildFilterViewHolder
                val filterChild = data as FilterChild
                // A filter can toggle when it needs no login, or when it does and the adapter is
                // multiple; for example, needsLogin true with multiple false leaves isSelected
                // unchanged.
                val canToggle = !filterChild.needsLogin or
                        (filterChild.needsLogin && holder.adapter.multiple)
                if (canToggle) {
                    filterChild.isSelected = !filterChild.isSelected
                    holder.binding.checkBox.isChecked = filterChild.isSelected
                }
                // onFilterSelected runs whether or not the toggle happened, so it also receives
                // filters whose isSelected was left as it was.
                holder.adapter.onFilterSelected(filterChild)
            }

            6 -> {
                val holder = target as FilterParentViewHolder2
                val context = data as FilterParent
                // The rotation target comes from the state before the flip below: an expanded
                // parent rotates back to 0 degrees and a collapsed one to -180, over 300 ms.
                holder.binding.imageView.animate().rotation(
                    if (context.isExpanded) 0f else -180f
                ).setDuration(300L).start()
                // The visibility and the isExpanded flag change together, so the next click
                // reverses exactly this step.
                if (context.isExpanded) {
                    holder.binding.recyclerViewSelectableFilters.hide()
                    context.isExpanded = false
                } else {
                    holder.binding.recyclerViewSelectableFilters.show()
                    context.isExpanded = true
                }
            }

            7 -> {
                val page = target as Post
                val holder = data as PostViewHolder
                // This needs the clicked view, which is used to find the NavController; the post
                // goes into the bundle under the key "post" before the optional callback runs.
                Navigation.findNavController(v!!).navigate(
                    R.id.action_incomingCommentsPageFragment_to_follow, bundleOf("post" to page)
                )
                holder.postClickListener?.invoke(page)
            }

            8 -> {
                val binding = target as SearchListBinding2
                // The comment text is read at click time and sent with a ProfileLambda of kind 13,
                // which is given the same binding.
                val content = binding.editTextComment.text.toString()
                (data as IncomingCommentsPageFragment).viewModel.sendComment(content, ProfileLambda(binding, 13))
            }

            9 -> {
                val holder = target as IngredientItemHolder
                val adapter = data as IngredientListAdapter
                // This branch uses absoluteAdapterPosition, whereas the other branches use
                // bindingAdapterPosition.
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // Each item is copied before toggling, so the old and new lists hold distinct
                // objects and a diff can see the isSelected change.
                val items = adapter.currentList.map { it.copy() }.toMutableList()
                items[position].isSelected = !items[position].isSelected
                adapter.submitList(items)
                // The callback receives the toggled copy, not the object still held by the old
                // list.
                adapter.onItemClicked(items[position])
            }

            10 -> {
                val holder = target as ChipViewHolder
                val adapter = data as ChipAdapter
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The chip at this position must be an Ingredient, or this cast throws.
                    adapter.chipItemRemoveListener.onChipRemoved(adapter.currentList[position] as Ingredient)
                }
            }

            else -> {
                (target as EditUserNameBinding).editTextUserName.text?.clear()
                // Any kind not listed above clears the user name field, moves focus to it, and
                // then asks for the soft keyboard.
                val fragment = data as EditUserNameFragment
                (fragment.binding as EditUserNameBinding).editTextUserName.requestFocus()
                val imm = fragment.requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // showSoftInput acts on the field that just received focus, so requestFocus has to
                // come first.
                imm.showSoftInput(
                    (fragment.binding as EditUserNameBinding).editTextUserName,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }
}
