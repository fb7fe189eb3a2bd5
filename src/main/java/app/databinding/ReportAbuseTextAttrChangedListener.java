/*
 * Copies the text typed into the reason field back into the view model's reason LiveData, which
 * completes the two-way binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel;

/**
 * Two-way binding callback for the reason field: writes edits into the view model's reason.
 */
public final class ReportAbuseTextAttrChangedListener implements InverseBindingListener {
    public final ReportAbuseBindingImpl owner;

    public ReportAbuseTextAttrChangedListener(ReportAbuseBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // getTextString gives the field's current text as a String, read before the null checks.
        String text = TextViewBindingAdapter.getTextString(owner.editText);
        ReportAbuseViewModel viewModel = owner.mViewModel;
        // A missing view model or a null reason LiveData turns the edit into a no-op, and nothing
        // is stored for later.
        if (viewModel != null) {
            MutableLiveData<String> reason = viewModel.getReason();
            if (reason != null) {
                reason.setValue(text);
            }
        }
    }
}
