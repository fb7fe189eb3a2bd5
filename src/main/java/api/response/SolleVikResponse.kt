package api.response

import com.braderel.domain.model.HomePageBlock
import com.google.gson.annotations.SerializedName

/** A block screen opened by its url: its blocks and the screen's settings. */
data class SolleVikResponse(
    @SerializedName("blocks")
    val blocks: List<HomePageBlock>,
    @SerializedName("screen_config")
    val screenConfig: ScreenConfig?
) {
    class ScreenConfig
}
