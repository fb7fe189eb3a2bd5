package app.hiltfeature;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface HiltFeatureComponent {
}
