package com.braderel.android.ui.detail

import android.os.Bundle
import app.deeplink.DeeplinkHandler
import app.recipedetail.GeneratedRecipeDetailActivity
import com.braderel.android.R
import javax.inject.Inject

/**
 * Stand-alone host of the recipe detail screen, for links that open a recipe outside the main
 * shell. Its navigation graph starts at the recipe detail with the intent's extras
 * (RecipeDetailActivityArgs) as arguments.
 */
class RecipeDetailActivity : GeneratedRecipeDetailActivity() {

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val graph = navController.navInflater.inflate(R.xml.nav_graph)
            graph.setStartDestination(R.id.recipeDetailFragment)
            navController.setGraph(graph, intent.extras)
        }
    }
}
