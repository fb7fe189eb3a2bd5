package com.braderel.android.ui.menu.accountsettings.email

import androidx.fragment.app.viewModels
import app.email.EmailFragmentBase

/** E-mail settings screen (layout email_fragment, bound to EmailViewModel). */
class EmailFragment : EmailFragmentBase() {

    override val viewModel: EmailViewModel by viewModels()
}
