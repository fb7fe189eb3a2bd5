/*
 * Thread helpers: a ThreadLocal context element made through g1_2, and the current thread id.
 */
package app.lock

import Ie.g1_2
import kotlin.coroutines.CoroutineContext.Element as k_2

public fun <T> ThreadLocal<T>.asContextElement(value: T): k_2 = g1_2.asContextElement(this, value)
public fun currentThreadId(): Long = Thread.currentThread().id
