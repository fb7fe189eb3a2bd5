package app.dialog;

import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface DialogComponent {
    void injectConnectionErrorDialog(ConnectionErrorDialog connectionErrorDialog);
}
