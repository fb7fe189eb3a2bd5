/*
 * Rebuilds FirstTimeInfoDialogArgs from a Bundle and requires a non-null popularList string array.
 */
package app.search.ui

import android.os.Bundle

class FirstTimeInfoDialogArgsFactory {

    fun fromBundle(bundle: Bundle): FirstTimeInfoDialogArgs {
        val popularList: Array<String>?
        bundle.classLoader = FirstTimeInfoDialogArgs::class.java.classLoader
        // A missing key and a key holding null both throw IllegalArgumentException, while an empty
        // array is accepted.
        if (bundle.containsKey("popularList")) {
            popularList = bundle.getStringArray("popularList")
            if (popularList == null) {
                throw IllegalArgumentException("Argument \"popularList\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"popularList\" is missing and does not have an android:defaultValue")
        }
        return FirstTimeInfoDialogArgs(popularList)
    }
}
