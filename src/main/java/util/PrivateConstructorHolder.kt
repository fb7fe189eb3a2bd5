/*
 * Declares a class whose private constructor is only callable from inside it.
 */
package util

internal class PrivateConstructorHolder private constructor()
