/*
 * Rebuilds ReportAbuseDialogArgs from a Bundle or a SavedStateHandle, reading "objectId" and
 * "objectType". Either method throws IllegalArgumentException if a key is absent. The objectType
 * value must also be non-null, and so must objectId in the SavedStateHandle path.
 */
package reportabuse

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

class ReportAbuseDialogArgsFactory {
    fun fromBundle(bundle: Bundle): ReportAbuseDialogArgs {
        bundle.setClassLoader(ReportAbuseDialogArgs::class.java.getClassLoader())
        val __objectId : Int
        // Presence is checked first because getInt returns 0 for a missing key, which could not be
        // told apart from a real id of 0. A stored null or non-Int value still yields 0.
        if (bundle.containsKey("objectId")) {
            __objectId = bundle.getInt("objectId")
        } else {
            throw IllegalArgumentException("Required argument \"objectId\" is missing and does not have an android:defaultValue")
        }
        val __objectType : String?
        if (bundle.containsKey("objectType")) {
            __objectType = bundle.getString("objectType")
            // getString gives null for a stored null or a non-String value.
            if (__objectType == null) {
                throw IllegalArgumentException("Argument \"objectType\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"objectType\" is missing and does not have an android:defaultValue")
        }
        return ReportAbuseDialogArgs(__objectId, __objectType)
    }

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportAbuseDialogArgs {
        val __objectId : Int?
        if (savedStateHandle.contains("objectId")) {
            // Values here are boxed objects, so a stored null must be rejected explicitly, unlike
            // the Bundle path.
            __objectId = savedStateHandle.get<Int>("objectId")
            if (__objectId == null) {
                throw IllegalArgumentException("Argument \"objectId\" of type integer does not support null values")
            }
        } else {
            throw IllegalArgumentException("Required argument \"objectId\" is missing and does not have an android:defaultValue")
        }
        val __objectType : String?
        if (savedStateHandle.contains("objectType")) {
            __objectType = savedStateHandle.get<String?>("objectType")
            if (__objectType == null) {
                throw IllegalArgumentException("Argument \"objectType\" is marked as non-null but was passed a null value")
            }
        } else {
            throw IllegalArgumentException("Required argument \"objectType\" is missing and does not have an android:defaultValue")
        }
        return ReportAbuseDialogArgs(__objectId, __objectType)
    }
}
