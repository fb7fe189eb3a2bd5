package app.ui.hilt;

import com.braderel.android.ui.detail.basetextentry.BaseTextEntryDialog;

/**
 * Members-injection interface that the Hilt base of BaseTextEntryDialog casts its generated component to;
 * the fragment component implements it through {@link HiltUiComponent}.
 */
public interface BaseTextEntryDialogInjector {
    void injectBaseTextEntryDialog(BaseTextEntryDialog baseTextEntryDialog);
}
