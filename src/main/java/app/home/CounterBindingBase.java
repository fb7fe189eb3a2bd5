package app.home;

/**
 * The view HomeLiveNewsFragmentHiltBase takes of its Hilt component before it calls the injector; HomeFragmentComponent, which
 * the fragment component implements, extends it.
 */
public interface CounterBindingBase {
}
