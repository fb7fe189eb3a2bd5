/*
 * Forwards upload progress reports to the ticket view model, posting each value into the model's
 * progress holder as it arrives.
 */
package app.ticket;

import app.logging.FileUploadRequest;

import com.braderel.android.ui.menu.contact.TicketViewModel;

public final class TicketProgressListener implements FileUploadRequest {
    public final TicketViewModel viewModel;

    public TicketProgressListener(TicketViewModel ticketViewModel) {
        this.viewModel = ticketViewModel;
    }

    @Override // app.logging.FileUploadRequest
    public void onProgress(double progress) {
        this.viewModel.getProgress().postValue(progress);
    }
}
