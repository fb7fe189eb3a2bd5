package app.profile;

/**
 * The view ProfileFragmentBase takes of its Hilt component before it calls the injector; ProfileComponent, which
 * the fragment component implements, extends it.
 */
public interface ProfileFragmentInjector {
}
