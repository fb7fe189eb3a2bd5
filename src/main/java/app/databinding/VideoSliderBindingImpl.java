/*
 * Holds the views of a video item: a media player view, a YouTube player view, a ViewPager2 with
 * its indicator, two image views and one plain view. All are taken from the mapBindings array and
 * passed to the superclass. No data is bound: executeBindings only clears the dirty bit that
 * invalidateAll sets. setVariable accepts any id without storing it.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zhpan.indicator.IndicatorView;

public final class VideoSliderBindingImpl extends VideoPlayerItemBinding {
    /**
     * Fills slots 1 to 7 from view ids. Slot 0 is the root ConstraintLayout, found without this
     * map, and the constructor clears its tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362459, 1);
        viewIdMap.put(2131364242, 2);
        viewIdMap.put(2131364132, 3);
        viewIdMap.put(R.id.previousImage, 4);
        viewIdMap.put(2131364192, 5);
        viewIdMap.put(2131362835, 6);
        viewIdMap.put(2131363628, 7);
    }

    public VideoSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap.
    private VideoSliderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (PlayerView) bindings[1], (IndicatorView) bindings[6], (View) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (ViewPager2) bindings[5], (YouTubePlayerView) bindings[2]);
        // invalidateAll replaces this with 0x1 at the end of the constructor, and
        // hasPendingBindings stays true until the first executeBindings.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
