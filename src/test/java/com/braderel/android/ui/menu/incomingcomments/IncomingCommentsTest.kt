package com.braderel.android.ui.menu.incomingcomments

import android.os.Looper
import apiserver.ApiServer
import app.detail.comments.CommentViewHolder
import app.localization.LocalizationManager
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseDialog
import com.braderel.android.ui.menu.MenuScreens
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment
import com.braderel.domain.model.Comment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screens
import start.StartProgram
import java.time.Duration

/** Menu → Incoming comments: others' comments on the signed-in user's recipes, which the author can like and answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IncomingCommentsTest {

    private lateinit var server: ApiServer
    private lateinit var page: IncomingCommentsPageFragment
    private lateinit var activity: android.app.Activity

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
        // chef_ada (user 1) wrote Red lentil soup (100), on which cem left comment 1000, liked by her.
        activity = MenuScreens.open(server, 1, "Incoming comments")
        page = Screens.await(activity, IncomingCommentsPageFragment::class.java)
        assertTrue(DetailScreens.waitFor { comment() != null && holder() != null })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun comment(id: Int = 1000): Comment? = page.commentsAdapter.currentList.filterIsInstance<Comment>().firstOrNull { it.id == id }

    private fun holder(id: Int = 1000): CommentViewHolder? {
        val position = page.commentsAdapter.currentList.indexOf(comment(id) ?: return null)
        return page.binding.resultsList.findViewHolderForAdapterPosition(position) as? CommentViewHolder
    }

    /** Comment 1000 as the server now sends it to its recipe's readers. */
    private fun served(): JsonObject {
        val comments = DetailScreens.serverGet(server, "posts/100/comments", DetailScreens.token()).getAsJsonArray("comments")
        return comments.map { it.asJsonObject }.first { it.get("id").asInt == 1000 }
    }

    @Test
    fun othersCommentsOnMyRecipesAreListed() {
        assertTrue(DetailScreens.waitFor { Screens.texts(page.requireView()).contains("Made it tonight, lovely.") })
        // On Stuffed peppers (102) Cem answered her own note (1005): the note comes once with his answer, which shows under it.
        assertEquals(listOf(1000, 1003, 1005, 1006), page.commentsAdapter.currentList.filterIsInstance<Comment>().map { it.id })
        page.binding.resultsList.scrollToPosition(page.commentsAdapter.currentList.indexOf(comment(1006)))
        assertTrue(DetailScreens.waitFor { holder(1005) != null && holder(1006) != null })
        Screens.reachable(holder(1006)!!.binding.authorName, "Good to know!")
        assertTrue(DetailScreens.indented(holder(1005)!!.binding, holder(1006)!!.binding, { it.imageViewAvatar }, { it.bodyText }, { it.authorName }))
    }

    @Test
    fun authorTakesBackTheLike() {
        // The page the pager shows once it has settled (a page made while the screen was still starting may go).
        StartProgram.waitFor({ false }, 500)
        page = Screens.await(activity, IncomingCommentsPageFragment::class.java)
        assertTrue(DetailScreens.waitFor { holder() != null })
        assertTrue(comment()!!.commentLike.isPostAuthorLiked == true)
        val liked = holder()!!.binding.textViewLikeCount.currentTextColor
        Screens.tap(holder()!!.binding.likeButton)
        // The count, no longer liked, is told apart from a liked one and still shows on the white page.
        val unliked = holder()!!.binding.textViewLikeCount.currentTextColor
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(unliked, liked) > 1.5 && androidx.core.graphics.ColorUtils.calculateContrast(unliked, android.graphics.Color.WHITE) > 3)
        assertTrue(DetailScreens.waitFor { !served().getAsJsonObject("comment_like").get("is_post_author_liked").asBoolean })
        // Shortly after the app gets the server's answer the row shows the author's like gone (the clock moves on while waiting).
        assertTrue(DetailScreens.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            comment()!!.commentLike.isPostAuthorLiked == false
        })
    }

    @Test
    fun replyIsSentUnderTheComment() {
        assertTrue(DetailScreens.tapText(holder()!!.binding.root, LocalizationManager.getLocalize("RecipeDetail.commentButtonTitle")))
        // The reply row names the comment's author, drawn in a colour that shows on the page.
        val name = (page.binding.textViewReplyUserName.text as android.text.Spanned).getSpans(0, 4, android.text.style.ForegroundColorSpan::class.java).single()
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(name.foregroundColor, android.graphics.Color.WHITE) > 3)
        assertTrue(DetailScreens.waitFor { page.binding.editTextComment.height > 0 })
        Screens.reachable(page.binding.editTextComment, "")
        page.binding.editTextComment.setText("Thank you, Cem!")
        Screens.tap(page.binding.filterIcon)
        assertTrue(DetailScreens.waitFor {
            served().getAsJsonArray("sub_comments").any { it.asJsonObject.get("content").asString == "Thank you, Cem!" }
        })
    }

    @Test
    fun moreMenuReportsTheComment() {
        Screens.tap(holder()!!.binding.imageButtonDetail)
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.report"))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<ReportAbuseDialog>(page.requireActivity())?.isAdded == true })
    }
}
