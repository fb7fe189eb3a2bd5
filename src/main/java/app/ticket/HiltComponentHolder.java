/*
 * Holds one shared TicketFragmentDirections instance, built with a null argument when the class
 * loads.
 */
package app.ticket;

public abstract class HiltComponentHolder {
    public static final TicketFragmentDirections instance = new TicketFragmentDirections(null);
}
