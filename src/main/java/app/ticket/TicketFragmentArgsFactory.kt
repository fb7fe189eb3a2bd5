/*
 * Builds the ticket screen arguments from a Bundle and rejects bad input with
 * IllegalArgumentException. There are two failure cases: the key check by CodeHelpers fails, or
 * the stored "screenInfoText" value is null.
 */
package app.ticket

import android.os.Bundle
import app.model.support.CodeHelpers

class TicketFragmentArgsFactory  {
    fun fromBundle(bundle: Bundle): TicketFragmentArgs {
        if (!CodeHelpers.hasKeyWithLoader(
                bundle,
                "bundle",
                TicketFragmentArgs::class.java, "screenInfoText"
            )
        ) {

            throw IllegalArgumentException("Required argument \"screenInfoText\" is missing and does not have an android:defaultValue")
        } else {

            // A key that exists but holds null still fails here, because the property is
            // non-nullable.
            val screenInfoText: String = bundle.getString("screenInfoText")
                ?: throw IllegalArgumentException("Argument \"screenInfoText\" is marked as non-null but was passed a null value.")
            return TicketFragmentArgs(screenInfoText)
        }
    }
}
