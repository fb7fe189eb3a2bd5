/*
 * Runs requests on a fixed pool of threads. add registers the request in the current set, numbers
 * it, starts the pool if none is running and submits process. process answers from an unexpired
 * cache entry that parses successfully, or else calls the network, stores any cache entry and
 * posts the outcome through the delivery. The delivery or process calls finish, which removes the
 * request from the set. stop keeps tasks that never ran, so the next start submits them again.
 */
package com.android.volleynyt;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs requests on a pool of network threads: a fresh cache entry answers a cacheable request,
 * anything else goes to the network, and the result is handed to the delivery.
 */
public class RequestQueue {
    private static final int DEFAULT_NETWORK_THREAD_POOL_SIZE = 4;

    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    /**
     * Sequence numbers start at 1, since incrementAndGet is applied to 0.
     */
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();
    /**
     * Requests added but not yet finished; guarded by its own lock, separate from the queue's.
     */
    private final Set<Request<?>> mCurrentRequests = new HashSet<>();
    /**
     * Tasks that shutdownNow took back from a stopped pool, waiting for the next start.
     */
    private final List<Runnable> mPendingTasks = new ArrayList<>();
    private final Cache mCache;
    private final Network mNetwork;
    private final ResponseDelivery mDelivery;
    private final int mThreadPoolSize;
    /**
     * Null before start and after stop; read and written only while holding the queue's lock.
     */
    private ExecutorService mExecutor;

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery) {
        this.mCache = cache;
        this.mNetwork = network;
        this.mThreadPoolSize = threadPoolSize;
        this.mDelivery = delivery;
    }

    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        this(cache, network, threadPoolSize, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(Cache cache, Network network) {
        this(cache, network, DEFAULT_NETWORK_THREAD_POOL_SIZE);
    }

    public synchronized void start() {
        // Calling stop first means a repeated start does not leave an old pool running; the old
        // pool's queued tasks move to the new one.
        stop();
        this.mCache.initialize();
        this.mExecutor = Executors.newFixedThreadPool(this.mThreadPoolSize);
        for (Runnable task : this.mPendingTasks) {
            this.mExecutor.execute(task);
        }
        this.mPendingTasks.clear();
    }

    public synchronized void stop() {
        if (this.mExecutor != null) {
            // shutdownNow returns the tasks that had not started and interrupts running ones; the
            // returned tasks are kept for resubmission.
            this.mPendingTasks.addAll(this.mExecutor.shutdownNow());
            this.mExecutor = null;
        }
    }

    public int getSequenceNumber() {
        return this.mSequenceGenerator.incrementAndGet();
    }

    public Cache getCache() {
        return this.mCache;
    }

    /**
     * Only sets each matching request's cancel flag; it is removed from the set later, when
     * process or the delivery runnable sees the flag.
     */
    public void cancelAll(RequestFilter filter) {
        synchronized (this.mCurrentRequests) {
            for (Request<?> request : this.mCurrentRequests) {
                if (filter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // Tags are compared by identity, not equals, so the caller must pass the same
                // object it gave to setTag.
                return request.getTag() == tag;
            }
        });
    }

    /**
     * The request joins the current set before it is numbered and submitted, so cancelAll can
     * reach it before process runs.
     */
    public <T> Request<T> add(final Request<T> request) {
        request.setRequestQueue(this);
        synchronized (this.mCurrentRequests) {
            this.mCurrentRequests.add(request);
        }
        request.setSequence(getSequenceNumber());
        ExecutorService executor;
        // Holds the same lock as start and stop, so checking for a pool and reading it happen
        // together.
        synchronized (this) {
            if (this.mExecutor == null) {
                start();
            }
            executor = this.mExecutor;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                process(request);
            }
        });
        return request;
    }

    /**
     * Runs on a pool thread. A request canceled before it starts is finished with no callback. An
     * error thrown inside the try is posted as an error. A failed parse of a cache hit falls
     * through to the network.
     */
    private void process(Request<?> request) {
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        if (request.shouldCache()) {
            Cache.Entry entry = this.mCache.get(request.getCacheKey());
            // A missing or expired entry goes straight to the network.
            if (entry != null && !entry.isExpired()) {
                request.setCacheEntry(entry);
                Response<?> response = request.parseNetworkResponse(new NetworkResponse(entry.data, entry.responseHeaders));
                if (response.isSuccess()) {
                    this.mDelivery.postResponse(request, response);
                    return;
                }
            }
        }
        long startTimeMs = System.currentTimeMillis();
        try {
            NetworkResponse networkResponse = this.mNetwork.performRequest(request);
            // A not-modified reply for a request that already had a response delivered ends it
            // without a second callback.
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                return;
            }
            Response<?> response = request.parseNetworkResponse(networkResponse);
            // The entry is stored before the outcome is posted, so by the time the listener runs
            // the cache already holds it.
            if (request.shouldCache() && response.cacheEntry != null) {
                this.mCache.put(request.getCacheKey(), response.cacheEntry);
            }
            if (response.isSuccess()) {
                this.mDelivery.postResponse(request, response);
            } else {
                this.mDelivery.postError(request, request.parseNetworkError(response.error));
            }
        } catch (VolleyError volleyError) {
            // The time counts from just before performRequest, so it includes parsing when the
            // error comes from there.
            volleyError.setNetworkTimeMs(System.currentTimeMillis() - startTimeMs);
            this.mDelivery.postError(request, request.parseNetworkError(volleyError));
        } catch (Exception e) {
            VolleyLog.e(e, "Unhandled exception %s", e.toString());
            VolleyError volleyError = new VolleyError(e);
            volleyError.setNetworkTimeMs(System.currentTimeMillis() - startTimeMs);
            this.mDelivery.postError(request, volleyError);
        }
    }

    <T> void finish(Request<T> request) {
        // Removing a request that is not in the set does nothing, so a repeated finish is
        // harmless.
        synchronized (this.mCurrentRequests) {
            this.mCurrentRequests.remove(request);
        }
    }
}
