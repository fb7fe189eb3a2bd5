/*
 * Abstract component type that bundles the calendar and filter-view component interfaces with
 * Hilt's view component.
 */
package app.di2;

import app.view.filter.FilterViewComponent;
import calendar.CalendarComponent;

public abstract class ActivityRetainedComponentBase implements CalendarComponent, FilterViewComponent, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
}
