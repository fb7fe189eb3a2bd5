package com.braderel.android.ui.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DetailBindingBase
import app.databinding.PostDetailBinding
import app.home.HomeFragmentBooleanCallback
import app.home.HomeFragmentChildAttachListener
import app.home.HomeFragmentColorProvider
import app.home.HomeFragmentScrollListener
import app.home.HomeLiveNewsFragmentHiltBase
import app.home.InterestedPostsViewModel
import app.list.SimpleListAdapter
import app.localization.LocalizationManager
import com.braderel.android.R
import com.braderel.domain.model.UserActivity

/**
 * The live feed under home: the recipes picked for the user, loaded page by page as the list
 * nears its end.
 */
class HomeLiveNewsFragment : HomeLiveNewsFragmentHiltBase() {

    override val viewModel: InterestedPostsViewModel by viewModels()

    override val binding: DetailBindingBase
        get() = super.binding as DetailBindingBase

    val activitiesAdapter: SimpleListAdapter by lazy { SimpleListAdapter(R.layout.user_activity_item) }

    /** The themed background used when the list is not filled. */
    val defaultBackgroundColor: Lazy<Any> = lazy(HomeFragmentColorProvider(this, 3))

    /** Lets the sheet that holds this list be dragged, or not. */
    var isBottomSheetDraggable: (Boolean) -> Unit = {}

    private val onExpandedChanged = HomeFragmentBooleanCallback(this, 0)

    private val onFilledChanged = HomeFragmentBooleanCallback(this, 1)

    override fun initViews() {
        binding.recyclerViewActivities.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewActivities.adapter = activitiesAdapter
        binding.recyclerViewActivities.addOnChildAttachStateChangeListener(HomeFragmentChildAttachListener(this))
        binding.recyclerViewActivities.addOnScrollListener(HomeFragmentScrollListener(this))
    }

    fun primaryClickAction(view: View) {
        onExpandedChanged(true)
    }

    fun secondaryClickAction(view: View) {
        onExpandedChanged(false)
        onFilledChanged(false)
    }

    /** An activity row the user likes: the filled icon and the liked label, without the count. */
    fun showLikedState(binding: PostDetailBinding) {
        binding.likeIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.post_like_icon_after_click)
        )
        binding.likeLabel.text = LocalizationManager.getLocalize("ActivitiesCell.likedLabel")
        binding.likeCount.visibility = View.GONE
    }

    /** An activity row the user does not like: the empty icon, the like count and the like label. */
    fun showUnlikedState(binding: PostDetailBinding, activity: UserActivity) {
        binding.likeIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.story_like_icon)
        )
        binding.likeCount.visibility = View.VISIBLE
        binding.likeCount.text = activity.likes.count.toString()
        binding.likeLabel.text = getString(R.string.common2)
    }

    /** The row shows the unliked state at once; the view model then removes the like. */
    fun removeLike(binding: PostDetailBinding, activity: UserActivity) {
        showUnlikedState(binding, activity)
        viewModel.dislikeActivity(activity)
    }

    /** The row shows the liked state at once; the view model then likes the row's activity. */
    fun addLike(binding: PostDetailBinding) {
        showLikedState(binding)
        binding.item?.let { viewModel.likeActivity(it) }
    }

    companion object {
        @JvmField
        val classInitMarker: Int = 0
    }
}
