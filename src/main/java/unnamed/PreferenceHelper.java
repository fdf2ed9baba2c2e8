package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.torrovex.launcher.util.ServerHosts;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Runs tasks off the main thread; makes the app's small HTTP requests; keeps the eye protection settings. */
public final class PreferenceHelper {
    /**
     * A cached pool makes threads as needed and reuses idle ones, so concurrent requests do not
     * queue behind each other.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static OkHttpClient sClient;

    private PreferenceHelper() {
    }

    /** The HTTP client, made on first use. */
    private static synchronized OkHttpClient client() {
        // Synchronized so that concurrent first calls build only one client, and every request
        // shares it.
        if (sClient == null) {
            sClient = new OkHttpClient.Builder().addInterceptor(ServerHosts.INTERCEPTOR).build();
        }
        return sClient;
    }

    /** Runs the task on a background thread; then, if given, runs on the main thread once the task is done. */
    public static void execute(Runnable task, Runnable then) {
        sExecutor.execute(() -> {
            task.run();
            if (then != null) {
                // The then step runs only if the task returned normally, because an exception from
                // task skips it.
                new Handler(Looper.getMainLooper()).post(then);
            }
        });
    }

    /** Posts the params as a form, in the background; the listener gets the body or the failure there. */
    public static void post(String url, Bundle params, ResponseListener listener) {
        sExecutor.execute(() -> {
            FormBody.Builder form = new FormBody.Builder();
            for (String key : params.keySet()) {
                Object value = params.get(key);
                // Null values are sent as empty strings, and other values use their String.valueOf
                // form.
                form.add(key, value == null ? "" : String.valueOf(value));
            }
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = client().newCall(request).execute()) {
                // Non-2xx or bodyless responses go to onFailure as an IOException carrying the
                // status code.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // If onResponse throws, the catch below also calls onFailure for the same request.
                listener.onResponse(response.body().string());
            } catch (Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /** Fetches the text at url with the params as query; the callback gets it (empty on failure) on the main thread. */
    public static void fetchText(String url, Bundle params, TextCallback callback) {
        sExecutor.execute(() -> {
            okhttp3.HttpUrl.Builder builder = okhttp3.HttpUrl.get(url).newBuilder();
            for (String key : params.keySet()) {
                Object value = params.get(key);
                builder.addQueryParameter(key, value == null ? "" : String.valueOf(value));
            }
            // A non-2xx status, a missing body or an exception all yield the empty string.
            String text = "";
            try (Response response = client().newCall(new Request.Builder().url(builder.build()).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    text = response.body().string();
                }
            } catch (Exception e) {
                text = "";
            }
            // Copied into an effectively final local so that the posted lambda can capture it.
            String result = text;
            new Handler(Looper.getMainLooper()).post(() -> callback.back(result));
        });
    }

    public static boolean isProtectionEnabled(Context context) {
        // Off unless it has been turned on, read from the default preferences file.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("eye_protection_enabled", false);
    }

    public static void setProtectionEnabled(Context context, boolean enabled) {
        // apply() writes to disk asynchronously, but a read straight after still sees the new
        // value in memory.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("eye_protection_enabled", enabled).apply();
    }

    /** When the eye protection turns on each day, "HH:mm". */
    public static String getTurnOnTime(Context context) {
        // Defaults to "22:00" when none is saved. The on time may be later than the off time, so
        // the span crosses midnight.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("eye_protection_on_time", "22:00");
    }

    public static void setTurnOnTime(Context context, String time) {
        // Stored exactly as given, so the caller must keep the "HH:mm" form the readers expect.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("eye_protection_on_time", time).apply();
    }

    /** When the eye protection turns off each day, "HH:mm". */
    public static String getTurnOffTime(Context context) {
        // Defaults to "07:00", which with the 22:00 default gives a nine-hour span overnight.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("eye_protection_off_time", "07:00");
    }

    public static void setTurnOffTime(Context context, String time) {
        // Stored exactly as given, so the caller must keep the "HH:mm" form the readers expect.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("eye_protection_off_time", time).apply();
    }
}
