package com.welrovan.theme.store.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import com.torrovex.launcher.util.ServerHosts;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ListFactory;

/**
 * The theme store's config JSON (themes and layer themes): fetched from the store's server and
 * cached in the theme folder ("theme_config.json"). The server's host is a placeholder (see ServerHosts).
 */
public final class ThemeConfigService {
    /** The name the config is cached under. */
    public static final String configKey = "theme_config";
    public static final String PLACEHOLDER_HOST = "https://store.example";
    public static final String CONFIG_URL = PLACEHOLDER_HOST + "/theme/" + configKey + ".json";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(ServerHosts.INTERCEPTOR).connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();

    private ThemeConfigService() {
    }

    /** The cached config, or null while none has been cached. */
    public static String getConfigJson() throws IOException {
        File file = new File(ListFactory.themeDir, configKey + ".json");
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The config fresh from the server, which is cached; the cached one when the server can't be reached. */
    public static String getThemeConfig() throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(CONFIG_URL).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();
                File file = new File(ListFactory.themeDir, configKey + ".json");
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
                return json;
            }
        } catch (Exception e) {
            // Offline, or on the main thread: the cached config serves.
        }
        return getConfigJson();
    }
}
