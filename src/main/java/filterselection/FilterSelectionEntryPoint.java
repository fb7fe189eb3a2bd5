package filterselection;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface FilterSelectionEntryPoint {
}
