// Stand-in for android-upload-service's multipart request (com.alexbbb.uploadservice, not served): posts the files and parameters with OkHttp on a background thread and reports to the registered receivers.
package com.alexbbb.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the request with OkHttp on a daemon thread and calls the registered receivers on the main
 * thread, where the library runs it in an Android service and broadcasts the status.
 */
public class MultipartUploadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String uploadId;
    private final String serverUrl;
    private final List<String[]> files = new ArrayList<>();
    private final List<String[]> parameters = new ArrayList<>();
    private int maxRetries;

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) {
        this.uploadId = uploadId;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest addFileToUpload(String path, String parameterName, String fileName, String contentType) {
        files.add(new String[] {path, parameterName, fileName, contentType});
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[] {name, value});
        return this;
    }

    /**
     * Drops the settings, so no upload notification is shown, unlike the library.
     */
    public MultipartUploadRequest setNotificationConfig(UploadNotificationConfig config) {
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public void startUpload() {
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            IOException failure = null;
            for (int attempt = 0; attempt <= maxRetries; attempt++) {
                try (Response response = CLIENT.newCall(buildRequest()).execute()) {
                    int code = response.code();
                    String body = response.body() != null ? response.body().string() : "";
                    main.post(() -> {
                        for (UploadServiceBroadcastReceiver receiver : UploadServiceBroadcastReceiver.REGISTERED) {
                            // Progress is reported only as 100 after the response arrives, not
                            // while the bytes are sent.
                            receiver.onProgress(uploadId, 100);
                            receiver.onCompleted(uploadId, code, body);
                        }
                    });
                    return;
                } catch (IOException e) {
                    failure = e;
                }
            }
            IOException error = failure;
            main.post(() -> {
                for (UploadServiceBroadcastReceiver receiver : UploadServiceBroadcastReceiver.REGISTERED) {
                    receiver.onError(uploadId, error);
                }
            });
        }, "upload-" + uploadId);
        worker.setDaemon(true);
        worker.start();
    }

    private Request buildRequest() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] parameter : parameters) {
            body.addFormDataPart(parameter[0], parameter[1]);
        }
        for (String[] file : files) {
            body.addFormDataPart(file[1], file[2], RequestBody.create(new File(file[0]), MediaType.parse(file[3])));
        }
        return new Request.Builder().url(serverUrl).post(body.build()).build();
    }
}
