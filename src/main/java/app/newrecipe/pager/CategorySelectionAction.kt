/*
 * Describes navigation to the category selection dialog. The destination id comes from the
 * resource constant, and each read of arguments builds a fresh Bundle with the categories array
 * under the key "categories". Equality and hashing compare the array contents element by element,
 * so two actions built from different arrays that hold equal entries count as the same.
 */
package app.newrecipe.pager

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.FilterChild

public class CategorySelectionAction(
  public val categories: Array<FilterChild>,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.toCategorySelectionDialog

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("categories", this.categories as Array<Parcelable>)
      return result
    }

  @Override
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CategorySelectionAction) return false
    if (!this.categories.contentEquals(other.categories)) return false
    return true
  }

  @Override
  public override fun hashCode(): Int {
    return java.util.Arrays.hashCode(categories)
  }

  @Override
  public override fun toString(): String {
    var result = "ToCategorySelectionDialog("
    result += "categories=" + java.util.Arrays.toString(categories)
    result += ")"
    return result
  }
}
