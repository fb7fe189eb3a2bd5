/*
 * Each index picks one lambda body that casts its single argument to an expected type and returns
 * a result. Several indexes only check the cast and return Unit; others test for null, read a
 * filter field, move a graphics layer, or build a new PayWallUiState. Callers must pass an
 * argument of the type their index expects, because a wrong type makes the cast throw
 * ClassCastException. Indexes 16 to 21 and the else branch work as state reducers, returning a
 * copy with the loading or error-dialog flag changed, or the result of
 * PayWallViewModel.resetState.
 */
package app.ui2

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.braderel.android.ui.subscription.revenuecat.PayWallViewModel
import com.braderel.android.utils.FilterModel
import com.braderel.android.utils.FilterType
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.PopularValueAndDeepLinks

import app.paywall.PayWallUiState

// Runs one of several small callbacks, chosen by index.
class SwitchFunction(val index : Int) : (Any?)->Any? {
    /**
     * The returned Any? is Unit, a Boolean, a String or a PayWallUiState, depending on index.
     */
    override fun invoke(
        it: Any?,
    ): Any? = when(index){
        0 -> {
            it as Throwable
            Unit
        }
        1 -> {
            it as Exception
            Unit
        }
        2 -> {
            it as PopularValueAndDeepLinks
            Unit
        }
        // Returns the child's value, or "" when that value is null.
        3 -> (it as FilterChild).value ?: ""
        4 -> {
            it as String
            Unit
        }
        5 -> {
            it as Int
            Unit
        }
        6 -> {
            // The nullable cast accepts null here, while index 4 throws on null.
            it as String?
            Unit
        }
        // Index 7 needs no cast and returns true only for null.
        7 -> it == null
        // True only when the model's type is the INGREDIENT filter type.
        8 -> (it as FilterModel).type is FilterType.INGREDIENT
        9 -> (it as FilterParent).type == null
        10 -> {
            it as Exception
            Unit
        }
        // A null input gives true; a non-null value that is not a Post throws.
        11 -> (it as Post?) == null
        12 -> {
            it as String
            Unit
        }
        13 -> {
            it as Int
            Unit
        }
        14 -> {
            it as OnBackPressedCallback
            Unit
        }
        15 -> {
            (it as GraphicsLayerScope).translationY = -64f
            Unit
        }
        // Each reducer returns a new state and leaves the input unchanged.
        16 -> (it as PayWallUiState).copy(
            isLoading = true
        )
        17 -> PayWallViewModel.resetState(it as PayWallUiState)
        18 -> (it as PayWallUiState).copy(
            isErrorWithDialog = true
        )
        19 -> (it as PayWallUiState).copy(
            isErrorWithDialog = true
        )
        20 -> (it as PayWallUiState).copy(
            isErrorWithDialog = true
        )
        21 -> (it as PayWallUiState).copy(
            isLoading = true
        )
        else-> (it as PayWallUiState).copy(
            isLoading = false
        )
     }

}
