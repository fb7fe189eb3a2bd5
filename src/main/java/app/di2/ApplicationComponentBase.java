/*
 * Abstract application-level component type that joins ApplicationComponent with Hilt entry points
 * for the fragment context fix, retained-component builders and service-component builders.
 */
package app.di2;

public abstract class ApplicationComponentBase implements ApplicationComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
