package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.categories.ActionCallback
import com.braderel.android.R
import com.google.android.material.button.MaterialButton

/**
 * The profile's notification bell. It holds whether notifications for the profile are on (or
 * disabled, on one's own profile) and hands the current state to onButtonClick when tapped.
 */
class NytProfileNotificationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    enum class State {
        NOTIFICATION_ON,
        NOTIFICATION_OFF,
        DISABLED,
    }

    var notificationState: State = State.NOTIFICATION_OFF
        private set

    var onButtonClick: ((State) -> Unit)? = null

    init {
        render()
        setOnClickListener { ActionCallback(this, 26).invoke(it) }
    }

    fun setState(state: State) {
        notificationState = state
        render()
    }

    private fun render() {
        val on = notificationState == State.NOTIFICATION_ON
        icon = ContextCompat.getDrawable(
            context,
            if (on) R.drawable.ic_tab_notify_selected else R.drawable.ic_tab_notify,
        )
        isSelected = on
        // One's own profile takes no notifications: its bell is not shown.
        isVisible = notificationState != State.DISABLED
    }
}
