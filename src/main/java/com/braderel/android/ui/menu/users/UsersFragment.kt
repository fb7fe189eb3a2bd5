package com.braderel.android.ui.menu.users

import androidx.fragment.app.viewModels
import app.databinding.EditorBinding
import app.callbacks.InjectableFragment

/**
 * Users found for the search text (search/users), opened from the search screen.
 */
class UsersFragment : InjectableFragment() {

    override val viewModel: UsersViewModel by viewModels()

    /** Searches users for the text in the search field. */
    fun applySearch() {
        viewModel.updateSearchText((binding as EditorBinding).searchField.text.toString())
        refreshUsers()
    }

    /** Loads the users for the view model's search text again. */
    fun refreshUsers() {
        viewModel.refreshUsers()
    }
}
