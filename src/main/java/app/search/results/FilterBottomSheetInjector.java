package app.search.results;

import com.braderel.android.ui.search.results.FilterBottomSheetFragment;

import app.session.PreferenceManager;

/**
 * Assigns the given PreferenceManager to the fragment's public field, replacing any earlier value.
 */
public abstract class FilterBottomSheetInjector {
  public static void injectPreferenceManager(FilterBottomSheetFragment fragment,
      PreferenceManager preferenceManager) {
    fragment.preferenceManager = preferenceManager;
  }
}
