/*
 * Runs one Request over HttpURLConnection and wraps the result as an Apache HttpResponse for
 * BasicNetwork. performRequest merges the headers, opens a connection with the request's timeout,
 * sets the method and writes any body. It then reads the status, an entity over the response
 * stream and the first value of each header. Request properties must be set before the body is
 * written or the response code is read, since either of those opens the connection.
 */
package com.android.volleynyt.toolbox;

import com.android.volleynyt.AuthFailureError;
import com.android.volleynyt.Request;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * An HttpStack on HttpURLConnection.
 */
public class HurlStack implements HttpStack {
    private static final String HEADER_CONTENT_TYPE = "Content-Type";

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        HashMap<String, String> map = new HashMap<>();
        // Added first so that additionalHeaders, such as If-None-Match from BasicNetwork,
        // overwrite a request header of the same name.
        map.putAll(request.getHeaders());
        map.putAll(additionalHeaders);
        // A bad URL throws MalformedURLException here, which BasicNetwork turns into a
        // RuntimeException.
        URL parsedUrl = new URL(request.getUrl());
        HttpURLConnection connection = openConnection(parsedUrl, request);
        for (String headerName : map.keySet()) {
            connection.addRequestProperty(headerName, map.get(headerName));
        }
        // Runs after the header loop because writing a body opens the connection, and after that
        // no request properties can be added.
        setConnectionParametersForRequest(connection, request);
        // The version is fixed at HTTP/1.1, whatever the server replied with.
        ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
        // Sends the request if it has not been sent yet and blocks until the status line is read,
        // within the read timeout.
        int responseCode = connection.getResponseCode();
        // HttpURLConnection reports -1 when the reply is not valid HTTP; no HttpResponse reaches
        // BasicNetwork, so it raises NoConnectionError.
        if (responseCode == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        StatusLine responseStatus = new BasicStatusLine(protocolVersion, responseCode, connection.getResponseMessage());
        BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        // Without an entity, BasicNetwork reads an empty body.
        if (hasResponseBody(request.getMethod(), responseCode)) {
            response.setEntity(entityFromConnection(connection));
        }
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection files the status line under a null key, which is skipped; only the
            // first value of a repeated header is kept.
            if (header.getKey() != null) {
                response.addHeader(new BasicHeader(header.getKey(), header.getValue().get(0)));
            }
        }
        return response;
    }

    private static boolean hasResponseBody(int requestMethod, int responseCode) {
        // HEAD replies and 1xx, 204 and 304 statuses carry no body, so no entity is attached for
        // them.
        return requestMethod != Request.Method.HEAD
                && !(100 <= responseCode && responseCode < 200)
                && responseCode != HttpURLConnection.HTTP_NO_CONTENT
                && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED;
    }

    private static HttpEntity entityFromConnection(HttpURLConnection connection) {
        BasicHttpEntity entity = new BasicHttpEntity();
        InputStream inputStream;
        try {
            // getInputStream throws for error statuses such as 404 or 500, and the error stream
            // then supplies the body so BasicNetwork can keep it in the error response. That
            // stream may be null, which entityToBytes reads as empty.
            inputStream = connection.getInputStream();
        } catch (IOException ioe) {
            inputStream = connection.getErrorStream();
        }
        entity.setContent(inputStream);
        entity.setContentLength(connection.getContentLength());
        entity.setContentEncoding(connection.getContentEncoding());
        entity.setContentType(connection.getContentType());
        return entity;
    }

    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Applies the JVM-wide follow-redirects default to this one connection; subclasses can
        // override this method to build connections their own way.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        return connection;
    }

    private HttpURLConnection openConnection(URL url, Request<?> request) throws IOException {
        HttpURLConnection connection = createConnection(url);
        int timeoutMs = request.getTimeoutMs();
        // One value serves as both the connect and the read timeout; a timeout surfaces as
        // SocketTimeoutException, which BasicNetwork hands to the retry policy.
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        // Turns off HttpURLConnection's own caching; conditional headers come from Volley's cache
        // instead.
        connection.setUseCaches(false);
        connection.setDoInput(true);
        return connection;
    }

    static void setConnectionParametersForRequest(HttpURLConnection connection, Request<?> request) throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            // Uses POST only when a body exists; otherwise no method is set and
            // HttpURLConnection's default of GET applies. getBody is called twice on this path.
            case Request.Method.DEPRECATED_GET_OR_POST:
                if (request.getBody() != null) {
                    connection.setRequestMethod("POST");
                    addBodyIfExists(connection, request);
                }
                break;
            case Request.Method.GET:
                connection.setRequestMethod("GET");
                break;
            case Request.Method.DELETE:
                connection.setRequestMethod("DELETE");
                break;
            case Request.Method.POST:
                connection.setRequestMethod("POST");
                addBodyIfExists(connection, request);
                break;
            case Request.Method.PUT:
                connection.setRequestMethod("PUT");
                addBodyIfExists(connection, request);
                break;
            case Request.Method.HEAD:
                connection.setRequestMethod("HEAD");
                break;
            case Request.Method.OPTIONS:
                connection.setRequestMethod("OPTIONS");
                break;
            case Request.Method.TRACE:
                connection.setRequestMethod("TRACE");
                break;
            case Request.Method.PATCH:
                connection.setRequestMethod("PATCH");
                addBodyIfExists(connection, request);
                break;
            // An unknown method code is not an IOException, so it escapes BasicNetwork's catch
            // clauses.
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static void addBodyIfExists(HttpURLConnection connection, Request<?> request) throws IOException, AuthFailureError {
        byte[] body = request.getBody();
        if (body != null) {
            // Must come before getOutputStream, which refuses to give a writable stream otherwise.
            connection.setDoOutput(true);
            // The body's Content-Type is added here as its own property, after the merged headers.
            connection.addRequestProperty(HEADER_CONTENT_TYPE, request.getBodyContentType());
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(body);
            // Closing flushes the body; the reply is read later by getResponseCode.
            out.close();
        }
    }
}
