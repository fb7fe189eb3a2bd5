/*
 * Bus event carrying a dynamic data response, which MenuResponseHandler applies to the menu.
 */
package app.notifications3

import com.braderel.domain.model.response.HomePageDynamicDataResponse

data class DynamicDataUpdate(
    val data: HomePageDynamicDataResponse
) : Event()
