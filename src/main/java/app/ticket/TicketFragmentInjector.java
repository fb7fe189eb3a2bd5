/*
 * Sets a given video compressor directly into the ticket fragment's videoCompressorManager field.
 */
package app.ticket;

import app.support.VideoCompressor;

import com.braderel.android.ui.menu.contact.TicketFragment;

public abstract class TicketFragmentInjector {
    public static void injectVideoCompressorManager(TicketFragment ticketFragment, VideoCompressor videoCompressor) {
        ticketFragment.videoCompressorManager = videoCompressor;
    }
}
