package app.newrecipe.pager;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface PagerComponent {
}
