package app.home;

import com.braderel.android.ui.home.HomeLiveNewsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HomeFragmentComponent extends CounterBindingBase {
    void injectHomeLiveNewsFragment(HomeLiveNewsFragment homeLiveNewsFragment);
}
