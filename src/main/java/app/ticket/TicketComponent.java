package app.ticket;

import com.braderel.android.ui.menu.contact.TicketFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface TicketComponent {
    void injectTicketFragment(TicketFragment ticketFragment);
}
