// Stand-in for android-upload-service's notification settings (com.alexbbb.uploadservice, not served): they are only held.
package com.alexbbb.uploadservice;

import android.content.Intent;

/**
 * Only stores the settings; nothing reads them, unlike the library, which builds the upload
 * notification from them.
 */
public class UploadNotificationConfig {

    private int icon;
    private String title;
    private String inProgressMessage;
    private String completedMessage;
    private String errorMessage;
    private boolean clearOnAction;
    private boolean ringToneEnabled;
    private Intent clickIntent;

    public UploadNotificationConfig setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public UploadNotificationConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public UploadNotificationConfig setInProgressMessage(String message) {
        this.inProgressMessage = message;
        return this;
    }

    public UploadNotificationConfig setCompletedMessage(String message) {
        this.completedMessage = message;
        return this;
    }

    public UploadNotificationConfig setErrorMessage(String message) {
        this.errorMessage = message;
        return this;
    }

    public UploadNotificationConfig setClearOnAction(boolean clearOnAction) {
        this.clearOnAction = clearOnAction;
        return this;
    }

    public UploadNotificationConfig setRingToneEnabled(boolean enabled) {
        this.ringToneEnabled = enabled;
        return this;
    }

    public UploadNotificationConfig setClickIntent(Intent clickIntent) {
        this.clickIntent = clickIntent;
        return this;
    }
}
