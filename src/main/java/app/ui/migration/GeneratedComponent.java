package app.ui.migration;

import com.braderel.android.ui.auth.login.migration.MigrationFragment;

/**
 * Members-injection interface that the Hilt base of MigrationFragment casts its generated component to;
 * the fragment component implements it through {@link MigrationComponent}.
 */
public interface GeneratedComponent {
    void injectMigrationFragment(MigrationFragment migrationFragment);
}
