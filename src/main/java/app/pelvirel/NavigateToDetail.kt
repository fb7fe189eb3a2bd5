/*
 * Screen state asking to open the detail view for the given collection.
 */
package app.pelvirel

import com.braderel.domain.model.UserCollection

data class NavigateToDetail(val data: UserCollection) : PelviRelState()
