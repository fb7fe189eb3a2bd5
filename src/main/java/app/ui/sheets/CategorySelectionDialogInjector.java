package app.ui.sheets;

/**
 * The view HiltBottomSheet takes of its Hilt component before it calls the injector; SheetsComponent, which
 * the fragment component implements, extends it.
 */
public interface CategorySelectionDialogInjector {
}
