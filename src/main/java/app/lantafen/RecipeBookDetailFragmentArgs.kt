/*
 * Navigation arguments holding an optional UserCollection plus userId and collectionId, where -1
 * is the factory's value for an absent id. Equality, hashing and text output cover all three
 * fields.
 */
package app.lantafen

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.domain.model.UserCollection

class RecipeBookDetailFragmentArgs(val book: UserCollection?, val userId: Int, val collectionId: Int) :
    NavArgs {
        /**
         * One factory instance is shared by all fromBundle calls.
         */
        companion object { val factory = RecipeBookDetailArgsFactory(); @JvmStatic fun fromBundle(bundle: Bundle) = factory.fromBundle(bundle) }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != RecipeBookDetailFragmentArgs::class.java) return false
            val f = other as RecipeBookDetailFragmentArgs
            if (book != f.book) return false
            if (userId != f.userId) return false
            return collectionId == f.collectionId
        }

        override fun hashCode(): Int {
            // A null book hashes as 0, so book null, userId 2, collectionId 5 gives (0*31+2)*31+5
            // = 67.
            var result = book.hashCode()
            result = 31 * result + userId
            result = 31 * result + collectionId.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilder("RecipeBookDetailFragmentArgs(")
                    .append("book=")
                    .append(book)
                    .append(", ")
                    .append("userId=")
                    .append(userId)
                    .append(", ")
                    .append("collectionId=")
                    .append(collectionId)
                    .append(")")
                    .toString()
        }
}
