/*
 * Builds a multipart/form-data body in memory. getBody writes one part for each text field from
 * getParams, then one part for each file from getByteData. Each part opens with the boundary line,
 * and the body ends with the closing boundary. Subclasses fill in the two maps by overriding those
 * methods, and the listener gets the unparsed response with a cache entry taken from its headers.
 */
package com.android.volleynyt;

import com.android.volleynyt.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A request whose body is multipart/form-data: the text fields from getParams and the files from
 * getByteData. The listener receives the raw NetworkResponse.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * Fixed at construction from the clock; getBodyContentType and getBody both read this one
     * field, so the header and the body delimiters match.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    private Response.Listener<NetworkResponse> mListener;
    /**
     * Kept alongside Request's copy because deliverError is overridden to call this field
     * directly.
     */
    private Response.ErrorListener mErrorListener;
    private Map<String, String> mHeaders;

    /**
     * A POST with caller-supplied headers; the other constructor takes a method and leaves
     * mHeaders null.
     */
    public VolleyMultipartRequest(String url, Map<String, String> headers, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.mListener = listener;
        this.mErrorListener = errorListener;
        this.mHeaders = headers;
    }

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
        this.mErrorListener = errorListener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Null headers fall back to Request's empty map.
        return (mHeaders != null) ? mHeaders : super.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0) {
                textParse(dos, params, getParamsEncoding());
            }
            Map<String, DataPart> data = getByteData();
            if (data != null && data.size() > 0) {
                dataParse(dos, data);
            }
            // The closing delimiter is the boundary followed by "--". For a single field a=1 the
            // body reads "--B", the Content-Disposition line, a blank line, "1", then "--B--",
            // each ending in CRLF.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bos.toByteArray();
        } catch (IOException e) {
            // An encoding name from getParamsEncoding that the platform does not support lands
            // here as UnsupportedEncodingException, and the method then returns null.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return null;
    }

    /**
     * The files to send, by form field name.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Success carries the raw response plus the cache entry built from its headers; any
            // exception from that becomes a ParseError.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // Calls the stored listener directly, without the null check that Request.deliverError
        // has.
        mErrorListener.onErrorResponse(error);
    }

    private void textParse(DataOutputStream dataOutputStream, Map<String, String> params, String encoding) throws IOException {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            buildTextPart(dataOutputStream, entry.getKey(), entry.getValue(), encoding);
        }
    }

    private void dataParse(DataOutputStream dataOutputStream, Map<String, DataPart> data) throws IOException {
        for (Map.Entry<String, DataPart> entry : data.entrySet()) {
            buildDataPart(dataOutputStream, entry.getValue(), entry.getKey());
        }
    }

    private void buildTextPart(DataOutputStream dataOutputStream, String parameterName, String parameterValue, String encoding) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        // The header line goes through getBytes(encoding), so non-ASCII names keep all their
        // bytes; writeBytes would keep only the low byte of each char.
        dataOutputStream.write(("Content-Disposition: form-data; name=\"" + parameterName + "\"" + lineEnd).getBytes(encoding));
        dataOutputStream.writeBytes(lineEnd);
        dataOutputStream.write(parameterValue.getBytes(encoding));
        dataOutputStream.writeBytes(lineEnd);
    }

    private void buildDataPart(DataOutputStream dataOutputStream, DataPart dataFile, String inputName) throws IOException {
        dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
        // The file name is encoded with the params encoding, just as the field name is.
        dataOutputStream.write(("Content-Disposition: form-data; name=\"" + inputName + "\"; filename=\"" + dataFile.getFileName() + "\"" + lineEnd).getBytes(getParamsEncoding()));
        // The Content-Type line is written only for a non-blank type; the two-argument DataPart
        // constructor leaves the type null, so its part has none.
        if (dataFile.getType() != null && !dataFile.getType().trim().isEmpty()) {
            dataOutputStream.writeBytes("Content-Type: " + dataFile.getType() + lineEnd);
        }
        dataOutputStream.writeBytes(lineEnd);
        // File bytes are written unchanged, with no encoding applied.
        dataOutputStream.write(dataFile.getContent());
        dataOutputStream.writeBytes(lineEnd);
    }

    /**
     * One file part: the name sent as filename, its bytes and an optional MIME type; the
     * no-argument constructor leaves all three null.
     */
    public static class DataPart {
        private String fileName;
        private byte[] content;
        private String type;

        public DataPart() {
        }

        public DataPart(String name, byte[] data) {
            fileName = name;
            content = data;
        }

        public DataPart(String name, byte[] data, String mimeType) {
            fileName = name;
            content = data;
            type = mimeType;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
