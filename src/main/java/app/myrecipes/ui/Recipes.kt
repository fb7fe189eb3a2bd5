/*
 * Result state holding the loaded posts together with their filter tabs.
 */
package app.myrecipes.ui

import com.braderel.domain.model.Post
import com.braderel.domain.model.response.Filter

public data class Recipes(
    public val posts: List<Post>,
    public val filters: List<Filter>,
) : ResultState
