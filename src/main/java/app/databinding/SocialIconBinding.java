package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one social-link icon. In SocialIconBindingImpl this image is also the
 * layout root.
 */
public abstract class SocialIconBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    public SocialIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }


}
