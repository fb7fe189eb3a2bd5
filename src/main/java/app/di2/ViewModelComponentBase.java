package app.di2;

/**
 * Abstract view-model-scoped component that ViewModelFactoryMap extends with its provider map.
 */
public abstract class ViewModelComponentBase implements md.f_2, qd.h_2, td.a_2 {
}
