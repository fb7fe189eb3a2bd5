/*
 * Wraps a single Boolean named number, which is false unless a value is passed.
 */
package com.braderel.android.utils.events

class PhotoUploadEvent(val number:Boolean = false)
