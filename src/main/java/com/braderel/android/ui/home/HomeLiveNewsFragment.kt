package com.braderel.android.ui.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DetailBindingBase
import app.home.HomeFragmentBooleanCallback
import app.home.HomeFragmentChildAttachListener
import app.home.HomeFragmentColorProvider
import app.home.HomeFragmentScrollListener
import app.home.HomeLiveNewsFragmentHiltBase
import app.home.InterestedPostsViewModel
import app.list.SimpleListAdapter
import com.braderel.android.R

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

    companion object {
        @JvmField
        val classInitMarker: Int = 0
    }
}
