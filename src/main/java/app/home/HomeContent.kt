/*
 * Home screen state built from the static home page response and optional per-user dynamic data.
 * Reading homePostList copies dynamic activities and authors into the matching blocks and then
 * drops unsupported ad blocks. Equality and hashing use only the two responses.
 */
package app.home

import adfilter.isAdBlock
import adfilter.isBelowMinSdk
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.apienums.BlockTypes
import com.braderel.domain.model.response.HomePageDynamicDataResponse
import com.braderel.domain.model.response.HomePageResponse

class HomeContent(
    val homePageResponse: HomePageResponse,
    val homePageDynamicDataResponse: HomePageDynamicDataResponse?,
) : HomeState {

    /**
     * Recomputed on every read, and it writes into the blocks of homePageResponse itself, so any
     * other holder of that response sees the changes.
     */
    val homePostList: List<HomePageBlock>
        get() {
            // Dynamic data is merged into the blocks only when it has been loaded.
            homePageResponse.blocks
                .filter { it.type == BlockTypes.USER_ACTIVITIES.value }
                .takeIf { homePageDynamicDataResponse != null }
                ?.forEach { it.activities = homePageDynamicDataResponse?.activities ?: emptyList() }

            // Every block with non-null authors gets the same dynamic author list, or an empty
            // list when the dynamic authors are null.
            homePageResponse.blocks
                .filter { it.authors != null }
                .takeIf { homePageDynamicDataResponse != null }
                ?.forEach { it.authors = homePageDynamicDataResponse?.authors ?: emptyList() }

            // A block is dropped only when both checks hold, so an ad block on a supported SDK
            // stays.
            return homePageResponse.blocks.filterNot { it.isAdBlock() && it.isBelowMinSdk() }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeContent) return false

        if (homePageResponse != other.homePageResponse) return false
        if (homePageDynamicDataResponse != other.homePageDynamicDataResponse) return false

        return true
    }

    override fun hashCode(): Int {
        var result = homePageResponse.hashCode()
        // A null dynamic response hashes as 0, matching equals.
        result = 31 * result + (homePageDynamicDataResponse?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Home(homePageResponse=$homePageResponse, homePageDynamicDataResponse=$homePageDynamicDataResponse)"
    }
}
