/*
 * Fetches the first url, after passing it through ServerHosts.resolve, on the AsyncTask background
 * thread, then buffers the whole body and decodes it as UTF-8. Any exception is stored in error
 * and the result is null. On the main thread, onPostExecute passes the stored error or the text
 * with requestCode to the listener. listenerRef must be set before execute, or nothing is
 * reported.
 */
package com.weather.widget;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import com.torrovex.launcher.util.ServerHosts;

import unnamed.AsyncRequestListener;

/** Fetches a url as text in the background and reports the text or the error to a weakly held listener. */
public class WeatherRequestTask extends AsyncTask<String, Void, String> {
    public WeakReference<AsyncRequestListener> listenerRef;
    public int requestCode;
    private Exception error;

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ServerHosts.resolve(urls[0])).openConnection();
            // Fifteen seconds each for connecting and reading, so a stalled server ends as an
            // error instead of blocking the task.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            // Stored so that onPostExecute can choose the error callback.
            this.error = e;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // A listener that has already been collected gets no callback, and the result is dropped.
        AsyncRequestListener listener = this.listenerRef != null ? this.listenerRef.get() : null;
        if (listener == null) {
            return;
        }
        if (this.error != null) {
            listener.asyncRequestError(this.error);
        } else {
            listener.asyncRequestSuccess(result, this.requestCode);
        }
    }
}
