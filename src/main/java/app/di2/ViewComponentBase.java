/*
 * Abstract marker type for Hilt's view-with-fragment component, with no members of its own.
 */
package app.di2;

public abstract class ViewComponentBase implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
