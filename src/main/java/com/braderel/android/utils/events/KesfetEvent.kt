/*
 * Carries one integer tabStaus value; the class itself sets no range on it.
 */
package com.braderel.android.utils.events

class KesfetEvent(val tabStaus : Int)
