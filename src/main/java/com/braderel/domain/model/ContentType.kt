/*
 * Maps content kinds to integer codes; POST is the only kind, with code 0.
 */
package com.braderel.domain.model

enum class ContentType(val type: Int) {
    POST(0)
}
