package app.di2;

/**
 * Builder of the service component, as handed out by the singleton component.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
