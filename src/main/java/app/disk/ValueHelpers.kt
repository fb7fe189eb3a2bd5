/*
 * Collects small helpers that fold values into running hash codes, concatenate strings or append
 * them to builders, build a Bundle or BillingResult, format with a locale, write a list's size to
 * a Parcel and wrap a Dagger provider. None of them keeps state. The helpers that take a builder
 * mutate the one passed in and return its full contents.
 */
package app.disk

import app.di2.AppComponent
import app.di2.SwitchingProvider

import android.os.Bundle
import android.os.Parcel

import androidx.sqlite.throwSQLiteException

import com.android.billingclient.api.BillingResult

import dagger.internal.DoubleCheck
import dagger.internal.Provider

import java.util.Locale

import org.json.JSONException

import androidx.compose.ui.graphics.Color

object ValueHelpers {
    /**
     * The long is reinterpreted as a Compose Color, so the hash used is that Color's hash. For
     * example, receiver 1, magic 31 and a color hash of 5 give (5 + 1) * 31 = 186.
     */
    fun Int.mixHashOfLong(
        magic: Int,
        value: Long
    ): Int = (Color(value.toULong()).hashCode() + this) * magic

    fun String.concatStrings(
        suffix: String
    ): String = StringBuilder(this).append(suffix).toString()

    fun Int.mixHashOfLongBoxed(
        magic: Int,
        value: Long
    ): Int = (value.hashCode() + this) * magic

    fun Int.mixHashOfList(
        magic: Int,
        list: List<*>
    ): Int = (list.hashCode() + this) * magic

    fun Map<*, *>.mixHashOfMap(
        offset: Int,
        magic: Int
    ): Int = (hashCode() + offset) * magic

    fun String.bundleOfString(
        value: String
    ): Bundle = Bundle().apply { putString(this@bundleOfString, value) }

    fun Int.buildBillingResult(
        debugMessage: String
    ): BillingResult =
        BillingResult
            .newBuilder()
            .setResponseCode(this)
            .setDebugMessage(debugMessage)
            .build()

    /**
     * An offset of 1 yields the last element and an offset equal to size yields the first. An
     * offset of 0 or above size throws IndexOutOfBoundsException.
     */
    fun <T> listFromEnd(
        offset: Int,
        list: List<T>
    ): T = list[list.size - offset]

    fun Int.concatIntWithStrings(
        prefix: String,
        delimiter: String
    ): String = StringBuilder(prefix).append(this).append(delimiter).toString()

    /**
     * Appends to the caller's builder and returns everything the builder now holds, not only the
     * appended part.
     */
    @JvmStatic
    fun Int.appendIntAndString(
        delimiter: String,
        builder: StringBuilder
    ): String {
        builder.append(this)
        builder.append(delimiter)
        return builder.toString()
    }

    fun Long.appendLongAndString(
        delimiter: String,
        builder: StringBuilder
    ): String {
        builder.append(this)
        builder.append(delimiter)
        return builder.toString()
    }

    fun Any?.concatObject(
        prefix: String
    ): String = StringBuilder(prefix).append(this).toString()

    fun String.concatPlain(
        right: String
    ): String = this + right

    fun String.concatList(
        list: List<*>
    ): String =
        StringBuilder(this).append(list).toString()

    fun StringBuilder.appendStringAndChar(
        value: String,
        delimiter: Char
    ): String {
        append(value)
        append(delimiter)
        return toString()
    }

    fun StringBuilder.appendTwoStrings(
        value: String,
        delimiter: String
    ): String =
        append(value).append(delimiter).toString()

    fun StringBuilder.appendListAndChar(
        list: List<*>,
        delimiter: Char
    ): String =
        append(list).append(delimiter).toString()

    @JvmStatic
    fun StringBuilder.appendListAndString(
        list: List<*>,
        delimiter: String
    ): String {
        append(list)
        append(delimiter)
        return toString()
    }

    /**
     * A null message is appended as the text null.
     */
    fun Throwable.appendThrowableMessage(
        builder: StringBuilder
    ): String {
        builder.append(message)
        return builder.toString()
    }

    fun JSONException.appendJsonExceptionMessage(
        builder: StringBuilder
    ): String {
        builder.append(message)
        return builder.toString()
    }

    fun newStringBuilderChecked(
        suffix: String,
        expression: String
    ): StringBuilder = StringBuilder()

    /**
     * Only the first cutIndex elements become format arguments. A cutIndex beyond the array size
     * pads the arguments with nulls.
     */
    fun Array<Any?>.formatLocalized(
        cutIndex: Int,
        locale: Locale,
        value: String,
        expression: String
    ): String = String.format(locale, value, *copyOf(cutIndex))

    /**
     * The size is written before any element so a reader knows how many to read. The caller then
     * writes each element through the returned iterator.
     */
    fun List<*>.writeListSizeAndIterate(
        dest: Parcel
    ): Iterator<*> {
        dest.writeInt(size)
        return iterator()
    }

    /**
     * The return type is Nothing, so a call can stand where a value of any type is expected.
     */
    fun throwSqliteException(
        errorCode: Int,
        logMessage: String
    ): Nothing = throwSQLiteException(errorCode, logMessage)

    /**
     * DoubleCheck caches the first value the SwitchingProvider creates for caseId and returns that
     * same instance on later calls.
     */
    @JvmStatic
    fun AppComponent.providerOf(
        caseId: Int
    ): Provider<*> {
        return DoubleCheck.provider(SwitchingProvider(this, caseId))
    }

    /**
     * Unlike the other builder helpers, returns nothing. The four values are appended in parameter
     * order.
     */
    fun StringBuilder.appendIntAndStrings(
        value: Int,
        separator: String,
        prefix: String,
        delimiter: String
    ) {
        append(value)
        append(separator)
        append(prefix)
        append(delimiter)
    }


}
