/*
 * Abstract view-model component type that also exposes Hilt's entry point for the view-model
 * factory maps.
 */
package app.di2;

public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
