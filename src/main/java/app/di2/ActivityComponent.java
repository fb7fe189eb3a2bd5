package app.di2;

import app.di.InjectionEntryPoint;
import app.recipedetail.ActivityInjector;

/**
 * Abstract activity-scoped component. A concrete subclass must implement every listed interface.
 */
public abstract class ActivityComponent implements ActivityInjector, InjectionEntryPoint, md.a_2, qd.a_2, rd.k_2, rd.r_2, td.a_2 {
}
