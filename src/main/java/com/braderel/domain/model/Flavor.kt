/*
 * Lists the two build flavors with their name strings; from hands the lookup to FlavorResolver.
 */
package com.braderel.domain.model

import app.model.support.FlavorResolver

enum class Flavor(val flavorName: String) {
    GOOGLE("google"),
    HUAWEI("huawei");

    companion object {
        fun from(name: String): Flavor = FlavorResolver().from(name)
    }
}
