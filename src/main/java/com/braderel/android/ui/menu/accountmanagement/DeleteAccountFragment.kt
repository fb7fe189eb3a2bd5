package com.braderel.android.ui.menu.accountmanagement

import androidx.fragment.app.viewModels
import app.deleteaccount.DeleteAccountBaseFragment

/** Account deletion screen: back closes it, the action button deletes the account. */
class DeleteAccountFragment : DeleteAccountBaseFragment() {

    override val viewModel: DeleteAccountViewModel by viewModels()
}
