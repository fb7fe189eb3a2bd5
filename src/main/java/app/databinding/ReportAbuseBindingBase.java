/*
 * Holds the report-abuse form's views as final fields together with a nullable view model
 * reference. A concrete subclass maps the layout and passes the button, edit text and progress bar
 * up through the constructor. It also supplies setViewModel, while getViewModel only returns the
 * field. The reason field's inverse listener reads the public mViewModel field directly from its
 * owner binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel;

/**
 * Binding of report_abuse_base: the reason field, the send button and the progress bar.
 */
public abstract class ReportAbuseBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Null until assigned, so callers of getViewModel and the inverse listener must handle null.
     */
    @Nullable
    public ReportAbuseViewModel mViewModel;

    protected ReportAbuseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, AppCompatEditText editText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable ReportAbuseViewModel viewModel);

    @Nullable
    public ReportAbuseViewModel getViewModel() {
        return mViewModel;
    }
}
