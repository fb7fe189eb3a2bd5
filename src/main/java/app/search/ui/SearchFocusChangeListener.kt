/*
 * Reacts to focus changes in the search screen's text field, either driving the hint and soft
 * keyboard or delegating to the fragment.
 */
package app.search.ui

import android.view.View
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.search.SearchFragment
import app.databinding.SearchToolbarBinding
import app.ui2.hideKeyboard
import app.ui2.showKeyboard

// Focus handling of SearchFragment: kind 0 toggles the search hint and the keyboard,
// any other kind reacts only when focus is gained.
class SearchFocusChangeListener(
    private val fragment: SearchFragment,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
            // Clearing the hint on focus leaves the field empty while typing, and the keyboard
            // opens on the view that gained focus.
            if (hasFocus) {
                (fragment.binding as SearchToolbarBinding).editTextSearch.hint =
                 ""
                       view!!.showKeyboard()
            } else {
                   (fragment.binding as SearchToolbarBinding).editTextSearch.hint =
                       (fragment.activity as MainActivity).searchHint
                       view!!.hideKeyboard()
            }
            }
            else ->
                if (hasFocus) {
                    fragment.handleFocusGained()
                }
        }

    }

}
