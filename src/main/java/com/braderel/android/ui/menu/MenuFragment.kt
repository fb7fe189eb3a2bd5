package com.braderel.android.ui.menu

import androidx.fragment.app.viewModels
import app.databinding.MenuFragmentBinding
import app.menu.di.HiltMenuFragment
import app.menu.di.MenuResponseHandler
import app.premium.state.PremiumStateManager
import android.view.View
import app.localization.LocalizationManager
import app.menu.di.MenuFragmentDirections
import com.braderel.android.R
import com.braderel.android.ext.safeCollectWithLifecycle
import com.braderel.domain.model.response.HomePageDynamicDataResponse
import hamburgermenu.HamburgerMenuAdapter
import javax.inject.Inject

/**
 * The menu tab: the profile row (the profile for signed-in users, the auth flow for others) with
 * the premium badge, and the server-driven menu rows, each opening its deeplink.
 */
class MenuFragment : HiltMenuFragment() {

    @Inject
    lateinit var premiumStateManager: PremiumStateManager

    override val viewModel: MenuViewModel by viewModels()

    private val menuAdapter: HamburgerMenuAdapter by lazy {
        HamburgerMenuAdapter().apply { onMenuItemClicked = viewModel::onMenuItemClicked }
    }

    private fun menuBinding(): MenuFragmentBinding = binding as MenuFragmentBinding

    override fun initViews() {
        super.initViews()
        val binding = menuBinding()
        binding.recyclerViewMenu.adapter = menuAdapter
        showUserName()
    }

    /** The name row shows the signed-in user's name, or to a guest the sign-in word; a sign-in started here ends back on this screen. */
    private fun showUserName() {
        menuBinding().textViewUserName.text = if (viewModel.preferenceManager.isLogin()) {
            viewModel.preferenceManager.profile?.displayName.orEmpty()
        } else {
            getString(R.string.menu_sign_in)
        }
    }

    override fun authFlowSucceed() {
        showUserName()
        super.authFlowSucceed()
    }

    override fun initListeners() {
        super.initListeners()
        // Signed-in users open their profile; everyone else starts the auth flow.
        menuBinding().layoutProfile.setOnClickListener {
            if (viewModel.preferenceManager.isLogin()) {
                navigate(MenuFragmentDirections.actionGlobalProfileFragment())
            } else {
                startAuthFlow()
            }
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.menuItems.observe(viewLifecycleOwner) { menuAdapter.submitList(it) }
        viewModel.dynamicData.observe(viewLifecycleOwner) { MenuResponseHandler(this, 0).invoke(it) }
        viewModel.busEvent.observe(viewLifecycleOwner) { MenuResponseHandler(this, 1).invoke(it) }
        premiumStateManager.premiumState.safeCollectWithLifecycle(viewLifecycleOwner) { isPremium ->
            // The badge shows only for a premium user who is signed in.
            val binding = menuBinding()
            binding.textViewIsPremium.text = LocalizationManager.getLocalize("General.isPremiumBadge")
            binding.textViewIsPremium.visibility =
                if (isPremium && viewModel.preferenceManager.isLogin()) View.VISIBLE else View.GONE
        }
    }

    fun updateDynamicData(response: HomePageDynamicDataResponse) {
        viewModel.updateMenu(response)
    }
}
