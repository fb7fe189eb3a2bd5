package app.authors;

import com.braderel.android.ui.menu.authors.AuthorsFragment;

/**
 * Members-injection interface that the Hilt base of AuthorsFragment casts its generated component to;
 * the fragment component implements it through {@link AuthorsComponent}.
 */
public interface NetworkChangeListener {
    void injectAuthorsFragment(AuthorsFragment authorsFragment);
}
