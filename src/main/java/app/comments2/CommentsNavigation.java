/*
 * Holds one shared directions object, built with a null argument.
 */
package app.comments2;

public abstract class CommentsNavigation {
    public static final CommentsMadeNavDirections defaultArgs = new CommentsMadeNavDirections(null);
}
