package app.marker;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MarkerComponent {
}
