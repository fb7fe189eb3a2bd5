/*
 * Abstract data binding base for a status panel with an author avatar, a post image, status,
 * title, time and secondary texts, and a video play button. The short inflate passes the default
 * binding component to the long one. The long one delegates to ViewDataBinding.inflateInternal
 * with the panel layout and returns that layout's binding typed as this class. The subclass fills
 * the fields once through the constructor.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatusPanelBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageViewPostAuthorAvatar;

  @NonNull
  public final AppCompatImageView imageViewPost;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatImageView videoPlayButton;

  public StatusPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView imageViewPostAuthorAvatar, @NonNull AppCompatImageView imageViewPost,
      @NonNull TextView statusText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView timeText, @NonNull TextView secondaryText,
      @NonNull AppCompatImageView videoPlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPostAuthorAvatar = imageViewPostAuthorAvatar;
    this.imageViewPost = imageViewPost;
    this.statusText = statusText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.secondaryText = secondaryText;
    this.videoPlayButton = videoPlayButton;
  }

  @NonNull
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through, so any attaching is done by the inflater
    // rather than by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The component may be null, and the returned binding is typed as
    // StatusPanelBinding.
    return ViewDataBinding.<StatusPanelBinding>inflateInternal(inflater, R.layout.status_panel, root, attachToRoot, component);
  }
}
