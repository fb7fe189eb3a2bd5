package app.scroll2;

/**
 * Interface for screens that can scroll their content to the top.
 */
public interface Scrollable {
    /**
     * Scrolls the content to the top.
     */
    void scrollToTop();
}
