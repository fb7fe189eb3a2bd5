package app.authors;

import com.braderel.android.ui.menu.authors.AuthorsPageFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface AuthorsEntryPoint extends UiState {
    void injectAuthorsPageFragment(AuthorsPageFragment authorsPageFragment);
}
