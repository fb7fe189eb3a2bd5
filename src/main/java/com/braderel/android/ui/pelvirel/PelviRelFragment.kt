package com.braderel.android.ui.pelvirel

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.localization.LocalizationManager
import app.databinding.PelviRelBinding
import app.pelvirel.BookClickHost
import app.pelvirel.BookClickListener
import app.pelvirel.BookCreated
import app.pelvirel.BookUpdated
import app.pelvirel.GridSpanSizeLookup
import app.pelvirel.NavigateToDetail
import app.pelvirel.PelviRelFragmentArgsFactory
import app.pelvirel.PelviRelFragmentDirections
import app.pelvirel.PelviRelFragmentFactory
import app.pelvirel.PelviRelScrollListener
import com.braderel.domain.model.BooksPage
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.apienums.MessageType

/**
 * One page of the Books tab: the user's own recipe books (isBelongToUser) or the followed ones,
 * in a grid. It shares the host's view model.
 */
class PelviRelFragment : Hilt_PelviRelFragment(), BookClickListener {

    override val viewModel: PelviRelViewModel by viewModels({ requireParentFragment() })

    val args by lazy { PelviRelFragmentArgsFactory().fromBundle(requireArguments()) }

    val booksAdapter = BookClickHost()

    var lastVisibleItemPosition: Int = 0

    val pelviRelBinding: PelviRelBinding
        get() = binding as PelviRelBinding

    /** The colours a book can take, for the bottom sheet. */
    val bookColors: List<BookColor>
        get() = viewModel.bookColors

    override fun initViews() {
        booksAdapter.listener = this
        // Followed books show their owner instead of their recipe count.
        booksAdapter.showUsernameAsHeader = !args.isBelongToUser
        pelviRelBinding.recyclerViewBooks.apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = GridSpanSizeLookup(this@PelviRelFragment)
            }
            adapter = booksAdapter
            addOnScrollListener(PelviRelScrollListener(this@PelviRelFragment))
        }
        submitBooks(args.data)
    }

    override fun observeData() {
        viewModel.booksPage.observe(viewLifecycleOwner) { page ->
            page?.let { submitBooks(it) }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BookCreated -> if (args.isBelongToUser && state.message.isNotEmpty()) {
                    showMessage(MessageType.SUCCESS, state.message)
                }
                is NavigateToDetail -> if (isResumed) viewModel.openBookDetail(state.data)
                is BookUpdated -> pelviRelBinding.root.post {
                    showMessage(MessageType.SUCCESS, LocalizationManager.getLocalize("RecipeBookEdit.successMesage"))
                    val adapter = pelviRelBinding.recyclerViewBooks.adapter as BookClickHost
                    adapter.notifyItemChanged(adapter.currentList.indexOf(state.book))
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    private fun submitBooks(page: BooksPage) {
        booksAdapter.submitList(
            if (args.isBelongToUser) page.userCollections.orEmpty() else page.followingCollections
        )
    }

    fun scrollToStart() {
        if (isInitializedBinding) {
            pelviRelBinding.recyclerViewBooks.smoothScrollToPosition(0)
        }
    }

    /** Opens the bottom sheet that creates a new book. */
    fun openCreateBook() {
        navigate(
            PelviRelFragmentDirections.actionPelviRelFragmentToPelviRelBottomSheet(
                bookColors.toTypedArray(), null
            )
        )
    }

    override fun onBookClicked(book: UserCollection) {
        viewModel.onBookClicked(book)
    }

    /** The more button of one of the user's books: edit it in the bottom sheet. */
    override fun onMoreClicked(position: Int, book: UserCollection) {
        navigate(
            PelviRelFragmentDirections.actionPelviRelFragmentToPelviRelBottomSheet(
                bookColors.toTypedArray(), book
            )
        )
    }

    override fun onClick(book: UserCollection) {
        viewModel.onBookClicked(book)
    }

    companion object {
        private val factory = PelviRelFragmentFactory()

        fun newInstance(isBelongToUser: Boolean, data: BooksPage): PelviRelFragment =
            factory.newInstance(isBelongToUser, data)
    }
}
