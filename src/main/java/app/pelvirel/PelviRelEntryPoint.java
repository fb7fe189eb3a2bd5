package app.pelvirel;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface PelviRelEntryPoint {
}
