/*
 * Drives the feedback screen against a local HTTPS MockWebServer. Submitting without a type, and
 * then without text, each shows its own toast. Submitting offline saves the text in the cache
 * preferences and sends nothing. A later visit restores the text, and once online it posts a
 * URL-encoded JSON report to /feedback.php. After that post, the cache entry is cleared.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import com.example.feedback_client.MainActivity;
import com.welrovan.oreo.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/** G3: the feedback screen checks its fields, keeps a report made offline, and posts it as JSON once online. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Each test instance gets its own server, and stopServer shuts it down.
     */
    final MockWebServer server = new MockWebServer();
    /**
     * The JVM-wide default socket factory is saved so stopServer can put it back after the test
     * replaces it.
     */
    final SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void stopServer() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        // Clearing the property keeps later tests from sending feedback to this server's port.
        System.clearProperty("server.feedback.example");
        server.shutdown();
    }

    static MainActivity open() {
        // Opens the screen with its START_ACTIVITY intent and takes it through setup to the
        // resumed state.
        return Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.START_ACTIVITY)).setup().get();
    }

    @Test
    public void reportIsCheckedKeptOfflineAndPostedAsJsonOnline() throws Exception {
        // A localhost certificate is made for the server. The default factory is then set to trust
        // it, so the app's HTTPS connection to the server succeeds.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // One 200 response is queued, because the test expects a single request.
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        // The server's base URL, with its random port, reaches the app through this system
        // property.
        System.setProperty("server.feedback.example", "https://localhost:" + server.getPort());

        MainActivity feedback = open();
        // With no type chosen, submit fails first. After Issue is picked, an empty message fails
        // next, so the type is checked before the text.
        feedback.findViewById(R.id.feedback_btn_submit).performClick();
        assertEquals("Choose from Issue and Suggestion", ShadowToast.getTextOfLatestToast());
        feedback.findViewById(R.id.feedback_issue_rb).performClick();
        feedback.findViewById(R.id.feedback_btn_submit).performClick();
        assertEquals("Please input text", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = feedback.getSystemService(ConnectivityManager.class);
        // A null active network makes the screen treat itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((EditText) feedback.findViewById(R.id.feedback_et_message)).setText("Icons vanish");
        feedback.findViewById(R.id.feedback_btn_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_fail_by_without_network), ShadowToast.getTextOfLatestToast());
        assertEquals("Icons vanish", feedback.getSharedPreferences("cache", Context.MODE_PRIVATE).getString("content_cache", null));
        assertEquals(0, server.getRequestCount());

        // The next visit shows the kept text; now online, it is sent.
        feedback = open();
        assertEquals("Icons vanish", ((EditText) feedback.findViewById(R.id.feedback_et_message)).getText().toString());
        // Being online needs both an active Wi-Fi network info and internet capability on the
        // active network.
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Switching to Suggestion shows that the type sent is the one chosen at submit time, not
        // the earlier Issue.
        feedback.findViewById(R.id.feedback_suggestion_rb).performClick();
        feedback.findViewById(R.id.feedback_btn_submit).performClick();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/feedback.php", request.getPath());
        // The body is URL-decoded before it is parsed, since the JSON is sent URL-encoded.
        JSONObject report = new JSONObject(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
        assertEquals("suggestion", report.getString("feedback_type"));
        assertEquals("Icons vanish", report.getString("content"));
        assertEquals(feedback.getPackageName(), report.getString("product_name"));
        // The thanks toast appears only after the response arrives, so the test waits for it
        // before checking that the cache was cleared.
        SearchTest.waitFor(() -> "Thanks for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(feedback.getSharedPreferences("cache", Context.MODE_PRIVATE).getString("content_cache", null));
    }
}
