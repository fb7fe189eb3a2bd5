package app.ixlalio;

import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioFragment;

/**
 * Members-injection interface that the Hilt base of IxlaLioFragment casts its generated component to;
 * the fragment component implements it through {@link IxlaLioComponent}.
 */
public interface IxlaLioFragment_GeneratedInjector {
    void injectIxlaLioFragment(IxlaLioFragment ixlaLioFragment);
}
