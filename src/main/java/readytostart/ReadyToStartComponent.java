package readytostart;

import com.braderel.android.ui.auth.register.readytostart.ReadyToStartFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ReadyToStartComponent extends readytostart_GeneratedInjector {
    void injectReadyToStartFragment(ReadyToStartFragment readyToStartFragment);
}
