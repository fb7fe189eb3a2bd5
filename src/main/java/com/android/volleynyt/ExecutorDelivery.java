/*
 * Moves a request's outcome onto the delivery thread. postResponse and postError wrap the request
 * and a Response in a runnable and hand it to the executor. That runnable drops requests canceled
 * in the meantime, calls deliverResponse or deliverError, finishes the request unless the response
 * is intermediate, and then runs the optional follow-up.
 */
package com.android.volleynyt;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Delivers responses and errors on the handler's thread (the main looper for a queue made by
 * Volley.newRequestQueue).
 */
public class ExecutorDelivery implements ResponseDelivery {
    private final Executor mResponsePoster;

    public ExecutorDelivery(final Handler handler) {
        this.mResponsePoster = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    public ExecutorDelivery(Executor executor) {
        this.mResponsePoster = executor;
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        // Set on the posting thread before the runnable is queued, so the flag is already true
        // when RequestQueue.process checks it for a not-modified reply.
        request.markDelivered();
        this.mResponsePoster.execute(new ResponseDeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        // An error travels as a failed Response through the same runnable, so the cancel check and
        // finish apply to it as well; postError does not mark the request delivered.
        Response<?> response = Response.error(error);
        this.mResponsePoster.execute(new ResponseDeliveryRunnable(request, response, null));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class ResponseDeliveryRunnable implements Runnable {
        private final Request mRequest;
        private final Response mResponse;
        private final Runnable mRunnable;

        ResponseDeliveryRunnable(Request request, Response response, Runnable runnable) {
            this.mRequest = request;
            this.mResponse = response;
            this.mRunnable = runnable;
        }

        @Override
        public void run() {
            // A request canceled after posting gets no listener callback; it is only removed from
            // its queue.
            if (this.mRequest.isCanceled()) {
                this.mRequest.finish("canceled-at-delivery");
                return;
            }
            if (this.mResponse.isSuccess()) {
                this.mRequest.deliverResponse(this.mResponse.result);
            } else {
                this.mRequest.deliverError(this.mResponse.error);
            }
            // An intermediate response does not finish the request, so it stays in its queue's
            // current set.
            if (!this.mResponse.intermediate) {
                this.mRequest.finish("done");
            }
            // The follow-up runs after the listener, on the same delivery thread.
            if (this.mRunnable != null) {
                this.mRunnable.run();
            }
        }
    }
}
