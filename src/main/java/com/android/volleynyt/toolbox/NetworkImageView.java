/*
 * An ImageView that fetches its picture through an ImageLoader once it knows its size. It then
 * shows the result, a default placeholder or an error image. setImageUrl and each layout pass call
 * loadImageIfNecessary. That method skips a fetch already under way for the same URL, cancels one
 * for a different URL, and clears the view when the URL is empty. A local bitmap stops URL loading
 * until the next setImageUrl. Detaching cancels the pending fetch.
 */
package com.android.volleynyt.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.android.volleynyt.VolleyError;

/**
 * An ImageView that loads its image from a URL through an ImageLoader. The optional
 * OnCompleteListener is told when the image has been set from the network.
 */
public class NetworkImageView extends ImageView {
    private String mUrl;
    private int mDefaultImageId;
    private int mErrorImageId;
    private ImageLoader mImageLoader;
    /**
     * The handle of the current fetch; it holds the URL that was asked for and can cancel the
     * fetch.
     */
    private ImageLoader.ImageContainer mImageContainer;
    private OnCompleteListener mOnCompleteListener;
    /**
     * While true, loadImageIfNecessary does nothing, so a later layout pass does not overwrite the
     * local bitmap.
     */
    private boolean mShowsLocalBitmap;

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        setImageUrl(url, imageLoader, null);
    }

    public void setImageUrl(String url, ImageLoader imageLoader, OnCompleteListener onCompleteListener) {
        this.mUrl = url;
        this.mShowsLocalBitmap = false;
        this.mImageLoader = imageLoader;
        this.mOnCompleteListener = onCompleteListener;
        // Runs outside a layout pass. If the view has no size yet, the load waits for onLayout.
        loadImageIfNecessary(false);
    }

    /**
     * Shows a bitmap from the device instead of a URL's image (null empties the view). A load
     * still under way is cancelled, and the view keeps the bitmap until a URL is set again.
     */
    public void setLocalImageBitmap(Bitmap bitmap) {
        this.mUrl = null;
        this.mShowsLocalBitmap = true;
        if (this.mImageContainer != null) {
            this.mImageContainer.cancelRequest();
            this.mImageContainer = null;
        }
        setImageBitmap(bitmap);
    }

    public void setDefaultImageResId(int defaultImage) {
        this.mDefaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        this.mErrorImageId = errorImage;
    }

    void loadImageIfNecessary(final boolean isInLayoutPass) {
        if (mShowsLocalBitmap) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        ScaleType scaleType = getScaleType();
        boolean wrapWidth = false;
        boolean wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == LayoutParams.WRAP_CONTENT;
        }
        boolean isFullyWrapContent = wrapWidth && wrapHeight;
        // An unmeasured view, for example 0×0 with match_parent params, waits for onLayout. A view
        // that wraps content on both sides loads at once because its size does not bound the
        // image.
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }
        // Cancels any earlier fetch so that its result cannot land after the view was cleared.
        if (TextUtils.isEmpty(this.mUrl)) {
            if (this.mImageContainer != null) {
                this.mImageContainer.cancelRequest();
                this.mImageContainer = null;
            }
            setDefaultImageOrNull();
            return;
        }
        if (this.mImageContainer != null && this.mImageContainer.getRequestUrl() != null) {
            // The same URL already requested: nothing to do, and repeated layout passes do not
            // refetch.
            if (this.mImageContainer.getRequestUrl().equals(this.mUrl)) {
                return;
            }
            this.mImageContainer.cancelRequest();
            // A different URL: the stale fetch is cancelled and the placeholder is shown until the
            // new image arrives.
            setDefaultImageOrNull();
        }
        // 0 leaves that side unbounded for the loader. For example, width 300 with wrap_content
        // height gives limits 300×0.
        int maxWidth = wrapWidth ? 0 : width;
        int maxHeight = wrapHeight ? 0 : height;
        this.mImageContainer = this.mImageLoader.get(this.mUrl, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (NetworkImageView.this.mErrorImageId != 0) {
                    setImageResource(NetworkImageView.this.mErrorImageId);
                }
            }

            @Override
            public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate) {
                // An immediate answer comes back synchronously, inside this call. During onLayout
                // the result is posted and replayed as non-immediate, so the image is set after
                // the layout pass.
                if (isImmediate && isInLayoutPass) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onResponse(response, false);
                        }
                    });
                    return;
                }
                // A null bitmap on an immediate call means the image is not yet available, so the
                // placeholder stands in until the real response.
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                    if (NetworkImageView.this.mOnCompleteListener != null) {
                        NetworkImageView.this.mOnCompleteListener.onComplete();
                    }
                } else if (NetworkImageView.this.mDefaultImageId != 0) {
                    setImageResource(NetworkImageView.this.mDefaultImageId);
                }
            }
        }, maxWidth, maxHeight, scaleType);
    }

    private void setDefaultImageOrNull() {
        if (this.mDefaultImageId != 0) {
            setImageResource(this.mDefaultImageId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout is usually the first time the size is known, so this call is what starts most
        // loads.
        loadImageIfNecessary(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.mImageContainer != null) {
            this.mImageContainer.cancelRequest();
            // The view is emptied as well, so a later attach runs a fresh load instead of being
            // skipped as the same URL.
            setImageBitmap(null);
            this.mImageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
