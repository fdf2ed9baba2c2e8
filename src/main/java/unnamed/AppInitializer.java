package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Prepares the theme store's folders and reads the themes and wallpapers kept in them. */
public final class AppInitializer {

    private AppInitializer() {
    }

    /** Makes sure the store's theme folder exists before a store screen uses it. */
    public static void init() {
        // mkdirs also creates missing parents, and returns false for a folder that already exists,
        // which is harmless here.
        new File(ListFactory.themeDir).mkdirs();
    }

    /** The folder of downloaded store wallpapers, or "" when there is none yet. */
    public static String getCacheFolderTheme() {
        File dir = new File(ListFactory.themeDir, "wallpaper");
        // Both a missing folder and a plain file of that name give "".
        return dir.isDirectory() ? dir.getPath() : "";
    }

    /** The paths of the files in the folder, by name. */
    public static ArrayList readThemeList(String folder) {
        ArrayList<String> paths = new ArrayList<>();
        // listFiles returns null for a missing or unreadable folder, which gives an empty list.
        File[] files = new File(folder).listFiles();
        if (files != null) {
            // Files sort by abstract path, so in one folder they come out by name; subfolders are
            // left out.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }
}
