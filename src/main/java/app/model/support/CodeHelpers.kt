// LayoutNode's node chain is internal to Compose UI.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.support

import android.os.Bundle
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Intrinsics
import java.io.File

/**
 * Each value is appended in argument order. A null argument is appended as the text null, not
 * skipped.
 */
fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * The second value comes before the second key in the parameter list. When both keys are equal,
 * the second put overwrites the first, so the map ends up holding secondValue.
 */
fun putTwo(map: HashMap<String?, Int?>, firstKey: String?, firstValue: Int?, secondValue: Int, secondKey: String?) {
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
}

/**
 * Throws when bundle is null, naming paramName in the error. The class loader is set before the
 * lookup so that Parcelable or Serializable values in the bundle are rebuilt with classes visible
 * to owner when the bundle unpacks.
 */
fun prepareBundleAndHasKey(bundle: Bundle?, paramName: String, owner: Class<*>, key: String?): Boolean {
    Intrinsics.checkNotNullParameter(bundle, paramName)
    bundle!!.classLoader = owner.classLoader
    return bundle.containsKey(key)
}

/**
 * One step of a running hash. Example: f = 0f, whose hash is 0, with hash 5 and multiplier 31
 * gives 155. A Float's hash is its bit pattern, so 0f and -0f hash differently, and overflow
 * wraps.
 */
fun floatHashStep(f: Float, hash: Int, multiplier: Int): Int {
    return (f.hashCode() + hash) * multiplier
}

/**
 * Example: first 2, second 3, factor 4 and from 30 give 30 - 20 = 10. Int overflow wraps without
 * error.
 */
fun subtractScaledSum(first: Int, second: Int, factor: Int, from: Int): Int {
    return from - (first + second) * factor
}

/**
 * Boolean hashes are 1231 for true and 1237 for false. So hash 0, multiplier 31 and true give
 * 38161.
 */
fun booleanHashStep(hash: Int, multiplier: Int, value: Boolean): Int {
    return (value.hashCode() + hash) * multiplier
}

/**
 * Returns the aggregated child kind bits stored on the head of the node chain, a bit set of the
 * node kinds found further down the chain.
 */
internal fun aggregateChildKindSet(node: LayoutNode): Int {
    return node.nodes.head.aggregateChildKindSet
}

/**
 * Unsigned multiplication keeps the same low 64 bits as signed multiplication, so the result
 * wraps. Example: Long.MAX_VALUE times 2 gives -2.
 */
fun multiplyWrapped(value: Long, factor: Long): Long {
    return (value.toULong() * factor.toULong()).toLong()
}

fun nextThenClassCastException(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!
    return ClassCastException()
}

/**
 * offset counts from the end: 1 removes the last element and 2 the one before it. An offset of 0,
 * or one above the size, throws IndexOutOfBoundsException.
 */
fun removeFromEnd(vector: MutableList<Any?>, offset: Int): Any? {
    return vector.removeAt(vector.size - offset)
}

/**
 * Cuts start characters from the front and endCount characters from the back. Example: abcdef with
 * start 1 and endCount 2 gives bcd. Throws when the two counts together exceed the length.
 */
fun trimBoth(endCount: Int, start: Int, s: String): String {
    return s.substring(start, s.length - endCount)
}

/**
 * Example: 5 and x give 5x, and a null s gives 5null.
 */
fun intThenString(i: Int, s: String?): String {
    return "$i$s"
}

/**
 * The strings come first and the int last, unlike intThenString. Example: 7, a and b give ab7.
 */
fun stringsThenInt(i: Int, first: String?, second: String?): String {
    return "$first$second$i"
}

/**
 * Appends to the caller's builder, so the added text stays there. It returns everything the
 * builder holds, not only the new part.
 */
fun appendStringIntAndBuild(i: Int, s: String?, builder: StringBuilder): String {
    builder.append(s)
    builder.append(i)
    return builder.toString()
}

/**
 * The file is appended through its toString, which gives its path. A null file gives the prefix
 * followed by null.
 */
fun prefixFile(file: File?, prefix: String): String {
    return StringBuilder(prefix).append(file).toString()
}

