package com.braderel.android.ui.menu.users

import androidx.fragment.app.viewModels
import app.callbacks.InjectableFragment

/**
 * Users found for the search text (search/users), opened from the search screen.
 */
class UsersFragment : InjectableFragment() {

    override val viewModel: UsersViewModel by viewModels()
}
