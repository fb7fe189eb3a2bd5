/*
 * Click handler that forwards a tap to the fragment's ViewModel, choosing the call by the action
 * id fixed at construction.
 */
package app.deleteaccount;

import android.view.View;

import com.braderel.android.ui.menu.accountmanagement.DeleteAccountFragment;

// Action 0 navigates back, any other action deletes the account.
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int actionId;
    public final DeleteAccountFragment fragment;

    public DeleteAccountClickListener(DeleteAccountFragment deleteAccountFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every id other than 0, negative ids included, reaches deleteAccount.
        switch (this.actionId) {
            case 0:
                this.fragment.getViewModel().popBackStack();
                return;
            default:
                this.fragment.getViewModel().deleteAccount();
                return;
        }
    }
}
