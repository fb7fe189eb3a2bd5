package app.ui.categories2;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface Categories2Component {
}
