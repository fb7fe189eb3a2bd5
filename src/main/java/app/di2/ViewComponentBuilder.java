package app.di2;

/**
 * Builder of the view component, as handed out by the activity component.
 */
public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
