package app.home;

/**
 * The view HomeFragmentHiltBase takes of its Hilt component before it calls the injector; HomeEntryPoint, which
 * the fragment component implements, extends it.
 */
public interface FontCallbacks {
}
