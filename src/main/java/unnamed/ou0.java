package unnamed;

import android.app.backup.BackupManager;
import android.content.SharedPreferences;

/** Tells the backup manager about every change of the backed-up preferences. */
public class ou0 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BackupManager backupManager;

    public ou0(BackupManager backupManager) {
        this.backupManager = backupManager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Every key, including a removed one, marks the data changed. dataChanged only requests a
        // later backup.
        backupManager.dataChanged();
    }
}
