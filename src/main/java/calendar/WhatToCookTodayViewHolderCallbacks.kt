/*
 * Passes holder events on: a chosen date makes the view model fetch posts for that date. A post
 * tap goes to the holder's onPostClick, and a reset asks the view model for random posts.
 */
package calendar

import android.view.View
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewHolder
import com.braderel.domain.model.Post
import java.time.LocalDate

private class WhatToCookTodayViewHolderCallbacks(
    private val holder: WhatToCookTodayViewHolder
) {

    fun onDateSelected(date: LocalDate) {
        holder.viewModel.fetchPosts(date)
    }

    fun onPostSelected(post: Post) {
        holder.onPostClick(post)
    }


    fun onResetToRandomPosts(view: View) {
        holder.viewModel.getRandomPosts()
    }


}
