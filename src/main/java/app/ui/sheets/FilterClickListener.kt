/*
 * Routes a click to one of several actions chosen by type, casting target and item to what that
 * branch needs. Type 0 passes a FilterChild and its position to a FilterChildAdapter's lambda.
 * Types 1 and 2 open the profile of the author at position, from ProfileFollowDetailFragment or
 * AuthorsPageFragment through their own directions. Any other type hands the list element at
 * position to a BaseListAdapter's onClick, if one is set.
 */
package app.ui.sheets

import android.view.View
import app.authors.AuthorsNavDirections
import app.list.BaseListAdapter
import app.profile.detail.ProfileFollowDetailFragmentDirections
import com.braderel.android.ui.menu.authors.AuthorsPageFragment
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment
import com.braderel.domain.model.Author
import com.braderel.domain.model.FilterChild

class FilterClickListener(
    private val target: Any,
    private val item: Any,
    private val position: Int,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as FilterChildAdapter).onItemSelected.invoke(item as FilterChild, position)
            }

            1 -> {
                val self = target as ProfileFollowDetailFragment
                val args = item as List<Author>
                // position indexes the author list, so it must fall within the list's bounds or
                // the click throws.
                val id = args[position].id
                val action =
                    ProfileFollowDetailFragmentDirections.actionProfileFollowDetailFragmentToProfileFragment(
                        id
                    )

                self.navigate(action)
            }

            2 -> {
                val self = target as AuthorsPageFragment
                val args = item as List<Author>
                val id = args[position].id
                val action = AuthorsNavDirections.actionGlobalProfileFragment(id)
                self.navigate(action)
            }

            else -> {
                val scope = target as BaseListAdapter<Any?>
                val value = item as List<Any?>
                val result = value[position]
                scope.onClick?.invoke(result)
            }
        }
    }
}
