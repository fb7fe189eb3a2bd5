package app.deleteaccount;

import com.braderel.android.ui.menu.accountmanagement.DeleteAccountFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface DeleteAccountComponent extends DeleteAccountFragment_GeneratedInjector {
    void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
