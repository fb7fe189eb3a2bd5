package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for the frame_container layout that keeps a linear content layout and a frame
 * layout as final fields. Instances come from inflate, which passes that layout id to
 * inflateInternal.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayoutAdContainer;

    /**
     * Arguments are positional: the frame layout comes first and the content layout second, the
     * reverse of the field declarations.
     */
    public FrameContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout frameLayoutAdContainer, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutAdContainer = frameLayoutAdContainer;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so both overloads produce the same kind
        // of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameContainerBinding) inflateInternal(inflater, R.layout.frame_container, root, attachToRoot, bindingComponent);
    }
}
