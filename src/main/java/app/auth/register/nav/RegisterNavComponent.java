package app.auth.register.nav;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface RegisterNavComponent {
}
