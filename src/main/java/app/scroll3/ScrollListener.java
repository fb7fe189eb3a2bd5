/*
 * Callbacks for scroll start, each movement's dy and y, and end.
 */
package app.scroll3;

public interface ScrollListener {
    void onScroll(float dy, float y);
    void onScrollStart();
    void onScrollEnd();
}
