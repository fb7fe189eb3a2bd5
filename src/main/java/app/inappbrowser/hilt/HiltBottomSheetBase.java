/*
 * Adds Hilt support to the in-app browser bottom sheet: a lazily created fragment component, a
 * context wrapper that carries it, and one field injection into InAppBrowserBottomSheet. Both
 * onAttach overloads build the wrapper and then inject. getContext and the layout inflater hand
 * out the wrapped context, and view-model creation goes through Hilt's fragment factory. The
 * inject step casts this object to InAppBrowserBottomSheet and the component to
 * FragmentComponentImpl.
 */
package app.inappbrowser.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet;

import app.di2.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetBase extends BaseBottomSheet implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, then reused for the life of the instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag when the wrapper is built; getContext reads it after the sheet's own
     * context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that a thread passing the unlocked null test in componentManager sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBottomSheetBase() {
        super(R.layout.fragment_inapp_browser);
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, so later calls keep the context from the first
        // attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null and the flag is still false, so callers get null.
        // If the flag disabled the fix, a wrapper built earlier is still returned after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models bound in the fragment component and passes any
        // others to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to one run, although both onAttach overloads call this.
        if (!injected) {
            injected = true;
            InAppBrowserComponent bottomSheetComponent = ((InAppBrowserComponent) generatedComponent());

            ((FragmentComponentImpl) bottomSheetComponent).injectInAppBrowserBottomSheet(
                    UnsafeCasts.<InAppBrowserBottomSheet>unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this sheet get a context that wraps the inflater's own and carries
        // the Hilt component.
        return layoutInflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;

        // A wrapper kept from an earlier attach must point at the same activity; attaching to a
        // different activity fails here.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }
}
