package app.view.filter;

/**
 * The view InjectableConstraintLayout takes of its Hilt component before it calls the injector; FilterViewComponent, which
 * the view component implements, extends it.
 */
public interface InjectableConstraintLayout_GeneratedInjector {
}
