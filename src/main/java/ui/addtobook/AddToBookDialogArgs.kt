/*
 * Holds the add-to-book dialog's two navigation arguments. The static fromBundle leaves every
 * check and error to AddToBookArgsFactory.
 */
package ui.addtobook

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.domain.model.response.DynamicDataResponse

data class AddToBookDialogArgs(
    val dynamicData: DynamicDataResponse, val postId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToBookDialogArgs =
            AddToBookArgsFactory.fromBundle(bundle)
    }
}
