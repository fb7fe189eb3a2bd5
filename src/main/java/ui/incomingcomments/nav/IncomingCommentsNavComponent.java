package ui.incomingcomments.nav;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface IncomingCommentsNavComponent {
}
