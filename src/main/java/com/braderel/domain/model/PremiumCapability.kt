package com.braderel.domain.model

/**
 * A feature that premium membership unlocks.
 */
enum class PremiumCapability {
    NO_ADS
}
