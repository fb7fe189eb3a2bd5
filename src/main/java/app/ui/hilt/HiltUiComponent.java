package app.ui.hilt;

import com.braderel.android.ui.detail.basetextentry.BaseTextEntryDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HiltUiComponent extends BaseTextEntryDialogInjector {
    void injectBaseTextEntryDialog(BaseTextEntryDialog baseTextEntryDialog);
}
