package app.di2;

/**
 * Abstract view-scoped component. Subclasses implement the listed interfaces.
 */
public abstract class ViewComponentBase implements md.g_2, td.a_2 {
}
