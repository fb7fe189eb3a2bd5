/*
 * Collects a Boolean flow and moves the fragment's navigation controller up one step for each true
 * value; false values do nothing.
 */
package app.inappbrowser.hilt;

import com.braderel.android.ui.inappbrowser.InAppBrowserFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class FragmentNavigateUpCollector implements FlowCollector {
    public final InAppBrowserFragment fragment;

    public FragmentNavigateUpCollector(InAppBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public Object emit(Object o, Continuation continuation) {
        // Unboxing here means a null or non-Boolean value throws instead of reaching the typed
        // overload.
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean shouldNavUp, Continuation<? super Unit> continuation) {
		if (shouldNavUp) androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        // Returns Unit without suspending, so each value is handled before the collector returns.
        return Unit.INSTANCE;
    }
}
