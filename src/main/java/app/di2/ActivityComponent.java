/*
 * Abstract activity-level component type that combines ActivityInjector and InjectionEntryPoint
 * with Hilt's activity component and its entry points for default view-model factories and for
 * fragment and view component builders.
 */
package app.di2;

import app.di.InjectionEntryPoint;
import app.recipedetail.ActivityInjector;

public abstract class ActivityComponent implements ActivityInjector, InjectionEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
