/*
 * Abstract data binding for the video player item layout. It holds final references to a Media3
 * PlayerView, a YouTubePlayerView, a ViewPager2, an IndicatorView and supporting image and shadow
 * views. Its inflate overloads build the concrete binding from R.layout.video_player_item.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zhpan.indicator.IndicatorView;

public abstract class VideoPlayerItemBinding extends ViewDataBinding {

    public final PlayerView exoPlayerView;

    public final IndicatorView path;

    public final View pathShadow;

    public final AppCompatImageView previousImage;

    public final AppCompatImageView previousImage2;

    public final ViewPager2 pager;

    public final YouTubePlayerView youtubePlayer;

    /**
     * Takes views from the concrete binding. Two AppCompatImageView parameters sit side by side,
     * so their order decides which becomes previousImage and which becomes previousImage2.
     */
    public VideoPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView exoPlayerView, IndicatorView path, View pathShadow,
            AppCompatImageView previousImage, AppCompatImageView previousImage2, ViewPager2 pager,
            YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayerView = exoPlayerView;
        this.path = path;
        this.pathShadow = pathShadow;
        this.previousImage = previousImage;
        this.previousImage2 = previousImage2;
        this.pager = pager;
        this.youtubePlayer = youtubePlayer;
    }

    @NonNull
    public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // returned binding's root view itself.
        return inflateInternal(inflater, R.layout.video_player_item, root, attachToRoot,
                bindingComponent);
    }
}
