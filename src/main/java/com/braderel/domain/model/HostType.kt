package com.braderel.domain.model

/**
 * The API hosts that the settings can switch between. type is the build type name that HostTypeFinder matches;
 * defaultUrl is the host's origin (no trailing "/": requests keep their /api/v2/ path); nytUser the Basic
 * credentials that ApiHeaderInterceptor sends to it. TEST is a developer's local API on this machine.
 */
enum class HostType(val type: String, val defaultUrl: String, val nytUser: String) {
    PRODUCTION("release", "https://api.recipes.example", "YOUR_API_USER:YOUR_API_PASSWORD"),
    TEST("debug", "http://127.0.0.1:18080", "YOUR_API_USER:YOUR_API_PASSWORD")
}
