package app.model.support

import com.braderel.domain.model.HostType

/**
 * Useful for determine current build type with build type name.
 * */

internal class HostTypeFinder {
    /**
     * Returns the first entry whose type equals the name exactly, case included, or null when none
     * matches.
     */
    fun findByBuildType(type: String): HostType? {
        HostType.entries.forEach { host ->
            if (host.type == type) {
                return host
            }
        }
        return null
    }
}
