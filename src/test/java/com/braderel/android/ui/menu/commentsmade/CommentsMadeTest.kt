/*
 * Tests the menu screen listing the comments the signed-in user 1 wrote, one adapter item per
 * recipe, keyed by post id. The first test checks which recipes appear, their texts and how a
 * thread under one recipe is laid out; the second deletes a comment from its popup menu and checks
 * both the list and the server's comments/mine?type=made answer. Rows are reached by finding an
 * item's adapter position, scrolling there and waiting for a view holder, since a holder exists
 * only for laid-out rows.
 */
package com.braderel.android.ui.menu.commentsmade

import android.view.View
import androidx.databinding.DataBindingUtil
import apiserver.ApiServer
import app.databinding.CommentsFragmentBaseBinding
import app.databinding.ContentBinding
import app.databinding.ProfileHeaderBinding5
import app.localization.LocalizationManager
import com.braderel.android.R
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.menu.MenuScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screens

/** Menu → Comments made: the signed-in user's comments, grouped under the recipes they were written on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CommentsMadeTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun madeCommentsAreListedByRecipe() {
        // chef_ada (user 1) wrote a reply on Red lentil soup (100), a question on Lemon cake (101), and on Stuffed
        // peppers (102) an answer to Ben's question and a note of her own.
        val activity = MenuScreens.open(server, 1, "Comments I made")
        val fragment = Screens.await(activity, CommentsMadeFragment::class.java)
        // Compared as a set, so the order of the recipes is not checked here; the wait ends when
        // exactly posts 100, 101 and 102 are listed.
        assertTrue(DetailScreens.waitFor { fragment.commentsAdapter.currentList.map { it.post.id }.toSet() == setOf(100, 101, 102) })
        assertTrue(DetailScreens.waitFor {
            Screens.texts(fragment.requireView()).containsAll(listOf("Glad you liked it!", "How much lemon zest?"))
        })
        // Her answer shows under Ben's question, indented, beside her note; each comment once.
        val list = (fragment.binding as CommentsFragmentBaseBinding).commentsList
        // indexOfFirst gives -1 if post 102 is missing, so the scroll and the holder wait below
        // would fail.
        val position = fragment.commentsAdapter.currentList.indexOfFirst { it.post.id == 102 }
        list.scrollToPosition(position)
        assertTrue(DetailScreens.waitFor { list.findViewHolderForAdapterPosition(position) != null })
        // linearLayoutComment holds one child per comment of the thread, each with a
        // ContentBinding; the !! calls fail if the holder's view or a child was not inflated with
        // those bindings.
        val box = DataBindingUtil.getBinding<ProfileHeaderBinding5>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.linearLayoutComment
        val thread = (0 until box.childCount).map { DataBindingUtil.getBinding<ContentBinding>(box.getChildAt(it))!! }
        assertEquals(listOf("Can I bake them instead?", "Yes, 40 minutes in the oven.", "The filling freezes well."), thread.map { it.text1.text.toString() })
        // Only the answer, second in the thread, shows its depth marker.
        assertEquals(listOf(false, true, false), thread.map { it.viewDepth.visibility == View.VISIBLE })
        Screens.reachable(thread[1].text1, "Yes, 40 minutes in the oven.")
        assertTrue(DetailScreens.indented(thread[0], thread[1], { it.imageViewCommentAuthorAvatar }, { it.textViewCommentAuthorDisplayName }, { it.text1 }))
    }

    @Test
    fun ownCommentIsDeletedFromItsMenu() {
        val activity = MenuScreens.open(server, 1, "Comments I made")
        val fragment = Screens.await(activity, CommentsMadeFragment::class.java)
        val list = (fragment.binding as CommentsFragmentBaseBinding).commentsList
        // The row of Lemon cake (101) holds only her question 1002; its options button is the comment's image2.
        assertTrue(DetailScreens.waitFor {
            val position = fragment.commentsAdapter.currentList.indexOfFirst { it.post.id == 101 }
            // Both parts are needed: the item must be in the list, index not -1, and its row laid
            // out before its button can be tapped.
            position >= 0 && list.findViewHolderForAdapterPosition(position) != null
        })
        val position = fragment.commentsAdapter.currentList.indexOfFirst { it.post.id == 101 }
        Screens.tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.image2_03cd))
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.remove"))
        // With her only comment on post 101 gone, its whole row goes and the list reads 100 then
        // 102, in that order.
        assertTrue(DetailScreens.waitFor { fragment.commentsAdapter.currentList.map { it.post.id } == listOf(100, 102) })
        // The server is asked as well, so a row gone only from the screen would not pass: no
        // group's list may still contain comment 1002.
        val mine = DetailScreens.serverGet(server, "comments/mine?type=made", DetailScreens.token()).getAsJsonArray("comments")
        assertFalse(mine.any { group -> group.asJsonObject.getAsJsonArray("list").any { it.asJsonObject.get("id").asInt == 1002 } })
    }
}
