/*
 * Callback receiving either a developer id and decryption key, or a failure reason.
 */
package app.ignite;

public interface CredentialsCallback {
    void onCredentialsRequestSuccess(String serviceDeveloperId, String decryptionKey);

    void onCredentialsRequestFailed(String reason);
}
