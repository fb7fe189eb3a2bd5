package app.authors;

import com.braderel.android.ui.menu.authors.AuthorsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface AuthorsComponent extends NetworkChangeListener {
    void injectAuthorsFragment(AuthorsFragment authorsFragment);
}
