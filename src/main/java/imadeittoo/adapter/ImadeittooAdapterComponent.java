package imadeittoo.adapter;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ImadeittooAdapterComponent {
}
