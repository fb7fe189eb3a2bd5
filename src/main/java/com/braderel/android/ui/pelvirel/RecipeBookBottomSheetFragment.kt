package com.braderel.android.ui.pelvirel

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.CarouselBinding2
import app.localization.LocalizationManager
import app.pelvirel.PelviRelAdapter
import app.pelvirel.RecipeBookBottomSheetFragmentArgs
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.UserCollection

/**
 * The bottom sheet that creates a recipe book, or edits one when a book is passed: its name, its
 * colour (a carousel) and whether it is private. The book goes back to the Books tab under
 * "createBookRequestKey" or "updateBookRequestKey" as "argBook".
 */
class RecipeBookBottomSheetFragment : Hilt_RecipeBookBottomSheetFragment() {

    override val viewModel: BaseViewModel by viewModels()

    private val args by lazy { RecipeBookBottomSheetFragmentArgs.fromBundle(requireArguments()) }

    private val colorsAdapter = PelviRelAdapter { position ->
        sheetBinding.carousel.smoothScrollToPosition(position)
    }

    val sheetBinding: CarouselBinding2
        get() = binding as CarouselBinding2

    fun recipeBookViewModel(): RecipeBookBottomSheetFragmentArgs = args

    override fun initViews() {
        val book = args.book
        sheetBinding.carousel.adapter = colorsAdapter
        colorsAdapter.setContentList(args.colors.toList())
        if (book != null) {
            sheetBinding.searchInput.setText(book.name)
            colorsAdapter.setBookTitle(book.name ?: "")
            sheetBinding.checkBox.isChecked = book.isPublic == 0
            val colorIndex = args.colors.indexOfFirst { it.color == book.color }
            if (colorIndex >= 0) sheetBinding.carousel.scrollToPosition(colorIndex)
        }
        colorsAdapter.lockVisible = sheetBinding.checkBox.isChecked
        sheetBinding.titleText.text = LocalizationManager.getLocalize("RecipeBookEdit.myBook")
    }

    override fun initListeners() {
        sheetBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            colorsAdapter.updateLockVisibility(isChecked, sheetBinding.carousel.currentItem)
        }
        sheetBinding.actionButton.setOnClickListener { onSaveClicked() }
    }

    /**
     * A new book is sent with -1 in its id and counts; an edited one keeps its id and follow
     * state. A checked box makes the book private (is_public 0).
     */
    fun onSaveClicked() {
        val name = sheetBinding.searchInput.text.toString()
        val visibility = if (!sheetBinding.checkBox.isChecked) 1 else 0
        val color = args.colors.getOrNull(sheetBinding.carousel.currentItem)?.color
        val book = args.book
        if (book != null) {
            navigateBackWithResult(
                null,
                bundleOf(
                    "argBook" to UserCollection(
                        book.id, name, visibility, 0, "", color, null, emptyList(), 0, book.isFollowing
                    )
                ),
                PelviRelHostFragment.UPDATE_BOOK_REQUEST_KEY
            )
        } else {
            navigateBackWithResult(
                null,
                bundleOf("argBook" to UserCollection(-1, name, visibility, -1, "", color, null, emptyList(), -1, false)),
                // A recipe's detail page opens the sheet with its own key ("createBook").
                requireArguments().getString("requestKey") ?: PelviRelHostFragment.CREATE_BOOK_REQUEST_KEY
            )
        }
    }
}
