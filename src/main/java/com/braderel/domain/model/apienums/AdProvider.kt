/*
 * Enumerates the three ad providers this code can tell apart.
 */
package com.braderel.domain.model.apienums

enum class AdProvider {
    GOOGLE,
    EMPOWER,
    APPLOVIN
}
