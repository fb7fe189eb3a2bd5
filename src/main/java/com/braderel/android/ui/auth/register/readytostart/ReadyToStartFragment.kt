package com.braderel.android.ui.auth.register.readytostart

import androidx.fragment.app.viewModels
import readytostart.ReadyToStartBaseFragment
import readytostart.ReadyToStartViewModel

/**
 * Last step of registration: greets the user with the chosen name and picture. The layout binds
 * vm.userName, vm.avatarResponse and the start button's vm.finishAuthFlow(), which returns the
 * auth result to the screen that started the flow.
 */
class ReadyToStartFragment : ReadyToStartBaseFragment() {

    override val viewModel: ReadyToStartViewModel by viewModels()
}
