/*
 * Callback that reports a sign-in failure as an exception, or a success with its token, email and
 * name.
 */
package app.auth.nav;

public interface SignInCallback {
    void onSignInError(Exception exception);

    void onSignInSuccess(String token, String email, String name);
}
