package ui.addtobook;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface AddToBookComponent {
}
