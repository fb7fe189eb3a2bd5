package com.braderel.android.models;

/**
 * A notification setting: its key and label; email and push hold the channel's text (empty when
 * the setting has no such channel), is_email and is_push whether the channel is on.
 */
public class Bildirim {
    String key;
    String label;
    String email;
    String push;
    boolean is_email;
    boolean is_push;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getEmail() {
        return email;
    }

    public String getPush() {
        return push;
    }

    public boolean isEmail() {
        return is_email;
    }

    public void setEmail(boolean email) {
        this.is_email = email;
    }

    public boolean isPush() {
        return is_push;
    }

    public void setPush(boolean push) {
        this.is_push = push;
    }
}
