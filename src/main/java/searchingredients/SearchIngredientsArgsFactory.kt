package searchingredients

import android.os.Bundle
import com.braderel.domain.model.Ingredient

/**
 * Factory for creating [SearchIngredientsFragmentArgs] from [Bundle].
 */
class SearchIngredientsArgsFactory {

    /**
     * Creates [SearchIngredientsFragmentArgs] from a [Bundle].
     *
     * @param bundle The bundle containing the arguments.
     * @return The [SearchIngredientsFragmentArgs] instance.
     */
    fun fromBundle(bundle: Bundle): SearchIngredientsFragmentArgs {
        // Set first so the parcelable array can unparcel Ingredient instances.
        bundle.classLoader = SearchIngredientsFragmentArgs::class.java.classLoader
        
        // A present key holding a null array yields null; each element is cast to Ingredient,
        // throwing on any other Parcelable.
        val ingredientList = if (bundle.containsKey("ingredientList")) {
            bundle.getParcelableArray("ingredientList")?.map {
                it as Ingredient
            }?.toTypedArray()
        } else {
            throw IllegalArgumentException("Required argument \"ingredientList\" is missing and does not have an android:defaultValue")
        }
        
        return SearchIngredientsFragmentArgs(ingredientList)
    }
}
