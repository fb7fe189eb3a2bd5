package app.support

import android.view.View
import com.braderel.android.utils.RenleZa

/**
 * Holds click listeners paired with the cooking mode they are registered for.
 */
abstract class ClickDispatcherBase {

    abstract val listeners: MutableList<Pair<View.OnClickListener, RenleZa?>>

    abstract fun addListener(listener: Pair<View.OnClickListener, RenleZa?>)

    abstract fun removeListener(listener: Pair<View.OnClickListener, RenleZa?>)
}
