package readytostart;

import com.braderel.android.ui.auth.register.readytostart.ReadyToStartFragment;

/**
 * Members-injection interface that the Hilt base of ReadyToStartFragment casts its generated component to;
 * the fragment component implements it through {@link ReadyToStartComponent}.
 */
public interface readytostart_GeneratedInjector {
    void injectReadyToStartFragment(ReadyToStartFragment readyToStartFragment);
}
