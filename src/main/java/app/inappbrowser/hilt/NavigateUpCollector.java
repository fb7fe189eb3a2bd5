/*
 * Collects a Boolean flow for the bottom sheet and navigates up once for each true value; false
 * values pass without effect.
 */
package app.inappbrowser.hilt;

import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

public final class NavigateUpCollector implements FlowCollector {
    public final InAppBrowserBottomSheet sheet;

    public NavigateUpCollector(InAppBrowserBottomSheet sheet) {
        this.sheet = sheet;
    }

    @NotNull
    @Override
    public Object emit(Object o, Continuation continuation) {
        // Unboxing rejects null or non-Boolean values with an exception.
        return emit(((Boolean) o).booleanValue(), continuation);
    }

    public final Object emit(boolean shouldNavUp, Continuation<? super Unit> continuation) {
    	if (shouldNavUp) androidx.navigation.fragment.NavHostFragment.findNavController(sheet).navigateUp();
	    // Finishes without suspending, so the flow continues at once.
	    return Unit.INSTANCE;
    }
}
