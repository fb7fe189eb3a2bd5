package app.view.filter;

import com.braderel.android.view.CustomViewAuthor;

/**
 * Members-injection entry point of CustomViewAuthor, implemented by the view component.
 */
public interface FilterViewComponent extends InjectableConstraintLayout_GeneratedInjector {
    void injectCustomViewAuthor(CustomViewAuthor customViewAuthor);
}
