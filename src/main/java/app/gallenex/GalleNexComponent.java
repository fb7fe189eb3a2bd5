package app.gallenex;

import com.braderel.android.ui.home.gallenex.GalleNexPageFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface GalleNexComponent extends GalleNexPageFragmentInjector {
    void injectGalleNexPageFragment(GalleNexPageFragment galleNexPageFragment);
}
