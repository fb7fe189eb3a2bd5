/*
 * Injects the application component's PreferenceManager into CustomViewAuthor and
 * HorizontalCalendarView through their injector classes, calling the provider again for each
 * injection.
 */
package app.di2;

import com.braderel.android.ui.home.viewholder.whattocook.HorizontalCalendarView;
import com.braderel.android.view.CustomViewAuthor;

import app.session.PreferenceManager;
import app.view.filter.CustomViewAuthorInjector;
import calendar.HorizontalCalendarInjector;

public final class ViewComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent component;

    public ViewComponentImpl(
            AppComponent component) {

        this.component = component;
    }

    @Override
    public void injectCustomViewAuthor(CustomViewAuthor author) {
        CustomViewAuthorInjector.injectPreferenceManager(author, (PreferenceManager) component.preferenceManagerProvider.get());
    }

    @Override
    public void injectHorizontalCalendarView(HorizontalCalendarView view) {
        HorizontalCalendarInjector.injectPreferenceManager(view, (PreferenceManager) component.preferenceManagerProvider.get());
    }
}
