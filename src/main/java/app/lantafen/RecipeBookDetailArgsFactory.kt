/*
 * Builds RecipeBookDetailFragmentArgs from a Bundle or a SavedStateHandle using the keys book,
 * userId and collectionId. An absent book becomes null and an absent id becomes -1; a present book
 * is only read if UserCollection implements Parcelable or Serializable.
 */
package app.lantafen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.braderel.domain.model.UserCollection
import java.io.Serializable

class RecipeBookDetailArgsFactory {
    fun fromBundle(bundle: Bundle): RecipeBookDetailFragmentArgs {
        // Sets the class loader so a parcelled UserCollection can be read back.
        bundle.setClassLoader(RecipeBookDetailFragmentArgs::class.java.getClassLoader())
        return RecipeBookDetailFragmentArgs(if (bundle.containsKey("book")) {
            if (!Parcelable::class.java.isAssignableFrom(UserCollection::class.java) && !Serializable::class.java.isAssignableFrom(UserCollection::class.java)) {
                throw UnsupportedOperationException(UserCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value of another type throws ClassCastException.
            bundle.get("book") as UserCollection?
        } else null, if(bundle.containsKey("userId")) bundle.getInt("userId") else -1, if(bundle.containsKey("collectionId")) bundle.getInt("collectionId") else -1)
    }

    /**
     * Unlike the Bundle path, where getInt turns a present null id into 0, a stored null userId or
     * collectionId here throws IllegalArgumentException.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = RecipeBookDetailFragmentArgs(if (savedStateHandle.contains("book")) {
        if (!Parcelable::class.java.isAssignableFrom(UserCollection::class.java) && !Serializable::class.java.isAssignableFrom(UserCollection::class.java)) {
            throw UnsupportedOperationException(UserCollection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        savedStateHandle.get<UserCollection>("book")
    } else null, if (savedStateHandle.contains("userId"))
        savedStateHandle.get<Int>("userId") ?: throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
    else -1, if (savedStateHandle.contains("collectionId"))
        savedStateHandle.get<Int>("collectionId") ?: throw IllegalArgumentException("Argument \"collectionId\" of type integer does not support null values")
    else -1)


}
