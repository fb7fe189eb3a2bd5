/*
 * Holds the arguments of the new recipe fragment and rebuilds them from a Bundle. fromBundle first
 * sets the bundle's class loader so that the stored draft model can be read back. It then reads
 * each key only when the key is present, and an absent key yields null.
 */
package app.newrecipe.pager

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.braderel.android.ui.myrecipes.PostDraftModel
import java.io.Serializable

public data class NewRecipeFragmentArgs(
  public val newRecipeDraftModel: PostDraftModel?,
  public val postId: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewRecipeFragmentArgs {
      bundle.setClassLoader(NewRecipeFragmentArgs::class.java.classLoader)
      val __newRecipeDraftModel : PostDraftModel?
      if (bundle.containsKey("newRecipeDraftModel")) {
        // The draft model is read only if its class is Parcelable or Serializable. Otherwise the
        // method throws UnsupportedOperationException, even when the stored value is null, because
        // the check is made on the class and not on the value.
        if (Parcelable::class.java.isAssignableFrom(PostDraftModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PostDraftModel::class.java)) {
          __newRecipeDraftModel = bundle.get("newRecipeDraftModel") as PostDraftModel?
        } else {
          throw UnsupportedOperationException(PostDraftModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __newRecipeDraftModel = null
      }
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
      } else {
        __postId = null
      }
      return NewRecipeFragmentArgs(__newRecipeDraftModel, __postId)
    }
  }
}
