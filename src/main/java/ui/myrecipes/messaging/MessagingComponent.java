package ui.myrecipes.messaging;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MessagingComponent {
}
