package com.braderel.android.ui.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.databinding.RecipeDetailActivityBinding
import app.deeplink.DeeplinkHandler
import app.recipedetail.GeneratedRecipeDetailActivity
import com.braderel.android.R
import com.braderel.android.core.BaseViewModel
import javax.inject.Inject

/**
 * Stand-alone host of the recipe detail screen, for links that open a recipe outside the main
 * shell. Its navigation graph starts at the recipe detail with the intent's extras
 * (RecipeDetailActivityArgs) as arguments.
 */
class RecipeDetailActivity : GeneratedRecipeDetailActivity() {

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    override val viewModel: BaseViewModel by viewModels()

    private val detailBinding: RecipeDetailActivityBinding
        get() = binding as RecipeDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager
            .findFragmentById(detailBinding.navHostFragment.id) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.xml.nav_graph)
        graph.setStartDestination(R.id.recipeDetailFragment)
        navController.setGraph(graph, intent.extras)
    }

    fun addNewRecipeBook(recipeBookImageUrl: String) {
        navController.navigate(R.id.toCreateRecipeBookDialog, bundleOf("recipeBookImageUrl" to recipeBookImageUrl))
    }
}
