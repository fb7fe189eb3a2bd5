package com.braderel.domain.model

/**
 * type is the build type name that HostTypeFinder matches.
 */
enum class HostType(val type: String) {
    PRODUCTION("release"),
    TEST("debug")
}
