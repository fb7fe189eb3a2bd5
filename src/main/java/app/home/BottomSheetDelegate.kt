/*
 * Property delegate for a HomeFragment's bottom sheet behavior, created on first read and then
 * cached in the delegate.
 */
package app.home

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braderel.android.ui.home.HomeFragment
import kotlin.reflect.KProperty

class BottomSheetDelegate {

    private var behavior: BottomSheetBehavior<*>? = null

    operator fun getValue(thisRef: HomeFragment, property: KProperty<*>): BottomSheetBehavior<*> {
        // Once setValue or an earlier read has filled the cache, initBottomSheet is not called
        // again.
        return behavior ?: thisRef.initBottomSheet().also {
            behavior = it
        }
    }

    operator fun setValue(thisRef: HomeFragment, property: KProperty<*>, value: BottomSheetBehavior<*>) {
        behavior = value
    }
}
