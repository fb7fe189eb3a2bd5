/*
 * Pairs a holder's layout manager IDs with a weak reference to that holder.
 */
package recycler.state

import java.lang.ref.WeakReference

data class ViewHolderRef(val ids: List<String>, val reference: WeakReference<Any>)
