/*
 * Adds Hilt support to the profile subscribe-notification dialog, which inflates the dialog's own
 * layout. It creates a fragment component once behind a lock and wraps the context with that
 * component. It injects the dialog a single time during attach. getContext, the layout inflater
 * and the view-model factory all use the Hilt-wrapped context or factory. The injection casts this
 * object to ProfileSubscribeNotificationDialog.
 */
package app.profile.hilt;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.profile.dialogs.notification.ProfileSubscribeNotificationDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileSubscribeDialogBase extends BaseBottomSheet implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and reused; it stays null before that.
     */
    public ContextWrapper contextWrapper;
    /**
     * The Hilt context-fix flag, read when the wrapper is made.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unsynchronized first check in componentManager is reliable across
     * threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ProfileSubscribeDialogBase() {
        // Passes the subscribe-notification layout resource to the base sheet.
        super(R.layout.dialog_subscribe_notification);
    }

    public final void ensureContextWrapper() {
        // A second attach does not replace the wrapper; onAttach(Activity) checks that the
        // activity matches instead.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // Double-checked locking gives one manager per dialog even under concurrent first calls.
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
        // Returns null while unattached unless the flag disables the fix, in which case an
        // already-built wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create bound view models and falls back to the default factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so a second attach callback skips injection.
        if (!injected) {
            injected = true;
            // The component is cast to the dialog's component type and then to
            // FragmentComponentImpl to reach the injector method.
            SubscribeDialogComponent dialogComponent = ((SubscribeDialogComponent) generatedComponent());

            ((FragmentComponentImpl) dialogComponent).injectProfileSubscribeNotificationDialog(
                    UnsafeCasts.<ProfileSubscribeNotificationDialog>unsafeCast(this)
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
        // The cloned inflater uses a wrapped context so views inflated here can reach the dialog's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;

        // A wrapper from an earlier attach must belong to the same activity, or this state check
        // fails.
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
