/*
 * Supplies a constant boolean: provide returns true on every call.
 */
package app.postlist;

public abstract class PostListKeyModule {
    public static boolean provide() {
        return true;
    }
}
