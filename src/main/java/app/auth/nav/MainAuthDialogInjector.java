package app.auth.nav;

import com.braderel.android.ui.auth.MainAuthDialog;

/**
 * Members-injection interface that the Hilt base of MainAuthDialog casts its generated component to;
 * the fragment component implements it through {@link AuthNavComponent}.
 */
public interface MainAuthDialogInjector {
    void injectMainAuthDialog(MainAuthDialog mainAuthDialog);
}
