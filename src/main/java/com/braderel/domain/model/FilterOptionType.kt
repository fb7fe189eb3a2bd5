/*
 * Names the kinds of filter option: default, ingredient and time.
 */
package com.braderel.domain.model

enum class FilterOptionType {
    DEFAULT,
    INGREDIENT,
    TIME
}
