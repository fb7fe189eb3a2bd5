package app.auth.nav;

import com.braderel.android.ui.auth.MainAuthDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface AuthNavComponent extends MainAuthDialogInjector {
    void injectMainAuthDialog(MainAuthDialog mainAuthDialog);
}
