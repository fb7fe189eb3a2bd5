package app.menu.di;

import com.braderel.android.ui.menu.MenuFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MenuComponent {
    void injectMenuFragment(MenuFragment menuFragment);
}
