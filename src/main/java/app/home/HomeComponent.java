package app.home;

import com.braderel.android.ui.home.RatingInfoDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HomeComponent extends RatingInfoDialogComponent {
    void injectRatingInfoDialog(RatingInfoDialog ratingInfoDialog);
}
