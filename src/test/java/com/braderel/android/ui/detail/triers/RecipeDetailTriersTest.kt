package com.braderel.android.ui.detail.triers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.databinding.LoadingImageBinding
import app.databinding.PhotoDeleteBinding
import app.databinding.RecipeDetailFragmentBinding
import app.databinding.RecipeDetailTriersBinding
import app.databinding.RecipeReplyBinding
import app.databinding.ShapeableAvatarBinding
import app.databinding.TrierCommentsBindingBase
import app.localization.LocalizationManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.braderel.android.ui.detail.DetailScreens
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.R
import com.braderel.android.ui.auth.username.edit.ChooseImageDialog
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog
import com.braderel.android.ui.detail.triers.detail.PhotoDeleteDialog
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import start.Screens
import start.Screens.type
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The third tab lists the photos of those who made the recipe; a photo opens in the pager with its
 * comments, one's own photo can be deleted, and "send photo" sends a gallery photo with a comment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecipeDetailTriersTest {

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
    fun photoOpensWithItsCommentsAndOwnPhotoIsDeleted() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup", DetailScreens.CEM)
        val tabs = (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout
        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.interactions")))
        val triers = DetailScreens.find<RecipeDetailTriersFragment>(activity)!!
        val list = (triers.binding as RecipeDetailTriersBinding).triersList
        assertTrue(DetailScreens.waitFor { list.childCount == 1 })
        Screens.tap(DataBindingUtil.getBinding<ShapeableAvatarBinding>(list.getChildAt(0))!!.textViewTitle)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<TriersDetailDialog>(activity)?.isAdded == true })
        val detail = DetailScreens.find<TriersDetailDialog>(activity)!!
        val pages = detail.binding.pager.getChildAt(0) as RecyclerView
        assertTrue(DetailScreens.waitFor { pages.childCount == 1 })
        // The picture fills its page, over the spinner.
        val page = DataBindingUtil.getBinding<LoadingImageBinding>(pages.getChildAt(0))!!
        assertTrue(DetailScreens.waitFor { page.image.height > 0 && page.image.width == page.root.width && page.image.height == page.root.height })

        // The photo's comments, and a new one.
        Screens.tap(detail.binding.servingsText)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<TrierCommentsDialog>(activity)?.isAdded == true && DetailScreens.showsText(activity, "Looks great") })
        val comments = DetailScreens.find<TrierCommentsDialog>(activity)!!.binding as TrierCommentsBindingBase
        type(comments.commentEdit, "Lovely colour")
        Screens.tap(comments.avatarSecond)
        assertTrue(DetailScreens.waitFor { DetailScreens.serverGet(server, "activities/600/comments").toString().contains("Lovely colour") })
        DetailScreens.find<TrierCommentsDialog>(activity)!!.dialog!!.onBackPressed()
        assertTrue(DetailScreens.waitFor { DetailScreens.find<TrierCommentsDialog>(activity) == null })

        // The menu of one's own photo deletes it.
        Screens.tap(detail.binding.menuIcon)
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.delete"))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<PhotoDeleteDialog>(activity)?.isAdded == true })
        Screens.tap((DetailScreens.find<PhotoDeleteDialog>(activity)!!.binding as PhotoDeleteBinding).deleteButton)
        assertTrue(DetailScreens.waitFor { !DetailScreens.serverGet(server, "posts/100/user-photos").toString().contains("\"My try\"") })

        // "Send photo" opens the reply sheet; its add-photo card asks camera or gallery.
        assertTrue(DetailScreens.waitFor { DetailScreens.find<TriersDetailDialog>(activity) == null && DetailScreens.find<PhotoDeleteDialog>(activity) == null })
        Screens.tap((triers.binding as RecipeDetailTriersBinding).sendPhotoButton)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<RecipeReplyDialog>(activity)?.isAdded == true })

        // A photo picked from the gallery goes up with its comment and joins the list. The picker answers with a
        // documents Uri whose content is a small PNG. Robolectric's legacy ImageDecoder cannot decode from a file
        // descriptor on SDK 35 (nCreate(FileDescriptor, long, boolean, Source) has no shadow and returns null), so
        // the Uri has no provider and is served as a stream, which the decoder falls back to.
        val replyDialog = DetailScreens.find<RecipeReplyDialog>(activity)!!
        val reply = replyDialog.binding as RecipeReplyBinding
        // The sheet opens full height: its send button lies within the window, not below it.
        val sheetWindow = replyDialog.dialog!!.window!!.decorView
        assertTrue(DetailScreens.waitFor { reply.sendButton.height > 0 && IntArray(2).also { reply.sendButton.getLocationInWindow(it) }[1] + reply.sendButton.height <= sheetWindow.height })
        assertTrue(DetailScreens.tapText(replyDialog.requireView(), replyDialog.getString(R.string.add_photo_button)))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<ChooseImageDialog>(activity)?.isAdded == true })
        assertTrue(DetailScreens.tapText(DetailScreens.find<ChooseImageDialog>(activity)!!.requireView(), LocalizationManager.getLocalize("ImagePicker.library")))
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(picker.action == Intent.ACTION_GET_CONTENT)
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        type(reply.editTextComment, "Made it with mint")
        assertTrue(DetailScreens.tapText(replyDialog.requireView(), replyDialog.getString(R.string.send_button)))
        assertTrue(DetailScreens.waitFor { DetailScreens.serverGet(server, "posts/100/user-photos").toString().contains("Made it with mint") })
        assertTrue(DetailScreens.waitFor {
            DetailScreens.find<RecipeReplyDialog>(activity) == null && list.childCount == 1 &&
                DataBindingUtil.getBinding<ShapeableAvatarBinding>(list.getChildAt(0))!!.textViewTitle.text.toString() == "Made it with mint"
        })
    }
    @Test
    fun deleteConfirmedAfterTurningTheDeviceDeletesThePhoto() {
        val activity = DetailScreens.openRecipe(server, "Red lentil soup", DetailScreens.CEM)
        val tabs = (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout
        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.interactions")))
        val list = (DetailScreens.find<RecipeDetailTriersFragment>(activity)!!.binding as RecipeDetailTriersBinding).triersList
        assertTrue(DetailScreens.waitFor { list.childCount == 1 })
        Screens.tap(DataBindingUtil.getBinding<ShapeableAvatarBinding>(list.getChildAt(0))!!.textViewTitle)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<TriersDetailDialog>(activity)?.isAdded == true })
        Screens.tap(DetailScreens.find<TriersDetailDialog>(activity)!!.binding.menuIcon)
        Screens.clickPopupItem(LocalizationManager.getLocalize("MenuButton.delete"))
        assertTrue(DetailScreens.waitFor { DetailScreens.find<PhotoDeleteDialog>(activity)?.isAdded == true })

        // The device turns while the question is shown; "delete" on the question shown again still deletes the photo.
        val turned = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller").recreate().get() as FragmentActivity
        assertTrue(DetailScreens.waitFor { DetailScreens.find<PhotoDeleteDialog>(turned)?.isAdded == true })
        Screens.tap((DetailScreens.find<PhotoDeleteDialog>(turned)!!.binding as PhotoDeleteBinding).deleteButton)
        assertTrue(DetailScreens.waitFor { !DetailScreens.serverGet(server, "posts/100/user-photos").toString().contains("\"My try\"") })
    }

    @Test
    fun nextPhotoControlShowsTheNextPhoto() {
        // A second try of the recipe, by Ben.
        @Suppress("UNCHECKED_CAST")
        val photos = server.store().javaClass.getDeclaredField("userPhotos").apply { isAccessible = true }.get(server.store()) as MutableMap<Int, JsonObject>
        photos[700] = photos[600]!!.deepCopy().apply { addProperty("ID", 700); addProperty("user", 2); addProperty("content", "Ben's try"); add("comments", JsonArray()) }
        val activity = DetailScreens.openRecipe(server, "Red lentil soup")
        // The recipe tab's users' photos block counts the two tries and does not say it is empty.
        val block = DetailScreens.block(DetailScreens.find<RecipeDetailPageFragment>(activity)!!, "post_user_photos").itemView
        assertTrue(DetailScreens.shows(block, "2") && !DetailScreens.shows(block, LocalizationManager.getLocalize("RecipeDetail.userPhotoEmptyDescription")))
        val tabs = (DetailScreens.find<RecipeDetailFragment>(activity)!!.binding as RecipeDetailFragmentBinding).toolbarLayout
        assertTrue(DetailScreens.tapText(tabs.root, LocalizationManager.getLocalize("Recipe.interactions")))
        val list = (DetailScreens.find<RecipeDetailTriersFragment>(activity)!!.binding as RecipeDetailTriersBinding).triersList
        assertTrue(DetailScreens.waitFor { list.childCount == 2 })
        Screens.tap(DataBindingUtil.getBinding<ShapeableAvatarBinding>(list.getChildAt(0))!!.textViewTitle)
        assertTrue(DetailScreens.waitFor { DetailScreens.find<TriersDetailDialog>(activity)?.isAdded == true })
        val detail = DetailScreens.find<TriersDetailDialog>(activity)!!.binding
        // The next-photo arrow moves the pager on; then the previous-photo arrow shows in its place.
        assertTrue(DetailScreens.waitFor { detail.pager.adapter?.itemCount == 2 && detail.pager.currentItem == 0 && !detail.backIcon.isShown })
        Screens.tap(detail.shareIcon)
        assertTrue(DetailScreens.waitFor { detail.pager.currentItem == 1 && !detail.shareIcon.isShown })
        Screens.reachable(detail.backIcon, "")
    }

    /** Types into the field once a user can see it. */
}
