package app.search.ui

import android.view.View
import com.braderel.android.ui.search.SearchFragment
import app.databinding.SearchToolbarBinding
import app.ui2.hide
import app.ui2.showKeyboard

/**
 * Clicks in the search screen: kind 0 clears the search text, any other kind
 * opens the user list for the current search text.
 */
class SearchClickListener(
    private val binding: SearchToolbarBinding,
    private val fragment: SearchFragment,
    private val kind : Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
      when (kind){
          0 -> {
              // Clearing also hides the clear button and reopens the keyboard, so typing can
              // resume at once.
              binding.editTextSearch.setText("")
              binding.imageViewButtonClear.hide()
              (fragment.binding as SearchToolbarBinding).editTextSearch.showKeyboard()
          }
          else -> {
              // The text is read at click time, so the user list follows whatever is typed when
              // clicked.
              val keyword = binding.editTextSearch.text.toString()
              fragment.navigate(
                  SearchFragmentDirections.toUsersFragment(
                      keyword,
                  ),
              )
          }
      };
    }
}
