/*
 * Carries one success flag, set by either constructor or the setter and read with isSuccess; it
 * defaults to false.
 */
package com.braderel.android.utils;

public class UploadCroutonEvent {

    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UploadCroutonEvent() {
    }

    public UploadCroutonEvent(boolean success) {
        this.success = success;
    }
}
