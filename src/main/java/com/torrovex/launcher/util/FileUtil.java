package com.torrovex.launcher.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** File helpers. */
public class FileUtil {
    /** The folder the internal themes are unpacked to, one folder per theme file name. */
    public static final String THEME_FILE_PATH = "/data/data/com.welrovan.oreo/files/themes/";

    /** Unpacks the bundled theme (asset themes/<name>.zip) into dir. */
    public static void upZipInternalTheme(Context context, File dir, String name) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(context.getAssets().open("themes/" + name + ".zip"))) {
            byte[] buffer = new byte[4096];
            // Entries are handled in archive order.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A zip may list a file before its folder, so the parent is created first.
                file.getParentFile().mkdirs();
                // An existing file of the same name is overwritten.
                try (OutputStream out = new FileOutputStream(file)) {
                    // read gives -1 at the end of the current entry, so this copies exactly one
                    // entry.
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /** The text of an asset file, or null when it can't be read. */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded only after all the bytes are in, so a multibyte character split across two
            // reads stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing or unreadable asset gives null, not an exception.
            return null;
        }
    }
}
