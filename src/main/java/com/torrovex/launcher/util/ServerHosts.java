package com.torrovex.launcher.util;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The servers that the code names by placeholder hosts (config.example, wallpaper-config.example, ...): the
 * system property "server.HOST" (for example -Dserver.config.example=http://127.0.0.1:8080) points a host at a
 * server; a host without the setting is asked as the code names it.
 */
public final class ServerHosts {
    /** Sends each request of an OkHttp client to the server set for its host. */
    public static final Interceptor INTERCEPTOR = chain ->
            chain.proceed(chain.request().newBuilder().url(resolve(chain.request().url())).build());

    private ServerHosts() {
    }

    /** The url as text, its host swapped for the server set for it; a url that is none stays as it is. */
    public static String resolve(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : resolve(parsed).toString();
    }

    public static HttpUrl resolve(HttpUrl url) {
        // Looked up by exact host, for example "server.config.example".
        String server = System.getProperty("server." + url.host());
        if (server == null) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException when the setting is not a valid url.
        HttpUrl base = HttpUrl.get(server);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
