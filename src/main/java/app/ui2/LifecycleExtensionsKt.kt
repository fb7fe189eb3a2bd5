/*
 * Wraps `LiveData.observe` so callers pass a lambda and bind it to a lifecycle. Observers on a
 * `LifecycleOwner` stop when that owner is destroyed; the fragment variants bind to the view
 * lifecycle instead.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal fun <T> LifecycleOwner.observe(
    liveData: LiveData<T>,
    observer: (T) -> Unit,
) = liveData.observe(this, observer::invoke)

/**
 * Binding to `viewLifecycleOwner` removes the observer in `onDestroyView`; calling before the view
 * exists throws.
 */
internal fun <T> Fragment.observeWithViewLifecycle(
    liveData: LiveData<T>,
    observer: (T) -> Unit,
) = liveData.observe(this.viewLifecycleOwner, observer::invoke)

internal fun <T> Fragment.observeNullableWithViewLifecycle(
    liveData: LiveData<T>,
    observer: (T?) -> Unit,
) = liveData.observe(this.viewLifecycleOwner, observer::invoke)

internal fun <T> Fragment.observeWithViewLifecycle(
    liveData: MutableLiveData<T>,
    observer: (T) -> Unit,
) = liveData.observe(this.viewLifecycleOwner, observer::invoke)

internal fun <T> LifecycleOwner.observeEvent(
    liveData: LiveData<Event<T>>,
    observer: (T) -> Unit,
){
    liveData.observe(this) {
        // The observer runs only when `peek()` returns non-null.
        it.peek()?.let { item -> observer.invoke(item) }
    }
}
