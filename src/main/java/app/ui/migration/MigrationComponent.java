package app.ui.migration;

import com.braderel.android.ui.auth.login.migration.MigrationFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface MigrationComponent extends GeneratedComponent {
    void injectMigrationFragment(MigrationFragment migrationFragment);
}
