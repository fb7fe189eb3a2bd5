/*
 * Abstract component type that combines Hilt's activity-retained component with entry points for
 * activity-component builders and the retained lifecycle.
 */
package app.di2;

public abstract class FragmentComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
