/*
 * Immutable pair of text and an enabled flag.
 */
package data;

public final class TextFlag {

    public final String text;

    public final boolean enabled;

    /**
     * The argument order is flag first, then text.
     */
    public TextFlag(boolean enabled, String text) {
        this.text = text;
        this.enabled = enabled;
    }
}
