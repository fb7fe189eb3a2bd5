/*
 * Builds AddToBookDialogArgs from a Bundle. Both a non-null dynamicData and a postId must be
 * present, and a missing or null argument throws instead of falling back to a default.
 */
package ui.addtobook

import android.os.Bundle
import android.os.Parcelable
import app.model.support.CodeHelpers
import com.braderel.domain.model.response.DynamicDataResponse
import java.io.Serializable

object AddToBookArgsFactory {
    fun fromBundle(bundle: Bundle): AddToBookDialogArgs {
        val dynamicData: DynamicDataResponse
        // The dynamicData presence check comes first. A false result goes straight to the
        // missing-argument IllegalArgumentException at the end.
        if (CodeHelpers.containsArgument(bundle, "bundle", AddToBookDialogArgs::class.java, "dynamicData")) {
            // This runtime type check makes DynamicDataResponse Parcelable or Serializable before
            // it is read from the Bundle, and throws UnsupportedOperationException otherwise.
            if (!Parcelable::class.java.isAssignableFrom(DynamicDataResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                    DynamicDataResponse::class.java
                )
            ) {
                throw (UnsupportedOperationException(DynamicDataResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
            } else {
                // A key that is present but holds null still fails, because the argument is
                // non-null. A value of another type fails the cast with ClassCastException.
                dynamicData =
                    bundle["dynamicData"] as DynamicDataResponse? ?: throw (IllegalArgumentException(
                    "Argument \"dynamicData\" is marked as non-null but was passed a null value."
                ))
                // containsKey is needed because getInt returns 0 for an absent key, which would
                // hide a missing postId.
                if (bundle.containsKey("postId")) {
                    return AddToBookDialogArgs(dynamicData, bundle.getInt("postId"))
                } else {
                    throw (IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue"))
                }
            }
        } else {
            throw (IllegalArgumentException("Required argument \"dynamicData\" is missing and does not have an android:defaultValue"))
        }
    }
}
