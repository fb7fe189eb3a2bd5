/*
 * Turns a screen-load result into view-model state. Kind 0 treats value as a SolleVikResponse and
 * posts a SuccessState; other kinds expect an Exception.
 */
package app.sollevik

import api.response.SolleVikResponse
import com.braderel.android.ui.sollevik.SolleVikViewModel
import com.braderel.domain.model.exception.NytException

class LoadScreenResultAction(
    private val model: SolleVikViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as SolleVikResponse
                model.screenState.postValue(SuccessState(response.blocks, response.screenConfig))
            }
            else -> {
                val e = value as Exception
                // Only a NytException becomes an ErrorState, with an empty message when
                // localizedMessage is null. Other exceptions go to handleException, and no state
                // is posted here.
                if (e is NytException) {
                    model.screenState.postValue(ErrorState(e.localizedMessage ?: ""))
                } else {
                    model.handleException(e)
                }
            }
        }
    }
}
