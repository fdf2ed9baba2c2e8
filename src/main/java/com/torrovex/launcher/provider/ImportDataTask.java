package com.torrovex.launcher.provider;

import android.content.Context;

/**
 * Imports the desktop of another launcher on first start. The launcher reads no other launcher's
 * data, so there is never anything to import.
 */
public class ImportDataTask {

    /** Returns whether data was imported. */
    public static boolean performImportIfPossible(Context context) throws Exception {
        // Always false, so first start never takes the imported-data path.
        return false;
    }
}
