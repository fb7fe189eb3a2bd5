/*
 * Wraps the list of posts as a BackPressedCallback value, printed as Result(list=...).
 */
package app.profile2

import app.disk.ValueHelpers

import com.braderel.domain.model.Post

data class RecipeListResult(val list: List<Post>) : BackPressedCallback {

    override fun toString(): String {
        return with(ValueHelpers) { StringBuilder("Result(list=").appendListAndString(list, ")") }
    }
}
