package app.authors;

import com.braderel.android.ui.menu.authors.AuthorsPageFragment;

/**
 * Members-injection interface that the Hilt base of AuthorsPageFragment casts its generated component to;
 * the fragment component implements it through {@link AuthorsEntryPoint}.
 */
public interface UiState {
    void injectAuthorsPageFragment(AuthorsPageFragment authorsPageFragment);
}
