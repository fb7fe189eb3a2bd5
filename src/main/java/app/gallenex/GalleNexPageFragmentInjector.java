package app.gallenex;

import com.braderel.android.ui.home.gallenex.GalleNexPageFragment;

/**
 * Members-injection interface that the Hilt base of GalleNexPageFragment casts its generated component to;
 * the fragment component implements it through {@link GalleNexComponent}.
 */
public interface GalleNexPageFragmentInjector {
    void injectGalleNexPageFragment(GalleNexPageFragment galleNexPageFragment);
}
