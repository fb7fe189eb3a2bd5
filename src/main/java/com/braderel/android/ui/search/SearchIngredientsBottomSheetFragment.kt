package com.braderel.android.ui.search

import app.search.ui.HiltSearchIngredientsSheetBase

/**
 * The ingredient sheet of the search screen.
 */
class SearchIngredientsBottomSheetFragment : HiltSearchIngredientsSheetBase()
