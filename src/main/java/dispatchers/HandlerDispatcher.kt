package dispatchers

import Ie.R0_2
import Ie.Z_2

public sealed class HandlerDispatcher : R0_2(), Z_2 {
    /**
     * immediate is narrowed so that callers still get a HandlerDispatcher.
     */
    abstract override val immediate: HandlerDispatcher
}
