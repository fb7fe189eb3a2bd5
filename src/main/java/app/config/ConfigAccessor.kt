/*
 * Exposes two GeneratedComponent constants, read again on each access.
 */
package app.config

class ConfigAccessor {

    val sideEffect: Int
        get() = GeneratedComponent.SIDE_EFFECT

    val userInput: Int
        get() = GeneratedComponent.USER_INPUT
}
