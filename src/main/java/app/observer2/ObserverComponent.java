package app.observer2;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ObserverComponent {
}
