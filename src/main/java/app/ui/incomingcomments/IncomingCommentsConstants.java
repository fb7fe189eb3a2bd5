package app.ui.incomingcomments;

public abstract class IncomingCommentsConstants {
    /**
     * A single shared instance, created when this class is first initialized.
     */
    public static final BackPressedCallback companion = new BackPressedCallback(null);
}
