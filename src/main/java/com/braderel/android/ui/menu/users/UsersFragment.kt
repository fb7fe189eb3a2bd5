/*
 * Shows the user search results. The search field starts with the view model's filter, and the
 * list is fed from usersState. A no-result view appears only when the list is empty and no
 * first-page load is running. The keyboard action and the third icon both go through handlers
 * built with kind 0 on this fragment. applySearch() stores the field text in the view model and
 * then reloads from the first page.
 */
package com.braderel.android.ui.menu.users

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.DispatchingClickListener
import app.callbacks.UserActionsHandler
import app.callbacks.ViewClickHandler
import app.ui.users.UserItemAdapter
import app.databinding.EditorBinding
import app.callbacks.InjectableFragment

/**
 * Users found for the search text (search/users), opened from the search screen.
 */
class UsersFragment : InjectableFragment() {

    override val viewModel: UsersViewModel by viewModels()

    private val usersAdapter: UserItemAdapter by lazy { UserItemAdapter(UserActionsHandler(this)) }

    override fun initViews() {
        super.initViews()
        val binding = binding as EditorBinding
        // Shows the search text the view model holds, so a recreated view keeps the last search.
        binding.searchField.setText(viewModel.filter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = usersAdapter
    }

    override fun initListeners() {
        super.initListeners()
        val binding = binding as EditorBinding
        binding.searchField.setOnEditorActionListener { view, _, _ ->
            ViewClickHandler(0, binding, this).invoke(view)
            // Returning true marks every editor action as handled.
            true
        }
        binding.thirdIcon.setOnClickListener(DispatchingClickListener(0, binding, this))
    }

    override fun observeData() {
        super.observeData()
        // The no-result view also checks loadingState, so an empty list during a first-page load
        // does not show it. This covers the empty state that refreshUsers() posts before loading.
        viewModel.usersState.observe(viewLifecycleOwner) { state ->
            usersAdapter.submitList(state.userList.toList())
            (binding as EditorBinding).layoutNoResult.visibility =
                if (state.userList.isEmpty() && viewModel.loadingState.value == false) View.VISIBLE else View.GONE
        }
    }

    /** Searches users for the text in the search field. */
    fun applySearch() {
        // The text must be stored before refreshUsers(), because the reload searches for the view
        // model's filter.
        viewModel.updateSearchText((binding as EditorBinding).searchField.text.toString())
        refreshUsers()
    }

    /** Loads the users for the view model's search text again. */
    fun refreshUsers() {
        viewModel.refreshUsers()
    }
}
