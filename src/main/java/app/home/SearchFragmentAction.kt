/*
 * NavDirections value for the search screen, carrying seven arguments. Each read of arguments
 * builds a new Bundle and picks Parcelable or Serializable storage for each argument type at run
 * time. The action id is the global search action. equals and hashCode cover every field, so two
 * actions built from equal arguments are interchangeable, and toString prints them all.
 */
package app.home

import com.braderel.android.R
import android.os.Bundle
import android.os.Parcelable
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.response.PopularValueAndDeepLinksList
import com.braderel.domain.model.response.QuickSearchKeywordList
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Each field is written to the bundle under its own name, so the receiving screen finds the value
 * under the same key.
 */
class SearchFragmentAction(
    val microphone: Boolean,
    val ingredients: IngredientList,
    val quickSearchKeywords: QuickSearchKeywordList,
    val shouldScrollIngredient: Boolean,
    val keywordsAndDeeplinks2: PopularValueAndDeepLinksList,
    val selectedIngredient: Ingredient?,
    val shouldOpenKeyboardForIngredients: Boolean
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        // Identity is checked first as a shortcut. The type check then rejects null and other
        // classes, including other NavDirections with the same action id.
        if (this === other) {
            return true
        }
        if (other !is SearchFragmentAction) {
            return false
        }
        // The list fields compare through their own equals. selectedIngredient may be null on both
        // sides and still match.
        return microphone == other.microphone && ingredients == other.ingredients && quickSearchKeywords == other.quickSearchKeywords && shouldScrollIngredient == other.shouldScrollIngredient && keywordsAndDeeplinks2 == other.keywordsAndDeeplinks2 && selectedIngredient == other.selectedIngredient && shouldOpenKeyboardForIngredients == other.shouldOpenKeyboardForIngredients
    }

    /**
     * The global search action is returned, even though the factory function that builds this
     * object is named for the home-to-search route.
     */
    override val actionId: Int
        get() = R.id.action_global_searchFragment
    override val arguments: Bundle
        get() {
            // A new Bundle is made on every read, so changes to one returned bundle do not reach
            // later reads.
            val bundle = Bundle()
            bundle.putBoolean("microphone", microphone)
            // The check is on the declared class, not the runtime object, so it gives the same
            // answer on every call. Parcelable is chosen when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(IngredientList::class.java)) {
                bundle.putParcelable(
                    "ingredients",
                    ingredients as Parcelable
                )
            } else {
                // A type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException naming the class as soon as arguments is read.
                if (!Serializable::class.java.isAssignableFrom(IngredientList::class.java)) {
                    throw UnsupportedOperationException(
                        IngredientList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable(
                    "ingredients",
                    ingredients as Serializable
                )
            }
            if (Parcelable::class.java.isAssignableFrom(QuickSearchKeywordList::class.java)) {
                bundle.putParcelable(
                    "quickSearchKeywords",
                    quickSearchKeywords as Parcelable
                )
            } else {
                if (!Serializable::class.java.isAssignableFrom(QuickSearchKeywordList::class.java)) {
                    throw UnsupportedOperationException(
                        QuickSearchKeywordList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable(
                    "quickSearchKeywords",
                    quickSearchKeywords as Serializable
                )
            }
            // selectedIngredient is nullable, so it is cast to a nullable type and a null is
            // stored under its key. Unlike the other types, if Ingredient implements neither
            // interface the key is left out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(Ingredient::class.java)) {
                bundle.putParcelable(
                    "selectedIngredient",
                    selectedIngredient as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(Ingredient::class.java)) {
                bundle.putSerializable(
                    "selectedIngredient",
                    selectedIngredient as Serializable?
                )
            }
            bundle.putBoolean("shouldScrollIngredient", shouldScrollIngredient)
            bundle.putBoolean("shouldOpenKeyboardForIngredients", shouldOpenKeyboardForIngredients)
            // Handled like ingredients: Parcelable first, then Serializable, otherwise an
            // exception naming the class.
            if (Parcelable::class.java.isAssignableFrom(PopularValueAndDeepLinksList::class.java)) {
                bundle.putParcelable(
                    "keywordsAndDeeplinks2",
                    keywordsAndDeeplinks2 as Parcelable
                )
            } else {
                if (!Serializable::class.java.isAssignableFrom(PopularValueAndDeepLinksList::class.java)) {
                    throw UnsupportedOperationException(
                        PopularValueAndDeepLinksList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable(
                    "keywordsAndDeeplinks2",
                    keywordsAndDeeplinks2 as Serializable
                )
            }
            return bundle
        }

    /**
     * Folds all seven fields with the multiplier 31, in the same order equals uses. A null
     * selectedIngredient adds 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = microphone.hashCode()
        result = 31 * result + ingredients.hashCode()
        result = 31 * result + quickSearchKeywords.hashCode()
        result = 31 * result + shouldScrollIngredient.hashCode()
        result = 31 * result + keywordsAndDeeplinks2.hashCode()
        result = 31 * result + (selectedIngredient?.hashCode() ?: 0)
        // Int multiplication wraps on overflow, so a large result can turn negative without any
        // error.
        return 31 * result + shouldOpenKeyboardForIngredients.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // toString uses the label ActionHomeFragmentToSearchFragment rather than the class name,
        // so logs show that label.
        sb.append("ActionHomeFragmentToSearchFragment(")
        sb.append("microphone=")
        sb.append(microphone)
        sb.append(", ")
        sb.append("ingredients=")
        sb.append(ingredients)
        sb.append(", ")
        sb.append("quickSearchKeywords=")
        sb.append(quickSearchKeywords)
        sb.append(", ")
        sb.append("shouldScrollIngredient=")
        sb.append(shouldScrollIngredient)
        sb.append(", ")
        sb.append("keywordsAndDeeplinks2=")
        sb.append(keywordsAndDeeplinks2)
        sb.append(", ")
        sb.append("selectedIngredient=")
        sb.append(selectedIngredient)
        sb.append(", ")
        sb.append("shouldOpenKeyboardForIngredients=")
        sb.append(shouldOpenKeyboardForIngredients)
        sb.append(")")
        return sb.toString()
    }
}
