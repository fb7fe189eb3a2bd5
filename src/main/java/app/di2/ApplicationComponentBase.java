package app.di2;

/**
 * Abstract application-level component. Subclasses must implement every listed interface.
 */
public abstract class ApplicationComponentBase implements ApplicationComponent, nd.a_2, rd.d_2, rd.n_2, td.a_2 {
}
