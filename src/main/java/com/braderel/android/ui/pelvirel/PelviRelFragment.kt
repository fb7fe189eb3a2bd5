/*
 * Shows one page of recipe books in a two-column grid. It starts from the BooksPage in its
 * arguments and then follows every booksPage the shared view model loads. Because the view model
 * is scoped to the parent fragment, both pages and the host see the same booksPage and state. A
 * tapped book goes through viewModel.onBookClicked, which posts NavigateToDetail, and the resumed
 * page's state observer opens the detail. The more menu either navigates to the bottom sheet with
 * the book or asks for confirmation before deleting it.
 */
package com.braderel.android.ui.pelvirel

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.FollowEmptyBinding
import com.braderel.android.R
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
import app.detail.MultiActionClickListener
import app.sollevik.DispatchingClickListener
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import androidx.appcompat.app.AlertDialog
import android.view.View
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import com.skydoves.powermenu.OnMenuItemClickListener
import com.braderel.domain.model.BooksPage
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.apienums.MessageType

/**
 * One page of the Books tab: the user's own recipe books (isBelongToUser) or the followed ones,
 * in a grid. It shares the host's view model.
 */
class PelviRelFragment : Hilt_PelviRelFragment(), BookClickListener {

    /**
     * requireParentFragment() makes this the host's instance rather than one per page, and it
     * throws if the page is not nested in a fragment.
     */
    override val viewModel: PelviRelViewModel by viewModels({ requireParentFragment() })

    /**
     * Read on first use, so the arguments must be set before initViews runs; requireArguments()
     * throws otherwise.
     */
    val args by lazy { PelviRelFragmentArgsFactory().fromBundle(requireArguments()) }

    val booksAdapter = BookClickHost()

    var lastVisibleItemPosition: Int = 0

    /** The followed page's empty state (RecipeBook.emptyFollowBookTitle), shown while no book is followed. */
    var followEmpty: FollowEmptyBinding? = null

    /**
     * Throws ClassCastException if the base class inflated a different binding.
     */
    val pelviRelBinding: PelviRelBinding
        get() = binding as PelviRelBinding

    /** The colours a book can take, for the bottom sheet. */
    val bookColors: List<BookColor>
        get() = viewModel.bookColors

