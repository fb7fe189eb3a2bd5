/*
 * Assigns a PreferenceManager to an existing HorizontalCalendarView by writing its field directly,
 * so it runs after the view is constructed.
 */
package calendar;

import app.session.PreferenceManager;
import com.braderel.android.ui.home.viewholder.whattocook.HorizontalCalendarView;

/**
 * Sets the injected field of HorizontalCalendarView.
 */
public abstract class HorizontalCalendarInjector {
    public static void injectPreferenceManager(HorizontalCalendarView instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }
}
