/*
 * Screen state holding the loaded home blocks and an optional screen config, printed as
 * Success(...).
 */
package app.sollevik

import api.response.SolleVikResponse
import com.braderel.domain.model.HomePageBlock

data class SuccessState(
  val blocks: List<HomePageBlock>,
  val config: SolleVikResponse.ScreenConfig?
) : SolleVikState {
  override fun toString(): String = "Success(blocks=$blocks, config=$config)"
}
