package com.welrovan.editlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The labels and icons that the user gave to drawer apps, by package and class. */
public class ChangeIconPreference {
    private static ChangeIconPreference sInstance;
    /** Where the edited icons are kept, one PNG per activity. */
    private static File sIconDir;

    private final SharedPreferences mPrefs;

    private ChangeIconPreference(Context context) {
        mPrefs = context.getSharedPreferences("change_icon_prefs", Context.MODE_PRIVATE);
        sIconDir = new File(context.getFilesDir(), "change_icon");
    }

    public static synchronized ChangeIconPreference getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ChangeIconPreference(context.getApplicationContext());
        }
        return sInstance;
    }

    private static String key(String packageName, String className) {
        return packageName + "/" + className;
    }

    public String getValue(String packageName, String className) {
        return mPrefs.getString(key(packageName, className), null);
    }

    public void setValue(Context context, String packageName, String className, String title) {
        mPrefs.edit().putString(key(packageName, className), title).apply();
    }

    /** Forgets the edited label and icon. */
    public void removeValue(String packageName, String className) {
        mPrefs.edit().remove(key(packageName, className)).apply();
        if (sIconDir != null) {
            new File(sIconDir, key(packageName, className).replace('/', '_') + ".png").delete();
        }
    }

    public static void saveBmp(Bitmap bitmap, String packageName, String className) {
        if (sIconDir == null || (!sIconDir.isDirectory() && !sIconDir.mkdirs())) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(sIconDir, key(packageName, className).replace('/', '_') + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
        }
    }

    public static Bitmap getBitmap(String packageName, String className) {
        if (sIconDir == null) {
            return null;
        }
        File file = new File(sIconDir, key(packageName, className).replace('/', '_') + ".png");
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
