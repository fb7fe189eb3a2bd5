package ui.dialog.click;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ClickDialogComponent {
}
