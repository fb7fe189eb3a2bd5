/*
 * Sends a file as a multipart/form-data POST through Volley and parses the reply into a
 * JSONObject. Each constructor stores its fields first and then builds the entity once. The post
 * constructors add parent, content and token text parts. The profile constructor adds only a JPEG
 * binary part and the token. Volley later reads the content type and body from that single entity.
 * Parsing also clears an upload-progress preference and, when a context was given, posts an
 * UploadCroutonEvent reporting success or failure on the application event bus.
 */
package com.braderel.android.service;

import android.content.Context;
import android.widget.Toast;

import com.android.volleynyt.AuthFailureError;
import com.android.volleynyt.NetworkResponse;
import com.android.volleynyt.Request;
import com.android.volleynyt.Response;
import com.android.volleynyt.VolleyLog;
import com.android.volleynyt.toolbox.HttpHeaderParser;
import com.braderel.android.ApplicationClass;
import com.braderel.android.utils.events.UploadCroutonEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipartRequest extends Request<JSONObject> {

    /**
     * Built once at construction; getBodyContentType, getBody, getOutputStream and cancelRequest
     * all read this same entity.
     */
    private HttpEntity mHttpEntity;
    private Response.Listener<JSONObject> mListener;
    /**
     * Set only by the Context constructor; the other two leave it null, which skips the upload
     * event posts in parseNetworkResponse.
     */
    private Context ctx;

    /**
     * Post content
     */
    private String content;

    // Parent Post ID
    private String parentID;

    // Multipart form field names
    public static final String KEY_POST_PARENT = "post_parent";
    public static final String KEY_POST_CONTENT = "post_content";
    private static final String KEY_POST_FILE = "file";

    /**
     * Sent as the token text part by both entity builders.
     */
    private String token;
    private static final String KEY_TOKEN = "token";

    /**
     * filePart refers to the actual resource to upload
     */
    public MultipartRequest(String url, File filePart, String token, String parentID, String content,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {


        // The base Request receives only the method, URL and error listener; the success listener
        // is kept here and called from deliverResponse.
        super(Method.POST, url, errorListener);


        this.token = token;
        this.parentID = parentID;
        this.content = content;
        this.mListener = listener;

        // Must run after token, parentID and content are assigned, because the builder reads those
        // fields rather than parameters.
        mHttpEntity = buildMultipartEntity(filePart);
    }

    /**
     * filePart refers to the actual resource to upload
     */
    public MultipartRequest(Context context, String url, File filePart, String token, String parentID, String content,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {


        super(Method.POST, url, errorListener);


        this.token = token;
        this.parentID = parentID;
        this.content = content;
        // This is the only constructor that sets ctx, so only requests built with it post
        // UploadCroutonEvent results.
        this.ctx = context;
        this.mListener = listener;

        mHttpEntity = buildMultipartEntity(filePart);
    }


    /**
     * Profile upload: parentID and content stay null, and the profile builder does not read them.
     */
    public MultipartRequest(String url, File filePart, String token, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {


        super(Method.POST, url, errorListener);

        this.token = token;
        this.mListener = listener;

        mHttpEntity = buildMultipartEntityProfile(filePart);
    }

    /**
     * Adds the file under the file key plus three text parts, taking parentID, content and token
     * straight from the fields.
     */
    private HttpEntity buildMultipartEntity(File filePart) {

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        FileBody FilePart = new FileBody(filePart);

        builder.addPart(KEY_POST_FILE, FilePart);
        builder.addTextBody(KEY_POST_PARENT, parentID);
        builder.addTextBody(KEY_POST_CONTENT, content);
        builder.addTextBody(KEY_TOKEN, token);

        System.out.println("post_parent : " + parentID);
        System.out.println("post_content : " + content);

        return builder.build();
    }

    private HttpEntity buildMultipartEntityProfile(File filePart) {

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();


        try {
            // STRICT mode makes the builder write part headers in standard MIME form.
            builder.setMode(HttpMultipartMode.STRICT);
            // The file is always labelled image/jpeg with a fixed filename, whatever its real name
            // or type.
            builder.addBinaryBody(KEY_POST_FILE, filePart, ContentType.create("image/jpeg"),"deneme.jpeg");
            builder.addTextBody(KEY_TOKEN, token);
        }
        catch (Exception e){
            // If adding a part throws, a toast is shown using ctx and an entity is still built
            // from whatever parts were added before the failure.
            e.printStackTrace();
            Toast.makeText(ctx, "Cihazınızın işletim sistemi bu özelliği desteklemiyor. Lütfen işletim sistemi güncellemelerini takip edin.", Toast.LENGTH_SHORT).show();
        }

        return builder.build();
    }

    /**
     * Returns the multipart content type including the generated boundary, which must match the
     * body that getBody writes from the same entity.
     */
    @Override
    public String getBodyContentType() {
        return mHttpEntity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Serialises the whole entity into memory, so memory use grows with the file size. An
        // IOException is rethrown as AuthFailureError, the only checked exception getBody may
        // declare.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            mHttpEntity.writeTo(bos);
        } catch (IOException e) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
            throw new AuthFailureError("IOException writing to ByteArrayOutputStream", e);
        }
        return bos.toByteArray();
    }

    /**
     * Performs the same serialisation as getBody but returns the stream itself instead of a byte
     * array.
     */
    public ByteArrayOutputStream getOutputStream() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            mHttpEntity.writeTo(bos);
        } catch (IOException e) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
            throw new AuthFailureError("IOException writing to ByteArrayOutputStream", e);
        }
        return bos;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Hands the parsed object to the listener given at construction.
        mListener.onResponse(response);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Registers this request on the bus for the duration of parsing; the finally block
        // unregisters it on every return path.
        ApplicationClass.getEventBus().register(this);
        // parseOutcome records the outcome for the finally block: 0 means parsed, 1 means bad
        // charset, 2 means bad JSON.
        int parseOutcome = 0;
        try {
            // Any exception from clearing the upload flag is swallowed, so decoding still
            // proceeds.
            ApplicationClass.getmPrefsEditor(ctx).putBoolean("uploadProgress", false);
            ApplicationClass.getmPrefsEditor(ctx).commit();
        } catch (Exception e) {
        }

        try {
            // Decodes the bytes with the charset named in the response headers. For example, a
            // valid JSON body yields success with cache headers taken from the response, while an
            // HTML body throws JSONException and sets outcome 2.
            String json = new String(
                    response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            parseOutcome = 1;
            return Response.error(new com.android.volleynyt.ParseError(e));

        } catch (JSONException je) {
            parseOutcome = 2;
            return Response.error(new com.android.volleynyt.ParseError(je));
        } finally {
            // Notify listeners whether the upload succeeded
            if (parseOutcome == 0) {
                // Outcome 0 means parsing succeeded, so the event reports true; any exception from
                // posting it is ignored.
                if (ctx != null) {
                    try {
                        UploadCroutonEvent event = new UploadCroutonEvent();
                        event.setSuccess(true);
                        ApplicationClass.getEventBus().post(event);

                    } catch (Exception ignored) {
                    }
                }
            } else {
                // Outcomes 1 and 2 both report false, so listeners cannot tell a charset failure
                // from a JSON failure.
                if (ctx != null) {
                    try {
                        UploadCroutonEvent event = new UploadCroutonEvent();
                        event.setSuccess(false);
                        ApplicationClass.getEventBus().post(event);
                    } catch (Exception ignored) {
                    }
                }
            }
            // Runs on every path after the event is posted, balancing the register call at the
            // top.
            ApplicationClass.getEventBus().unregister(this);
        }

    }

    /**
     * Consumes the entity content and returns true; an IOException is printed and gives false. It
     * does not call the base Request's cancel.
     */
    public boolean cancelRequest() {
        try {
            mHttpEntity.consumeContent();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
