package newrecipe.photos.callbacks;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface PhotosCallbacksComponent {
}
