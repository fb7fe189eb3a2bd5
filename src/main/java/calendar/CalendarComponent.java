package calendar;

import com.braderel.android.ui.home.viewholder.whattocook.HorizontalCalendarView;

/**
 * Members-injection entry point of HorizontalCalendarView, implemented by the view component.
 */
public interface CalendarComponent {
    void injectHorizontalCalendarView(HorizontalCalendarView horizontalCalendarView);
}
