/*
 * Handles clicks for several unrelated screens, chosen by the selector, and casts target to the
 * type each branch needs. The branches close the reply bar, finish the auth flow, pop the
 * notification settings screen, hide the keyboard on the edit-user-name screen, or toggle an
 * expandable text.
 */
package ui.incomingcomments.nav

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.SearchListBinding2
import app.ui2.hide
import app.ui2.hideKeyboard
import com.braderel.android.ui.auth.register.readytostart.ReadyToStartFragment
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment
import io.github.giangpham96.expandable_textview.ExpandableTextView

class ViewClickListener(val target: Any, val selector: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (selector) {
            0 -> {
                // A target of the wrong type throws ClassCastException when the click happens, not
                // when the listener is built.
                val target = this.target as SearchListBinding2

                target.linearLayoutReply.hide()
                target.editTextComment.hideKeyboard()
                target.constraintLayoutBottom.hide()
            }
            1 -> {
                val target = this.target as ReadyToStartFragment

                target.viewModel.finishAuthFlow()
            }
            2 -> {
                val target = this.target as NotificationSettingsFragment

                target.viewModel.popBackStack()
            }
            3 -> {
                // requireView throws if the fragment has no view; flag 0 asks for no extra hide
                // options.
                val target = this.target as EditUserNameFragment

                (target.requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    target.requireView().windowToken,
                    0
                )
            }
            else -> {
                val target = this.target as ExpandableTextView

                target.toggle()
            }
        }
    }
}
