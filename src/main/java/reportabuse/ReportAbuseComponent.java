package reportabuse;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface ReportAbuseComponent {
}
