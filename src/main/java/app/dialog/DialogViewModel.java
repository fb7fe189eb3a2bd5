/*
 * Empty view model for dialogs; it adds nothing to BaseViewModel.
 */
package app.dialog;

import com.braderel.android.core.BaseViewModel;

public final class DialogViewModel extends BaseViewModel {

    public DialogViewModel() {

    }
}
