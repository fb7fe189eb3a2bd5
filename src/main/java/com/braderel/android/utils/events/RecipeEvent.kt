/*
 * Carries one integer tabStaus value, with the same shape as the field in KesfetEvent.
 */
package com.braderel.android.utils.events

class RecipeEvent( val tabStaus : Int)
