package app.menu.di;

import com.braderel.android.ui.menu.MenuFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MenuComponent extends MenuFragmentComponent {
    void injectMenuFragment(MenuFragment menuFragment);
}
