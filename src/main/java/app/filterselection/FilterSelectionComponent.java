package app.filterselection;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface FilterSelectionComponent {
}
