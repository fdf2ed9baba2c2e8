package com.welrovan.theme.store.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.ListFactory;

/**
 * The theme store's config JSON (themes and layer themes), as cached in the theme folder
 * ("theme_config.json"); null while no config has been cached.
 */
public final class ThemeConfigService {
    /** The name the config is cached under. */
    public static final String configKey = "theme_config";

    private ThemeConfigService() {
    }

    public static String getConfigJson() throws IOException {
        File file = new File(ListFactory.themeDir, configKey + ".json");
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static String getThemeConfig() throws IOException {
        return getConfigJson();
    }
}
