/*
 * Turns one Request into a NetworkResponse by sending it through the HttpStack inside a retry
 * loop. Each attempt adds an If-None-Match header from the request's cache entry, runs the stack,
 * copies the headers into a case-insensitive map and reads the body into bytes. A 304 is answered
 * from the cache entry and a 2xx returns the body. Timeouts and 401/403 go to the request's
 * RetryPolicy, which either lets the loop run another attempt or throws. A missing response, an
 * unreadable body or any other status fails at once.
 */
package com.android.volleynyt.toolbox;

import com.android.volleynyt.AuthFailureError;
import com.android.volleynyt.Cache;
import com.android.volleynyt.Network;
import com.android.volleynyt.NetworkError;
import com.android.volleynyt.NetworkResponse;
import com.android.volleynyt.NoConnectionError;
import com.android.volleynyt.Request;
import com.android.volleynyt.RetryPolicy;
import com.android.volleynyt.ServerError;
import com.android.volleynyt.TimeoutError;
import com.android.volleynyt.VolleyError;
import com.android.volleynyt.VolleyLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * A Network on an HttpStack: performs the request, retries by the request's policy, and turns
 * HTTP failures into Volley errors.
 */
public class BasicNetwork implements Network {
    /**
     * Does the actual HTTP exchange, and subclasses can reach it.
     */
    protected final HttpStack mHttpStack;

    public BasicNetwork(HttpStack httpStack) {
        this.mHttpStack = httpStack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // Taken once before the loop, so the elapsed time in every NetworkResponse covers all
        // attempts, including retries.
        long requestStart = System.currentTimeMillis();
        // Exits only by a return or a thrown error; a retry call that returns normally starts the
        // next attempt.
        while (true) {
            HttpResponse httpResponse = null;
            byte[] responseContents = null;
            Map<String, String> responseHeaders = Collections.emptyMap();
            try {
                // Built fresh for each attempt, so headers from an earlier attempt never carry
                // over.
                Map<String, String> headers = new HashMap<>();
                addCacheHeaders(headers, request.getCacheEntry());
                httpResponse = this.mHttpStack.performRequest(request, headers);
                StatusLine statusLine = httpResponse.getStatusLine();
                int statusCode = statusLine.getStatusCode();
                responseHeaders = convertHeaders(httpResponse.getAllHeaders());
                // A 304 has no body to read, so the answer is the cached copy, flagged as not
                // modified.
                if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    Cache.Entry entry = request.getCacheEntry();
                    if (entry == null) {
                        return new NetworkResponse(statusCode, null, responseHeaders, true,
                                System.currentTimeMillis() - requestStart);
                    }
                    // Merges the fresh headers into the entry's own map, so the cache entry itself
                    // is changed and a header sent both times takes the new value.
                    entry.responseHeaders.putAll(responseHeaders);
                    return new NetworkResponse(statusCode, entry.data, entry.responseHeaders, true,
                            System.currentTimeMillis() - requestStart);
                }
                if (httpResponse.getEntity() != null) {
                    responseContents = entityToBytes(httpResponse.getEntity());
                } else {
                    // An empty array rather than null shows that the body was read; the catch
                    // block treats null contents as a failure while reading.
                    responseContents = new byte[0];
                }
                if (statusCode < 200 || statusCode > 299) {
                    // Thrown after the body is read so that the catch below can still build an
                    // error response with the server's bytes and headers. For example, a 404 with
                    // a body ends as a ServerError carrying that body.
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, responseContents, responseHeaders, false,
                        System.currentTimeMillis() - requestStart);
            } catch (SocketTimeoutException e) {
                attemptRetryOnException(request, new TimeoutError());
            } catch (ConnectTimeoutException e) {
                attemptRetryOnException(request, new TimeoutError());
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                // No response object means the stack failed before any status came back.
                if (httpResponse == null) {
                    throw new NoConnectionError(e);
                }
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                VolleyLog.e("Unexpected response code %d for %s", statusCode, request.getUrl());
                NetworkResponse networkResponse = new NetworkResponse(statusCode, responseContents,
                        responseHeaders, false, System.currentTimeMillis() - requestStart);
                // Null contents at this point mean that reading the body failed.
                if (responseContents == null) {
                    throw new NetworkError(networkResponse);
                }
                // 401 and 403 are the only error statuses that are retried; every other non-2xx
                // status with a body fails at once.
                if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    attemptRetryOnException(request, new AuthFailureError(networkResponse));
                } else {
                    throw new ServerError(networkResponse);
                }
            }
        }
    }

    private static void attemptRetryOnException(Request<?> request, VolleyError exception) throws VolleyError {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        // Either returns, which lets performRequest's loop try again, or throws the given error to
        // end it.
        retryPolicy.retry(exception);
    }

    private void addCacheHeaders(Map<String, String> headers, Cache.Entry entry) {
        if (entry == null) {
            return;
        }
        // The ETag is the only validator sent; an entry without one adds no header.
        if (entry.etag != null) {
            headers.put("If-None-Match", entry.etag);
        }
    }

    private static byte[] entityToBytes(HttpEntity entity) throws IOException {
        InputStream in = entity.getContent();
        // HurlStack can hand over a null error stream, so a missing stream is read as an empty
        // body.
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            // Closed in finally, so the stream is released even when a read throws.
            in.close();
        }
    }

    protected static Map<String, String> convertHeaders(Header[] headers) {
        // Keys compare ignoring case, so "etag" and "ETag" find the same entry; when a header name
        // repeats, the last value wins.
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headers) {
            result.put(header.getName(), header.getValue());
        }
        return result;
    }
}
