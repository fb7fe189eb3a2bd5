package app.di2;

/**
 * Abstract fragment-scoped component. Subclasses must implement every listed interface.
 */
public abstract class FragmentComponentBase implements md.b_2, rd.a_2, rd.f_2, td.a_2 {
}
