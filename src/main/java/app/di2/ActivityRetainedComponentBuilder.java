package app.di2;

/**
 * Builder of the activity-retained component, as handed out by the singleton component.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
