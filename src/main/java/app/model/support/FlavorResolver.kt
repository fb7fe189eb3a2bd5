/*
 * Returns the Flavor whose flavorName matches the given name, ignoring case. Any unknown name
 * throws IllegalStateException.
 */
package app.model.support

import com.braderel.domain.model.Flavor

class FlavorResolver {

    fun from(name: String): Flavor {
        return Flavor.entries.firstOrNull {
            it.flavorName.equals(name, ignoreCase = true)
        } ?: error("Unknown flavor: $name")
    }
}
