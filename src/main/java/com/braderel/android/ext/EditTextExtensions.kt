package com.braderel.android.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.ui2.EditTextTouchListener
import app.work.ActionDispatcher

/**
 * Shows clearDrawable at the right end while the field has text. A touch on it clears the text and
 * runs onCleared; any touch runs onFocus and opens the keyboard.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.asCleanableEditText(
    onFocus: Function0<*>?,
    onCleared: ActionDispatcher,
    clearDrawable: Drawable?,
) {
    val updateDrawable = ActionDispatcher(10, this, clearDrawable)
    updateDrawable.invoke()
    doAfterTextChanged { updateDrawable.invoke() }
    setOnTouchListener(
        EditTextTouchListener(
            onFocus?.let { focus -> { focus.invoke(); Unit } },
            this,
            null,
            onCleared,
        )
    )
}
