/*
 * Abstract binding for the expandable comment layout. It holds the container, separator, the
 * nested header binding, the expandable body text and the time, like and reply labels. Instances
 * come from inflate, which resolves R.layout.expandable_comment through
 * ViewDataBinding.inflateInternal and casts the result to this type. The subclass behind that
 * layout supplies the views to this constructor. The two image views it passes are accepted but
 * not kept as fields.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.NytExpandableTextView;

public abstract class ExpandableCommentBinding extends ViewDataBinding {

    //region Default Views
    public final FrameLayout container;
    public final View separator;
    /**
     * A nested binding for an included layout rather than a view, so its own views are reached
     * through it.
     */
    public final ShimmerBinding headerLayout;
    public final NytExpandableTextView textViewExpandable;
    public final TextView titleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView likeText;
    public final AppCompatTextView replyText;
    //endregion

    //region Initializer
    public ExpandableCommentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatImageView imageView16, AppCompatImageView imageView31, View separator, ShimmerBinding headerLayout, NytExpandableTextView textViewExpandable, TextView titleText, AppCompatTextView timeText, AppCompatTextView likeText, AppCompatTextView replyText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.separator = separator;
        this.headerLayout = headerLayout;
        this.textViewExpandable = textViewExpandable;
        this.titleText = titleText;
        this.timeText = timeText;
        this.likeText = likeText;
        this.replyText = replyText;
    }

    //endregion

    //region Layout Inflater Init
    @NonNull
    public static ExpandableCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component registered with DataBindingUtil.
        return ExpandableCommentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot takes effect only when root is non-null. With a null root, the views are
        // returned unattached and get no layout params from a parent.
        return (ExpandableCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expandable_comment, root, attachToRoot, bindingComponent);
    }
    //endregion

}
