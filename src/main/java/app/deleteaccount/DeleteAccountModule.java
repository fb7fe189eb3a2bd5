/*
 * Supplies a constant true through its argument-free static provide.
 */
package app.deleteaccount;

public abstract class DeleteAccountModule {
    public static boolean provide() {
        return true;
    }
}
