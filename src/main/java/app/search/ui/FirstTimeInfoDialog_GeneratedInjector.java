package app.search.ui;

/**
 * The view HiltDialogFragmentBase takes of its Hilt component before it calls the injector; SearchUiEntryPoint, which
 * the fragment component implements, extends it.
 */
public interface FirstTimeInfoDialog_GeneratedInjector {
}
