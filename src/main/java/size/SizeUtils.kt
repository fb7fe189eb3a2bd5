/*
 * True only when width and height both equal UndefinedDimension.
 */
package size

internal val Size.isOriginal get() = this == Size.ORIGINAL
