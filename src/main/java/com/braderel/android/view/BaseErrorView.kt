package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.sollevik.DispatchingClickListener

/**
 * The error state of a screen; a tap on it asks the screen to retry through [onRetryClick].
 */
class BaseErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var onRetryClick: (() -> Unit)? = null

    init {
        setOnClickListener(DispatchingClickListener(this, 3))
    }
}
