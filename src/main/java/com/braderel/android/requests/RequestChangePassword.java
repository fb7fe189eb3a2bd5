/*
 * Carries the session token, the current password and the new password with its repeat, each
 * stored as given; the class itself does no checking.
 */
package com.braderel.android.requests;

/**
 * Changes the signed-in user's password.
 */
public class RequestChangePassword {
    String token;
    String current_password;
    String new_password;
    String new_password_again;

    public RequestChangePassword(String token, String currentPassword, String newPassword, String newPasswordAgain) {
        this.token = token;
        this.current_password = currentPassword;
        this.new_password = newPassword;
        this.new_password_again = newPasswordAgain;
    }
}
