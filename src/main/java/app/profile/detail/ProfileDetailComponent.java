package app.profile.detail;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ProfileDetailComponent {
}
