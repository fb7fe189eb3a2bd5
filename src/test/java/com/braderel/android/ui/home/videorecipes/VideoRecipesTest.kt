/*
 * Checks the home screen's video recipe carousels against a local ApiServer. Once the home list
 * holds the block with id latest, the helper block scrolls to a given block id and returns the
 * CarouselBinding of its VideoRecipeBlockViewHolder, which it reads by reflection. The test taps
 * the cakes block's action button, expects the post list screen and goes back with the back
 * dispatcher. It then looks up the latest block on whichever home fragment is current, reads the
 * posts on the first page and taps one. Finally it checks the post that RecipeDetailFragment
 * receives in its arguments.
 */
package com.braderel.android.ui.home.videorecipes

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.callbacks5.VideoRecipeBlockViewHolder
import app.databinding.CarouselBinding
import app.databinding.ListFragmentBinding
import app.list.SimpleListAdapter
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.home.HomeFragment
import com.braderel.android.ui.home.viewholder.VideoRecipesPageViewHolder
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.postlist.PostListsMainFragment
import com.braderel.domain.model.Post
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import start.Screens
import start.StartProgram

/** Home's video recipe blocks: pages of the block's posts; a post opens its recipe, the block's button its list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VideoRecipesTest {

    /**
     * Created in setUp and stopped in tearDown, so no server outlives a test.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The shown block holder with the title, scrolled into view. */
    private fun block(home: HomeFragment, id: String): CarouselBinding {
        // The caller must pass an id that is present in the home list; an unknown id gives -1, and
        // no holder is ever found for it.
        val position = home.homeAdapter.currentList.indexOfFirst { it.id == id }
        val list = (home.binding as ListFragmentBinding).recyclerView
        list.scrollToPosition(position)
        var holder: VideoRecipeBlockViewHolder? = null
        assertTrue(StartProgram.waitFor({
            holder = list.findViewHolderForAdapterPosition(position) as VideoRecipeBlockViewHolder?
            holder != null
        }, 10_000))
        // The binding is read by field name through reflection, so renaming that field in the
        // holder breaks this helper at run time rather than at compile time.
        return ReflectionHelpers.getField(holder, "binding")
    }

    /**
     * Takes the carousel pager's first child as its inner RecyclerView and adapter position 0 as
     * the first page; returns null while that page is not bound.
     */
    private fun firstPage(binding: CarouselBinding): VideoRecipesPageViewHolder? =
        (binding.viewPagerVideoRecipes.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as VideoRecipesPageViewHolder?

    @Test
    fun videoBlockPagesOpenTheRecipeAndTheList() {
        val activity = StartProgram.launch(server, false) as MainActivity
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))
        val home = Screens.current(activity) as HomeFragment
        assertTrue(StartProgram.waitFor({ home.homeAdapter.currentList.any { it.id == "latest" } }, 10_000))

        val cakes = block(home, "cakes")
        assertEquals("All cakes", cakes.actionButton.text.toString())
        Screens.tap(cakes.actionButton)
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is PostListsMainFragment }, 10_000))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is HomeFragment }, 10_000))

        // After going back, the home screen is read again from Screens.current instead of reusing
        // home, because the fragment shown now may be a different instance.
        val latest = block(Screens.current(activity) as HomeFragment, "latest")
        // A child count above zero means the page's rows are laid out, which tapWord needs in
        // order to find a title on screen.
        assertTrue(StartProgram.waitFor({ (firstPage(latest)?.binding?.recyclerView?.childCount ?: 0) > 0 }, 10_000))
        val posts = firstPage(latest)!!.binding.recyclerView
        assertEquals(listOf("Lemon cake", "Red lentil soup", "Stuffed peppers"),
            (posts.adapter as SimpleListAdapter).currentList.map { (it as Post).title })
        Screens.tapWord(posts, "Lemon cake")
        assertTrue(StartProgram.waitFor({ Screens.current(activity) is RecipeDetailFragment }, 10_000))
        // The detail screen receives the tapped Post itself under the post argument; 101 is the id
        // expected for the Lemon cake post.
        assertEquals(101, (Screens.current(activity)!!.requireArguments().get("post") as Post).id)
    }
}
