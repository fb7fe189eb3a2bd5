/*
 * Lets one class act as two different no-argument callbacks for SolleVikFragment, with the
 * behaviour fixed by the kind value given to the constructor.
 */
package app.sollevik;

import app.home.adapter.HomeBlockAdapter;
import com.braderel.android.ui.sollevik.SolleVikFragment;

/**
 * Callback of {@link SolleVikFragment}: kind 0 navigates back, any other kind creates the home block adapter.
 */
public final class SolleVikLambda implements kotlin.jvm.functions.Function0 {
    public final SolleVikFragment fragment;
    public final int kind;
    public SolleVikLambda(SolleVikFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                // findNavController requires the fragment to be hosted by navigation, and the
                // back-stack pop returns Unit.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                SolleVikFragment fragment = this.fragment;
                // A new adapter is made on every call. getValue on each lazy view model creates it
                // on first use, so the first invocation may construct both.
                return new HomeBlockAdapter(fragment.getPreferenceManager(), fragment,
                        fragment.calendarViewModelLazy.getValue(),
                        fragment.whatToCookTodayViewModelLazy.getValue(),
                        fragment.getNytAdManager(), fragment.getGenericListPoolManager());
        }
    }
}
