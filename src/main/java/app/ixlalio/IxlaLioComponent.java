package app.ixlalio;

import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface IxlaLioComponent extends IxlaLioFragment_GeneratedInjector {
    void injectIxlaLioFragment(IxlaLioFragment ixlaLioFragment);
}
