package app.home;

/**
 * The view RatingInfoDialogHiltBase takes of its Hilt component before it calls the injector; HomeComponent, which
 * the fragment component implements, extends it.
 */
public interface RatingInfoDialogComponent {
}