    /**
     * The order matters: followEmpty is created before the first submitBooks, so that call already
     * sets its visibility.
     */
    override fun initViews() {
        booksAdapter.listener = this
        // Followed books show their owner instead of their recipe count.
        booksAdapter.showUsernameAsHeader = !args.isBelongToUser
        pelviRelBinding.recyclerViewBooks.apply {
            // Two spans per row; how many spans each item takes is left to GridSpanSizeLookup.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = GridSpanSizeLookup(this@PelviRelFragment)
            }
            adapter = booksAdapter
            addOnScrollListener(PelviRelScrollListener(this@PelviRelFragment))
        }
        if (!args.isBelongToUser) {
            // With attachToRoot true the empty view is added to this page's root; on the user's
            // own page followEmpty stays null and submitBooks skips it.
            followEmpty = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_list_base, pelviRelBinding.root as ViewGroup, true)
        }
        // Fills the grid from the arguments at once, without waiting for the view model to reload.
        submitBooks(args.data)
        // Only the user's own page creates books.
        pelviRelBinding.createBookButton.visibility = if (args.isBelongToUser) View.VISIBLE else View.GONE
        pelviRelBinding.createBookButton.setOnClickListener(DispatchingClickListener(this, 19))
    }

    override fun observeData() {
        // A null page (a failed load) is ignored, so the last list stays on screen.
        viewModel.booksPage.observe(viewLifecycleOwner) { page ->
            page?.let { submitBooks(it) }
        }
        // Both pages observe this same state, so each event is filtered. Only the user's page
        // shows create and update messages, which keeps them from appearing twice, and only the
        // resumed page opens a detail.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BookCreated -> if (args.isBelongToUser && state.message.isNotEmpty()) {
                    showMessage(MessageType.SUCCESS, state.message)
                }
                is NavigateToDetail -> if (isResumed) viewModel.openBookDetail(state.data)
                is BookUpdated -> if (args.isBelongToUser) pelviRelBinding.root.post {
                    showMessage(MessageType.SUCCESS, LocalizationManager.getLocalize("RecipeBookEdit.successMesage"))
                    val adapter = pelviRelBinding.recyclerViewBooks.adapter as BookClickHost
                    adapter.notifyItemChanged(adapter.currentList.indexOf(state.book))
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    /**
     * The own page shows userCollections, with null giving an empty list; the followed page shows
     * followingCollections.
     */
    private fun submitBooks(page: BooksPage) {
        booksAdapter.submitList(
            if (args.isBelongToUser) page.userCollections.orEmpty() else page.followingCollections
        )
        followEmpty?.root?.isVisible = page.followingCollections.isEmpty()
    }

    /**
     * Can be called before this page has a view, so it does nothing until the binding exists.
     */
    fun scrollToStart() {
        if (isInitializedBinding) {
            pelviRelBinding.recyclerViewBooks.smoothScrollToPosition(0)
        }
    }

    /** Opens the bottom sheet that creates a new book. */
    fun openCreateBook() {
        // A null book opens the sheet in create mode; bookColors is empty if no page has loaded
        // yet.
        navigate(
            PelviRelFragmentDirections.actionPelviRelFragmentToPelviRelBottomSheet(
                bookColors.toTypedArray(), null
            )
        )
    }

    /**
     * Only posts the event; the state observer decides whether to open the book.
     */
    override fun onBookClicked(book: UserCollection) {
        viewModel.onBookClicked(book)
    }

    /**
     * The more button of one of the user's books: a menu that edits the book in the bottom sheet
     * or deletes it after a confirmation.
     */
    override fun onMoreClicked(position: Int, book: UserCollection) {
        val menu = PowerMenuHelper(requireActivity(), 0.4F).apply {
            addEditItem()
            addRemoveItem()
        }.create()
        // Every item must be a CustomPowerMenuItem, or the cast throws.
        menu.setOnMenuItemClickListener(OnMenuItemClickListener<Any?> { _, item ->
            when ((item as CustomPowerMenuItem).menuItemType) {
                CustomPowerMenuItem.MenuItemType.EDIT -> navigate(
                    PelviRelFragmentDirections.actionPelviRelFragmentToPelviRelBottomSheet(
                        bookColors.toTypedArray(), book
                    )
                )
                CustomPowerMenuItem.MenuItemType.REMOVE -> confirmDelete(book)
                else -> {}
            }
        })
        // Returns null when the row is not laid out, and then the menu is anchored to the page
        // root.
        val anchor = pelviRelBinding.recyclerViewBooks.findViewHolderForAdapterPosition(position)?.itemView
        menu.showAtLocationAccordingToScreenHeight(anchor ?: pelviRelBinding.root)
    }

    /**
     * The message is the book's name; the positive button gets no listener from the builder.
     */
    private fun confirmDelete(book: UserCollection) {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(book.name)
            .setPositiveButton(LocalizationManager.getLocalize("MenuButton.delete"), null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // getButton only works after show(). Setting the listener on the button directly replaces
        // the dialog's own click handling, so the dialog no longer dismisses itself and closing it
        // is left to MultiActionClickListener, which receives it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(MultiActionClickListener(this, 12, book, dialog))
    }

    /**
     * Same path as onBookClicked.
     */
    override fun onClick(book: UserCollection) {
        viewModel.onBookClicked(book)
    }

    companion object {
        private val factory = PelviRelFragmentFactory()

        /**
         * Pages are created through the factory; args later reads isBelongToUser and data back
         * from the arguments.
         */
        fun newInstance(isBelongToUser: Boolean, data: BooksPage): PelviRelFragment =
            factory.newInstance(isBelongToUser, data)
    }
}
