package app.postlist;

/**
 * The view PostListFragmentBase takes of its Hilt component before it calls the injector; PostListComponent, which
 * the fragment component implements, extends it.
 */
public interface PostListFragmentInjector {
}
