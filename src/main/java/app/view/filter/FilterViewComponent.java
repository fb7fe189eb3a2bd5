package app.view.filter;

import com.braderel.android.view.CustomViewAuthor;

/**
 * Members-injection entry point of CustomViewAuthor, implemented by the view component.
 */
public interface FilterViewComponent {
    void injectCustomViewAuthor(CustomViewAuthor customViewAuthor);
}
