/*
 * Navigation event carrying a Bundle, built in this code with shouldRefreshPage and
 * resultMessageArg; equals and hashCode go through the Bundle's own.
 */
package app.recipedetail

import android.os.Bundle

class NavigateBackMyRecipesAction(val data: Bundle) : NavigationAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateBackMyRecipesAction) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "NavigateBackMyRecipes(data=$data)"
    }
}