fun appendChar(s: String, c: Char): String {
    return StringBuilder(s).append(c).toString()
}

/**
 * Example: prefix [, object 3 and suffix ] give [3]. A null o or a null suffix is written as null.
 */
fun wrapObject(prefix: String, o: Any?, suffix: String?): String {
    return StringBuilder(prefix).append(o).append(suffix).toString()
}

fun concatFive(s: String, s1: String?, s2: String?, s3: String?, s4: String?): String {
    return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
}

/**
 * Like the long, map and boolean variants below, this changes the given builder and returns its
 * full contents.
 */
fun appendFloatAndChar(builder: StringBuilder, f: Float, c: Char): String {
    builder.append(f)
    builder.append(c)
    return builder.toString()
}

fun appendLongAndChar(builder: StringBuilder, l: Long, c: Char): String {
    builder.append(l)
    builder.append(c)
    return builder.toString()
}

fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>?, c: Char): String {
    builder.append(map)
    builder.append(c)
    return builder.toString()
}

fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

/**
 * Returns the builder itself rather than a string, so the caller can keep appending.
 */
fun builderWithInt(i: Int, prefix: String, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(i).append(suffix)
}

/**
 * Sets the measure policy through composer and the composition locals through composer1. It then
 * returns the composite key hash setter, which the caller applies with its own hash.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun setNodeProperties(
    nodeCompanion: androidx.compose.ui.node.ComposeUiNode.Companion,
    composer: androidx.compose.runtime.Composer,
    measurePolicy: androidx.compose.ui.layout.MeasurePolicy,
    composer1: androidx.compose.runtime.Composer,
    compositionLocals: androidx.compose.runtime.CompositionLocalMap
): androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit {
    Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, nodeCompanion.SetMeasurePolicy)
    Updater<androidx.compose.ui.node.ComposeUiNode>(composer1).set(compositionLocals, nodeCompanion.SetResolvedCompositionLocals)
    return nodeCompanion.SetCompositeKeyHash
}

fun intsToStringMaxRadix(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
    java.lang.Integer.toString(i, Character.MAX_RADIX)
    java.lang.Integer.toString(i1, Character.MAX_RADIX)
    java.lang.Integer.toString(i2, Character.MAX_RADIX)
    java.lang.Integer.toString(i3, Character.MAX_RADIX)
    java.lang.Integer.toString(i4, Character.MAX_RADIX)
}

fun setStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    builder.setSpan(StyleSpan(style), start, end, flags)
}

/**
 * Stores value in the composer's current remembered slot, then schedules block to run with
 * applyValue on the node being composed.
 */
fun rememberAndApply(value: Int, composer: androidx.compose.runtime.Composer, applyValue: Int, block: Any?.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(applyValue, block)
}

fun logWarningWithInt(i: Int, prefix: String, tag: String?) {
    android.util.Log.w(tag, StringBuilder(prefix).append(i).toString())
}

/**
 * Writes i, then 1 for true or 0 for false, which readers decode by testing readInt() != 0. A null
 * b throws before the second write, leaving only i in the parcel.
 */
fun writeIntAndBoolean(parcel: Parcel, i: Int, b: Boolean?) {
    parcel.writeInt(i)
    parcel.writeInt(if (b!!) 1 else 0)
}

/**
 * The names the generated argument readers and RxJava's ObjectUtils call these helpers by.
 */
object CodeHelpers {
    /**
     * JvmStatic lets Java callers reach this as a static method on CodeHelpers. hasKeyWithLoader
     * and containsArgument behave the same.
     */
    @JvmStatic
    fun hasKeyWithLoader(bundle: Bundle?, paramName: String, owner: Class<*>, key: String?): Boolean =
        prepareBundleAndHasKey(bundle, paramName, owner, key)

    @JvmStatic
    fun containsArgument(bundle: Bundle?, paramName: String, owner: Class<*>, key: String?): Boolean =
        prepareBundleAndHasKey(bundle, paramName, owner, key)

    /**
     * Gives the same output as stringsThenInt: the two strings, then the number.
     */
    @JvmStatic
    fun concatThenInt(i: Int, first: String?, second: String?): String = stringsThenInt(i, first, second)
}
