/*
 * Loads bitmaps for a URL and a size bound, answering from the ImageCache when it can and
 * otherwise sharing one ImageRequest among all callers that use the same key. Each get returns an
 * ImageContainer and calls its listener at once. On a miss, the container joins a
 * BatchedImageRequest kept in mInFlightRequests until the response arrives. The success or error
 * callback removes the batch and posts delivery to the main thread, where each waiting container's
 * listener gets the bitmap or the error. When the last container cancels, the underlying request
 * is cancelled.
 */
package com.android.volleynyt.toolbox;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView.ScaleType;

import com.android.volleynyt.Request;
import com.android.volleynyt.RequestQueue;
import com.android.volleynyt.Response;
import com.android.volleynyt.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads images through the queue, answering from the memory cache when it can and sharing one
 * request among all callers of the same URL and size. Call from the main thread.
 */
public class ImageLoader {
    private final RequestQueue mRequestQueue;
    private final ImageCache mCache;
    /**
     * Maps a cache key to its pending batch; an entry lives only from the first miss until the
     * response, the error or the last cancel.
     */
    private final HashMap<String, BatchedImageRequest> mInFlightRequests = new HashMap<>();
    /**
     * Bound to the main looper, so deliver always runs listeners on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface ImageCache {
        Bitmap getBitmap(String url);

        void putBitmap(String url, Bitmap bitmap);
    }

    public interface ImageListener extends Response.ErrorListener {
        void onResponse(ImageContainer response, boolean isImmediate);
    }

    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        this.mRequestQueue = queue;
        this.mCache = imageCache;
    }

    public boolean isCached(String requestUrl, int maxWidth, int maxHeight) {
        // Always checks the CENTER_INSIDE key, so a bitmap cached under another scale type is not
        // found here.
        return this.mCache.getBitmap(getCacheKey(requestUrl, maxWidth, maxHeight, ScaleType.CENTER_INSIDE)) != null;
    }

    public ImageContainer get(String requestUrl, ImageListener listener) {
        // Zero width and height mean no size limit, so the full-size image is requested.
        return get(requestUrl, listener, 0, 0);
    }

    public ImageContainer get(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight) {
        return get(requestUrl, imageListener, maxWidth, maxHeight, ScaleType.CENTER_INSIDE);
    }

    public ImageContainer get(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight, ScaleType scaleType) {
        final String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight, scaleType);
        Bitmap cachedBitmap = this.mCache.getBitmap(cacheKey);
        if (cachedBitmap != null) {
            // A hit has no key and no listener, so its cancelRequest does nothing and it gets no
            // later callback.
            ImageContainer container = new ImageContainer(cachedBitmap, requestUrl, null, null);
            imageListener.onResponse(container, true);
            return container;
        }
        ImageContainer imageContainer = new ImageContainer(null, requestUrl, cacheKey, imageListener);
        // On a miss, the listener is still called at once with a null bitmap; the real bitmap
        // follows with isImmediate false.
        imageListener.onResponse(imageContainer, true);
        BatchedImageRequest request = this.mInFlightRequests.get(cacheKey);
        if (request != null) {
            // A request for this key is already running, so this container just waits for its
            // result; two callers asking for the same URL and size share one fetch.
            request.addContainer(imageContainer);
            return imageContainer;
        }
        Request<Bitmap> newRequest = makeImageRequest(requestUrl, maxWidth, maxHeight, scaleType, cacheKey);
        this.mRequestQueue.add(newRequest);
        this.mInFlightRequests.put(cacheKey, new BatchedImageRequest(newRequest, imageContainer));
        return imageContainer;
    }

    protected Request<Bitmap> makeImageRequest(String requestUrl, int maxWidth, int maxHeight, ScaleType scaleType, final String cacheKey) {
        // Both callbacks capture the cache key, which is how the response finds its batch in
        // mInFlightRequests.
        return new ImageRequest(requestUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                onGetImageSuccess(cacheKey, response);
            }
        }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onGetImageError(cacheKey, error);
            }
        });
    }

    protected void onGetImageSuccess(String cacheKey, Bitmap response) {
        // Cached before the in-flight lookup, so the bitmap is kept even when every caller
        // cancelled and no batch remains.
        this.mCache.putBitmap(cacheKey, response);
        // Null when all containers cancelled, in which case no one is notified.
        BatchedImageRequest request = this.mInFlightRequests.remove(cacheKey);
        if (request != null) {
            request.mResponseBitmap = response;
            deliver(request);
        }
    }

    protected void onGetImageError(String cacheKey, VolleyError error) {
        BatchedImageRequest request = this.mInFlightRequests.remove(cacheKey);
        if (request != null) {
            request.mError = error;
            deliver(request);
        }
    }

    private void deliver(final BatchedImageRequest request) {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the batch has left mInFlightRequests, so a container whose
                // cancelRequest is called at this stage no longer finds the batch and is still
                // notified.
                for (ImageContainer container : request.mContainers) {
                    if (container.mListener == null) {
                        continue;
                    }
                    if (request.mError == null) {
                        // The bitmap is set on the container before its listener runs, so
                        // getBitmap inside onResponse already returns it.
                        container.mBitmap = request.mResponseBitmap;
                        container.mListener.onResponse(container, false);
                    } else {
                        container.mListener.onErrorResponse(request.mError);
                    }
                }
            }
        });
    }

    public class ImageContainer {
        private Bitmap mBitmap;
        private final ImageListener mListener;
        private final String mCacheKey;
        private final String mRequestUrl;

        public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
            this.mBitmap = bitmap;
            this.mRequestUrl = requestUrl;
            this.mCacheKey = cacheKey;
            this.mListener = listener;
        }

        public void cancelRequest() {
            // A container from a cache hit has no listener and never joined a batch, so there is
            // nothing to cancel.
            if (this.mListener == null) {
                return;
            }
            BatchedImageRequest request = ImageLoader.this.mInFlightRequests.get(this.mCacheKey);
            if (request != null && request.removeContainerAndCancelIfNecessary(this)) {
                // The last container left and the request was cancelled, so the key is freed and
                // the next get for it starts a new request.
                ImageLoader.this.mInFlightRequests.remove(this.mCacheKey);
            }
        }

        public Bitmap getBitmap() {
            return this.mBitmap;
        }

        public String getRequestUrl() {
            return this.mRequestUrl;
        }
    }

    private static class BatchedImageRequest {
        private final Request<?> mRequest;
        private Bitmap mResponseBitmap;
        private VolleyError mError;
        private final List<ImageContainer> mContainers = new ArrayList<>();

        BatchedImageRequest(Request<?> request, ImageContainer container) {
            this.mRequest = request;
            this.mContainers.add(container);
        }

        void addContainer(ImageContainer container) {
            this.mContainers.add(container);
        }

        boolean removeContainerAndCancelIfNecessary(ImageContainer container) {
            // Matched by identity, since ImageContainer does not override equals.
            this.mContainers.remove(container);
            if (this.mContainers.isEmpty()) {
                this.mRequest.cancel();
                return true;
            }
            return false;
        }
    }

    private static String getCacheKey(String url, int maxWidth, int maxHeight, ScaleType scaleType) {
        // Width 200 and height 100 give "#W200#H100#S", then the scale type's ordinal, then the
        // URL; the same URL at another size or scale type gets its own entry.
        return "#W" + maxWidth + "#H" + maxHeight + "#S" + scaleType.ordinal() + url;
    }
}
