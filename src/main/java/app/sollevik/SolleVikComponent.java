package app.sollevik;

import com.braderel.android.ui.sollevik.SolleVikFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SolleVikComponent extends SolleVik {
    void injectSolleVikFragment(SolleVikFragment solleVikFragment);
}
