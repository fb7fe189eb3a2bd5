/*
 * Keeps one State and redraws the button from it in render, which runs at construction and on each
 * setState. currentState can be read by anyone but changed only through setState, so text, icon
 * and selected flag are redrawn together with each change.
 */
package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.localization.LocalizationManager
import com.braderel.android.R
import com.google.android.material.button.MaterialButton

/**
 * The profile header's follow button. It holds the state the profile screen sets: follow, already
 * followed, or edit (own profile), and shows it.
 */
open class NytProfileFollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    enum class State {
        FOLLOW,
        ALREADY_FOLLOWED,
        EDIT,
    }

    var currentState: State = State.FOLLOW
        private set

    init {
        render()
    }

    fun setState(state: State) {
        currentState = state
        render()
    }

    private fun render() {
        when (currentState) {
            State.FOLLOW -> {
                // The icon-only states clear any text a previous EDIT render left.
                text = null
                icon = ContextCompat.getDrawable(context, R.drawable.ic_follow_plus)
            }
            State.ALREADY_FOLLOWED -> {
                text = null
                icon = ContextCompat.getDrawable(context, R.drawable.ic_follow_tick)
            }
            State.EDIT -> {
                text = LocalizationManager.getLocalize("Profile.editProfileButtonTitle")
                icon = ContextCompat.getDrawable(context, R.drawable.ic_pen)
            }
        }
        // Only ALREADY_FOLLOWED marks the button selected; FOLLOW and EDIT both clear it.
        isSelected = currentState == State.ALREADY_FOLLOWED
    }
}
