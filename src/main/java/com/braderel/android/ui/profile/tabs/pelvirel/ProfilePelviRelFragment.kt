/*
 * The grid fragment forwards view-model book lists to BookClickHost and acts as its click
 * listener. onResume reloads the books when the view model's refreshBooks flag is set. A tap
 * navigates to the book detail with the book owner's id, or the view model's userId when the owner
 * is missing.
 */
package com.braderel.android.ui.profile.tabs.pelvirel

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PelviRelBinding
import app.pelvirel.BookClickHost
import app.pelvirel.BookClickListener
import app.profile.ProfileDialogActions
import com.braderel.domain.model.UserCollection
import ha.ProfilePelviRelFactory

/**
 * A profile's recipe books in a two-column grid; a tap opens the book.
 */
class ProfilePelviRelFragment : Hilt_ProfilePelviRelFragment(), BookClickListener {

    override val viewModel: ProfilePelviRelViewModel by viewModels()

    val booksAdapter = BookClickHost()

    override fun initViews() {
        super.initViews()
        // Set before the adapter is attached, so clicks reach this fragment from the first bind.
        booksAdapter.listener = this
        (binding as PelviRelBinding).recyclerViewBooks.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = booksAdapter
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel._pelviRel.observe(viewLifecycleOwner) { booksAdapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when refreshBooks is set.
        if (viewModel.refreshBooks) viewModel.getPelviRelList()
    }

    override fun onBookClicked(book: UserCollection) {
        // For example, a book whose user is null falls back to viewModel.userId as the owner id.
        navigate(ProfileDialogActions().actionGlobalRecipeBookDetailFragment(book, book.user?.id ?: viewModel.userId, book.id))
    }

    /**
     * More clicks do nothing on this screen.
     */
    override fun onMoreClicked(position: Int, book: UserCollection) {}

    /**
     * A plain click takes the same path as onBookClicked.
     */
    override fun onClick(book: UserCollection) {
        onBookClicked(book)
    }

    companion object {
        fun newInstance(userId: Int): ProfilePelviRelFragment = ProfilePelviRelFactory.newInstance(userId)
    }
}
