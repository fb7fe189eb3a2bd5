/*
 * Derives cache metadata and the charset from response headers. parseCacheHeaders reads Date,
 * Cache-Control, Expires and ETag and turns them into soft and hard expiry times on the local
 * clock, using parseDateAsEpoch for the RFC 1123 dates. parseCharset pulls the charset parameter
 * out of Content-Type.
 */
package com.android.volleynyt.toolbox;

import com.android.volleynyt.Cache;
import com.android.volleynyt.NetworkResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HttpHeaderParser {
    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";
    private static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

    /**
     * The cache entry for a response, from its Date, Cache-Control, Expires and ETag headers; null
     * when the response must not be cached.
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        // When this map comes from BasicNetwork.convertHeaders, these lookups ignore case.
        Map<String, String> headers = response.headers;
        long serverDate = 0;
        long serverExpires = 0;
        long softExpire = 0;
        long finalExpire = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String headerValue = headers.get("Date");
        if (headerValue != null) {
            // An unparsable date yields 0, which the Expires branch below treats as if no Date
            // header were present.
            serverDate = parseDateAsEpoch(headerValue);
        }
        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            // Each token is trimmed and compared case-sensitively; a no-cache or no-store anywhere
            // returns null at once.
            String[] tokens = headerValue.split(",", 0);
            for (String token : tokens) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // A malformed number is ignored and keeps the earlier value, which is 0
                        // unless an earlier max-age parsed.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    // Removes the stale window, so the entry hard-expires the moment it goes soft.
                    mustRevalidate = true;
                }
            }
        }
        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = parseDateAsEpoch(headerValue);
        }
        String serverEtag = headers.get("ETag");
        // Cache-Control wins over Expires even without max-age, in which case softTtl is now and
        // the entry is stale at once. Example: "max-age=60, stale-while-revalidate=30" gives
        // softTtl now+60000 and ttl now+90000.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        // The response's own map object is stored, so changes to one show in the other.
        entry.responseHeaders = headers;
        return entry;
    }

    public static long parseDateAsEpoch(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
            // RFC 1123 dates are in GMT, and Locale.US makes the day and month names parse in
            // English.
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get(HEADER_CONTENT_TYPE);
        if (contentType != null) {
            // Example: "text/html; charset=UTF-8" splits into "text/html" and " charset=UTF-8",
            // and the loop from index 1 returns "UTF-8". The parameter name must be exactly the
            // lowercase "charset".
            String[] params = contentType.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    public static String parseCharset(Map<String, String> headers) {
        return parseCharset(headers, DEFAULT_CONTENT_CHARSET);
    }
}
