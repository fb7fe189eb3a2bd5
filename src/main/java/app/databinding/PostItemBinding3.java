/*
 * Binding for a post card that pushes data into its views: setItem stores a Post, sets dirty bit 1
 * and requests a rebind, and executeBindings then reads the post's title and author name and loads
 * both as HTML into the footer and author text views. Bit 2, set by invalidateAll, forces the same
 * refresh. The id table covers slots 3–9, while slots 0–2 are read directly by the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.Author;
import com.braderel.domain.model.Post;

import image.TextViewExtensionsKt;

public final class PostItemBinding3 extends PostItemBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Kept in this class rather than the superclass; the constructor fills it from slot 2.
     */
    public final AppCompatTextView authorName;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362684, 3);
        PostItemBinding3.sViewsWithIds.put(2131362676, 4);
        PostItemBinding3.sViewsWithIds.put(2131362682, 5);
        PostItemBinding3.sViewsWithIds.put(2131362647, 6);
        PostItemBinding3.sViewsWithIds.put(2131363750, 7);
        PostItemBinding3.sViewsWithIds.put(2131362661, 8);
        PostItemBinding3.sViewsWithIds.put(2131363761, 9);
    }

    public PostItemBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, PostItemBinding3.sViewsWithIds));
    }

    private PostItemBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0, the root, is passed as the CardView and slot 1 as the last text view; the
        // constructor then reaches them as container and footerText to clear their tags.
        super(bindingComponent, view, 0, (CardView) bindings[0], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.authorName = (AppCompatTextView) bindings[2];
        this.authorName.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a setItem that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Post post = this.post;
        // 0x3 covers bit 1 from setItem and bit 2 from invalidateAll; after construction the flags
        // are 2, so 2 & 3 = 2 and the views are refreshed even before any post is set.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            String s = null;
            String name = null;
            resolveNames: {
                // With a post, s becomes its title and name its author's name, or null when the
                // author is missing; with no post both stay null.
                if (post != null) {
                    s = post.getTitle();
                    final Author author = post.getAuthor();
                    if (author != null) {
                        name = author.getName();
                        break resolveNames;
                    }
                    name = null;
                }
                else {
                    name = s;
                    s = name;
                }
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                // Null strings are passed through as they are when the post or its author is
                // missing.
                TextViewExtensionsKt.loadHtmlWithoutMovement(this.authorName, name);
                TextViewExtensionsKt.loadHtmlWithoutMovement(this.footerText, s);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setItem(@Nullable final Post post) {
        // The field is set before the dirty bit, so the rebind that the bit schedules reads the
        // new post.
        this.post = post;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable routes here.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only variable id 4 is accepted; its value must be a Post or null, or the cast throws.
        if (4 == n) {
            this.setItem((Post)o);
        }
        else {
            b = false;
        }
        return b;
    }
}
