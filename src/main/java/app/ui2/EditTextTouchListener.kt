/*
 * Touch handler for an EditText with a clear button at its right edge: each finger lift shows the
 * keyboard, and a lift over that area empties the field.
 */
package app.ui2

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import app.work.ActionDispatcher

class EditTextTouchListener(
    private val onFocus: (() -> Unit)?,
    private val editText: EditText,
    private val onClearWithText: (() -> Unit)?,
    private val onCleared: ActionDispatcher
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if(v is EditText && event.action == MotionEvent.ACTION_UP){
            onFocus?.invoke()
            editText.showKeyboard()
            // totalPaddingRight includes the right compound drawable, so this is true for touches
            // on that icon or the padding beside it.
            if (event.x >= (v.width - v.totalPaddingRight)) {
                // onClearWithText fires only when there was text to remove; onCleared fires on
                // every tap of the area.
                if (editText.text.isNotEmpty()) {
                    onClearWithText?.invoke()
                }
                editText.text.clear()
                onCleared.invoke()
            }
        }
        // Returning true consumes every event, so the EditText's own touch handling never runs.
        return true
    }
}
