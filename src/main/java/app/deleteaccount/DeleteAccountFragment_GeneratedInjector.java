package app.deleteaccount;

import com.braderel.android.ui.menu.accountmanagement.DeleteAccountFragment;

/**
 * Members-injection interface that the Hilt base of DeleteAccountFragment casts its generated component to;
 * the fragment component implements it through {@link DeleteAccountComponent}.
 */
public interface DeleteAccountFragment_GeneratedInjector {
    void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
