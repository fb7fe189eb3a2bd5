/*
 * Carries the seven arguments of the search screen and rebuilds them from either a navigation
 * Bundle or a SavedStateHandle. Both factories check the keys one at a time, in the same order,
 * and stop at the first problem. A required key that is absent or holds null throws
 * IllegalArgumentException, and a model class that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. selectedIngredient may be missing and then becomes null, and
 * shouldOpenKeyboardForIngredients falls back to false; every other key is required. An argument
 * added to the data class needs a matching branch in both factories.
 */
package app.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.response.PopularValueAndDeepLinksList
import com.braderel.domain.model.response.QuickSearchKeywordList
import java.io.Serializable

/**
 * Only selectedIngredient is nullable. Both factories read keywordsAndDeeplinks2 by the literal
 * key string, so renaming the property would not change which key is read.
 */
data class SearchFragmentArgs(
        val microphone: Boolean,
        val ingredients: IngredientList,
        val quickSearchKeywords: QuickSearchKeywordList,
        val shouldScrollIngredient: Boolean,
        val keywordsAndDeeplinks2: PopularValueAndDeepLinksList,
        val selectedIngredient: Ingredient?,
        val shouldOpenKeyboardForIngredients: Boolean

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // The locals start as null and are filled key by key. The !! calls at the end cannot
            // fail, because each required branch either stores a non-null value or throws first.
            var microphone: Boolean? = null
            var ingredients: IngredientList? = null
            var quickSearchKeywords: QuickSearchKeywordList? = null
            var selectedIngredient: Ingredient? = null
            var shouldScrollIngredient: Boolean? = null
            var shouldOpenKeyboardForIngredients: Boolean = false
            var keywordsAndDeeplinks: PopularValueAndDeepLinksList? = null
            // The class loader is set before any read so that the Bundle can unparcel this app's
            // own Parcelable types, such as IngredientList.
            bundle.setClassLoader(SearchFragmentArgs::class.java!!.classLoader)
            if (bundle.containsKey("microphone")) {
                // getBoolean yields false for a value of another type instead of failing, so a
                // wrongly typed microphone entry reads as false.
                microphone = bundle.getBoolean("microphone")
            } else {
                throw IllegalArgumentException("Required argument \"microphone\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("ingredients")) {
                // This test looks at the declared class, not the stored value, so its result is
                // the same on every call. A stored value of some other type fails at the cast
                // below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(IngredientList::class.java)
                    || Serializable::class.java.isAssignableFrom(IngredientList::class.java)
                ) {
                    ingredients = bundle.get("ingredients") as IngredientList?
                } else {
                    throw UnsupportedOperationException("${IngredientList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null gets its own message, distinct from the
                // missing-key case in the else branch.
                if (ingredients == null) {
                    throw IllegalArgumentException("Argument \"ingredients\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ingredients\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("quickSearchKeywords")) {
                if (Parcelable::class.java.isAssignableFrom(QuickSearchKeywordList::class.java)
                    || Serializable::class.java.isAssignableFrom(QuickSearchKeywordList::class.java)
                ) {
                    quickSearchKeywords = bundle.get("quickSearchKeywords") as QuickSearchKeywordList?
                } else {
                    throw UnsupportedOperationException("${QuickSearchKeywordList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (quickSearchKeywords == null) {
                    throw IllegalArgumentException("Argument \"quickSearchKeywords\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quickSearchKeywords\" is missing and does not have an android:defaultValue")
            }
            // selectedIngredient is the one optional object: a missing key and a stored null both
            // end as null, so no null check follows.
            if (bundle.containsKey("selectedIngredient")) {
                if (Parcelable::class.java.isAssignableFrom(Ingredient::class.java)
                    || Serializable::class.java.isAssignableFrom(Ingredient::class.java)
                ) {
                    selectedIngredient = bundle.get("selectedIngredient") as Ingredient?
                } else {
                    throw UnsupportedOperationException("${Ingredient::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                selectedIngredient = null
            }
            // Although it is a flag, shouldScrollIngredient has no default; a Bundle without it
            // throws here.
            if (bundle.containsKey("shouldScrollIngredient")) {
                shouldScrollIngredient = bundle.getBoolean("shouldScrollIngredient")
            } else {
                throw IllegalArgumentException("Required argument \"shouldScrollIngredient\" is missing and does not have an android:defaultValue")
            }
            // This flag is optional: without the key, the false set above stays in place.
            if (bundle.containsKey("shouldOpenKeyboardForIngredients")) {
                shouldOpenKeyboardForIngredients = bundle.getBoolean("shouldOpenKeyboardForIngredients")
            }

            // This argument uses an early throw for the missing key instead of an if/else. It
            // still ends the same way as the other required objects: a missing key, an unsupported
            // class or a stored null each throw.
            if (!bundle.containsKey("keywordsAndDeeplinks2")) {
                throw IllegalArgumentException("Required argument \"keywordsAndDeeplinks2\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(PopularValueAndDeepLinksList::class.java) || Serializable::class.java.isAssignableFrom(
                    PopularValueAndDeepLinksList::class.java
                )
            ) {
                keywordsAndDeeplinks = bundle.get("keywordsAndDeeplinks2") as PopularValueAndDeepLinksList?
            } else {
                throw UnsupportedOperationException(PopularValueAndDeepLinksList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (keywordsAndDeeplinks == null) {
                throw java.lang.IllegalArgumentException("Argument \"keywordsAndDeeplinks2\" is marked as non-null but was passed a null value.")
            }
            // Arguments are passed in the data class parameter order, which differs from the read
            // order above: selectedIngredient goes sixth and the keyboard flag goes last.
            return SearchFragmentArgs(
                microphone!!,
                ingredients!!,
                quickSearchKeywords!!,
                shouldScrollIngredient!!,
                keywordsAndDeeplinks!!,
                selectedIngredient,
                shouldOpenKeyboardForIngredients
            )
        }

        /**
         * Applies the fromBundle rules to a SavedStateHandle, where booleans are stored boxed.
         * Each boolean is cast to Boolean?, and a stored null is rejected rather than read as
         * false.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
            val microphone : Boolean?
            if (savedStateHandle.contains("microphone")) {
                // The cast throws ClassCastException if the stored value is not a Boolean, whereas
                // getBoolean in fromBundle would fall back to false for the same entry.
                microphone = savedStateHandle["microphone"] as Boolean?
                if (microphone == null) {
                    throw IllegalArgumentException("Argument \"microphone\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"microphone\" is missing and does not have an android:defaultValue")
            }
            val ingredients : IngredientList?
            if (savedStateHandle.contains("ingredients")) {
                if (Parcelable::class.java.isAssignableFrom(IngredientList::class.java)
                    || Serializable::class.java.isAssignableFrom(IngredientList::class.java)
                ) {
                    // The value is cast from whatever the handle holds; a value of a different
                    // type fails with ClassCastException before the null check runs.
                    ingredients = savedStateHandle["ingredients"] as IngredientList?
                } else {
                    throw UnsupportedOperationException("${IngredientList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (ingredients == null) {
                    throw IllegalArgumentException("Argument \"ingredients\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ingredients\" is missing and does not have an android:defaultValue")
            }
            val quickSearchKeywords : QuickSearchKeywordList?
            if (savedStateHandle.contains("quickSearchKeywords")) {
                if (Parcelable::class.java.isAssignableFrom(QuickSearchKeywordList::class.java)
                    || Serializable::class.java.isAssignableFrom(QuickSearchKeywordList::class.java)
                ) {
                    quickSearchKeywords = savedStateHandle["quickSearchKeywords"] as QuickSearchKeywordList?
                } else {
                    throw UnsupportedOperationException("${QuickSearchKeywordList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (quickSearchKeywords == null) {
                    throw IllegalArgumentException("Argument \"quickSearchKeywords\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quickSearchKeywords\" is missing and does not have an android:defaultValue")
            }
            val selectedIngredient : Ingredient?
            if (savedStateHandle.contains("selectedIngredient")) {
                if (Parcelable::class.java.isAssignableFrom(Ingredient::class.java)
                    || Serializable::class.java.isAssignableFrom(Ingredient::class.java)
                ) {
                    // Here too, a missing key and a stored null both give null, matching
                    // fromBundle.
                    selectedIngredient = savedStateHandle["selectedIngredient"] as Ingredient?
                } else {
                    throw UnsupportedOperationException("${Ingredient::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                selectedIngredient = null
            }
            val shouldScrollIngredient : Boolean?
            if (savedStateHandle.contains("shouldScrollIngredient")) {
                shouldScrollIngredient = savedStateHandle["shouldScrollIngredient"] as Boolean?
                if (shouldScrollIngredient == null) {
                    throw IllegalArgumentException("Argument \"shouldScrollIngredient\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shouldScrollIngredient\" is missing and does not have an android:defaultValue")
            }
            val shouldOpenKeyboardForIngredients : Boolean
            if (savedStateHandle.contains("shouldOpenKeyboardForIngredients")) {
                // A present key must hold a real Boolean: the elvis throws on a stored null, and
                // only an absent key yields false. For example, a key set to true gives true, a
                // key set to null throws, and no key gives false.
                shouldOpenKeyboardForIngredients = savedStateHandle["shouldOpenKeyboardForIngredients"] as Boolean? ?: throw IllegalArgumentException("Argument \"shouldOpenKeyboardForIngredients\" of type boolean does not support null values")
            } else {
                shouldOpenKeyboardForIngredients = false
            }
            val keywordsAndDeeplinks2 : PopularValueAndDeepLinksList?
            if (savedStateHandle.contains("keywordsAndDeeplinks2")) {
                if (Parcelable::class.java.isAssignableFrom(PopularValueAndDeepLinksList::class.java) || Serializable::class.java.isAssignableFrom(PopularValueAndDeepLinksList::class.java)) {
                    keywordsAndDeeplinks2=savedStateHandle.get("keywordsAndDeeplinks2") as PopularValueAndDeepLinksList?
                } else {
                    throw UnsupportedOperationException("${PopularValueAndDeepLinksList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The null check comes after the cast, so a key explicitly set to null is reported
                // as null rather than as missing.
                if (keywordsAndDeeplinks2 == null) {
                    throw java.lang.IllegalArgumentException("Argument \"keywordsAndDeeplinks2\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"keywordsAndDeeplinks2\" is missing and does not have an android:defaultValue")
            }

            // Every local is smart-cast to its non-null type here, because each branch above
            // either assigned a checked value or threw, so no !! is needed; selectedIngredient
            // alone stays nullable.
            return SearchFragmentArgs(microphone, ingredients, quickSearchKeywords, shouldScrollIngredient, keywordsAndDeeplinks2, selectedIngredient, shouldOpenKeyboardForIngredients)
        }
    }
}
