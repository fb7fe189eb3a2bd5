package app.menu.di;

import com.braderel.android.ui.menu.MenuFragment;

/**
 * Members-injection interface that the Hilt base of MenuFragment casts its generated component to;
 * the fragment component implements it through {@link MenuComponent}.
 */
public interface MenuFragmentComponent {
    void injectMenuFragment(MenuFragment menuFragment);
}
