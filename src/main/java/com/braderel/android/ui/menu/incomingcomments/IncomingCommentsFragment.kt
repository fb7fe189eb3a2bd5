package com.braderel.android.ui.menu.incomingcomments

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.incomingcomments.CommentsPagerAdapter
import app.ui.incomingcomments.IncomingCommentsFragmentBase
import app.ui.incomingcomments.IncomingCommentsPageListener
import app.ui.incomingcomments.IncomingCommentsViewModel
import com.braderel.domain.model.TabButton

/**
 * The incoming comments: a pager of comment pages. Nothing names other comment types, so it holds
 * one page, which loads the type a page takes when it is given none ("incoming").
 */
class IncomingCommentsFragment : IncomingCommentsFragmentBase() {
    override val viewModel: IncomingCommentsViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        val pager = ViewPager2(requireContext())
        (binding.root as ViewGroup).addView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pager.adapter = CommentsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, listOf(TabButton(null, null, 0, null)))
        pager.registerOnPageChangeCallback(IncomingCommentsPageListener(this))
        pager.setCurrentItem(viewModel.selectedTabPosition, false)
    }
}
