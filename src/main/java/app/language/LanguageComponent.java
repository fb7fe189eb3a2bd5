package app.language;

import com.braderel.android.ui.menu.changeLanguage.LanguageFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface LanguageComponent {
    void injectLanguageFragment(LanguageFragment languageFragment);
}
