/*
 * Carries one success flag: false with the no-argument constructor, otherwise the value given to
 * the constructor or the setter.
 */
package com.braderel.android.utils.events;

public class UploadCroutonEvent {
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public UploadCroutonEvent() {
    }

    public UploadCroutonEvent(boolean success) {
        this.success = success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
