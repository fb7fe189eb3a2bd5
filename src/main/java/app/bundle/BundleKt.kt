/*
 * Builds an Android Bundle from key/value pairs by testing each value's runtime type in order and
 * calling the matching put method; a second overload returns an empty Bundle. Branch order decides
 * overlaps: a String matches CharSequence before Serializable, and array element types are tried
 * from Parcelable down to Serializable. Any value that fits no branch throws
 * IllegalArgumentException naming its type and key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import java.io.Serializable

/**
 * The capacity hint is pairs.size. A later pair with the same key replaces an earlier one, because
 * Bundle keeps one entry per key.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            // A null is stored through putString, so the key exists and reads back as null
            // whatever type the caller meant.
            null -> putString(key, null)

            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            is Array<*> -> {
                // isArrayOf checks the array's declared component type, not its elements, so an
                // Array<Any?> holding only strings fails every test and throws.
                when {
                    value.isArrayOf<Parcelable>() ->
                        @Suppress("UNCHECKED_CAST")
                        putParcelableArray(key, value as Array<Parcelable>)
                    value.isArrayOf<String>() ->
                        @Suppress("UNCHECKED_CAST")
                        putStringArray(key, value as Array<String>)
                    value.isArrayOf<CharSequence>() ->
                        @Suppress("UNCHECKED_CAST")
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    // The whole array is stored as one Serializable value.
                    value.isArrayOf<Serializable>() ->
                        putSerializable(key, value)
                    else -> {
                        // componentType cannot be null here because value is known to be an array;
                        // for an Array<Any> this gives java.lang.Object.
                        val valueType = value.javaClass.componentType!!.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            is Serializable -> putSerializable(key, value)
            is IBinder -> putBinder(key, value)

            is Size -> BundleSizeWriter.putSize(this, key, value)
            is SizeF -> BundleSizeWriter.putSizeF(this, key, value)

            else -> {
                // canonicalName is null for anonymous or local classes, and the message then shows
                // "null".
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}

fun bundleOf(): Bundle = Bundle(0)
