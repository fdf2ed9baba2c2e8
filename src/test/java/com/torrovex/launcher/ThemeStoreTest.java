/*
 * Runs the theme store against a loopback MockWebServer whose dispatcher serves the theme config
 * and one theme zip, answers everything else with 404, and logs every requested path. serve sets
 * the store's base URL property, clears the cached config and the theme folder so that only Moss
 * counts as unpacked, and marks the network online. Each test opens the store from the launcher's
 * long-press menu, then a category and then a theme detail, capturing each started intent and
 * building the next activity from it. It polls with waitFor while loads run on other threads.
 * config composes its JSON from theme, and a test can prepend entries through firstThemes.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeSettings;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.BillingClient;
import unnamed.ListFactory;
import unnamed.ThemeInfo;
import unnamed.ThemeLatestAdapter;

/** The theme store on a loopback server that serves its config, previews and theme zips. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {
    private MockWebServer server;
    /**
     * Holds every path in arrival order, so a test can show that a zip was never fetched.
     */
    private final List<String> requested = new ArrayList<>();
    /** Entries served ahead of the config's plain themes. */
    private String firstThemes = "";

    @Before
    public void serve() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path is logged before routing, so requests that get 404 count too.
                requested.add(request.getPath());
                if (request.getPath().equals("/theme/theme_config.json")) {
                    return new MockResponse().setBody(config());
                }
                if (request.getPath().equals("/zip/Aurora.zip")) {
                    // Only the Aurora zip is served; the previews and the other zips get 404.
                    return new MockResponse().setBody(new Buffer().write(zip()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // server.url("/") ends in a slash, which is stripped so the store can append its own
        // paths.
        System.setProperty("server.store.example", server.url("/").toString().replaceAll("/$", ""));
        // A cached config left by an earlier test would be read instead of the served one.
        new File(ListFactory.themeDir, "theme_config.json").delete();
        // The theme folder outlives a test: only Moss starts unpacked.
        for (String name : new String[]{"Aurora/theme.xml", "Aurora", "Leaf"}) {
            // Aurora/theme.xml is deleted before Aurora because File.delete fails on a non-empty
            // folder.
            new File(ListFactory.themeDir, name).delete();
        }
        new File(ListFactory.themeDir, "Moss").mkdirs();
        BillingClient.setPurchasesForTest();
        online();
    }

    /** The device's active network reaches the internet. */
    static void online() {
        // Gives the active network the internet capability through the shadow, so the store sees a
        // connection.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("server.store.example");
        server.shutdown();
    }

    private String theme(String name, int id, int prime, String category, String extra) {
        // Preview and zip URLs point back at this server: Leaf gets p/Leaf1.png, p/Leaf2.png and
        // zip/Leaf.zip. extra is pasted inside the object, so it must start with a comma.
        String url = server.url("/").toString();
        return "{\"theme_name\":\"" + name + "\",\"theme_id\":" + id + ",\"theme_like\":10,\"prime_tag\":" + prime
                + ",\"zip_size\":1.5,\"theme_preview\":[\"" + url + "p/" + name + "1.png\",\"" + url + "p/" + name + "2.png\"],"
                + "\"category_name\":[\"" + category + "\"],\"zip_url\":\"" + url + "zip/" + name + ".zip\"" + extra + "}";
    }

    private String config() {
        // Leaf is a layer theme. The plain list is firstThemes followed by Aurora, Gold (prime,
        // with category "nature" in lower case), Neon in City, Moss, and Future with theme_version
        // 3.
        return "{\"layer_themes\":[" + theme("Leaf", 7, 0, "Nature", "") + "],\"themes\":[" + firstThemes
                + theme("Aurora", 3, 0, "Nature", "") + "," + theme("Gold", 5, 1, "nature", "") + ","
                + theme("Neon", 4, 0, "City", "") + "," + theme("Moss", 2, 0, "Nature", "") + ","
                + theme("Future", 6, 0, "Nature", ",\"theme_version\":3") + "]}";
    }

    private static byte[] zip() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the stream in try-with-resources writes the zip's central directory before
            // the bytes are taken.
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("theme.xml"));
                // The zip has one entry, theme.xml, which the download test expects to find
                // unpacked under the theme's folder.
                zip.write("<theme/>".getBytes());
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            // The exception is wrapped so that zip can be called from the dispatcher, which
            // declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a full main-looper idle and a 50 ms sleep, about ten seconds. A last
        // idle lets posts from the final round run before the assert.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static List<String> names(List<?> themes) {
        List<String> names = new ArrayList<>();
        for (Object theme : themes) {
            // Each item is cast to ThemeInfo, so a list of any other type fails here.
            names.add(((ThemeInfo) theme).themeName);
        }
        return names;
    }

    private KKStoreTabHostActivity openStore() throws Exception {
        Launcher launcher = LauncherTest.startLauncher();
        // The long press opens the home menu, whose theme button starts the store.
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.theme_button).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(KKStoreTabHostActivity.class, intent).setup().get();
    }

    private ThemeEachCategoryActivity openCategory(KKStoreTabHostActivity store, String category) {
        ListView list = null;
        // The pager's ListView is the category list; if several children were ListViews, the last
        // one would be used.
        for (int i = 0; i < store.pager.getChildCount(); i++) {
            if (store.pager.getChildAt(i) instanceof ListView) {
                list = (ListView) store.pager.getChildAt(i);
            }
        }
        // Clicks the row at the category's index in store.categories; the started intent must
        // carry the category name under "wallpaper_data".
        list.performItemClick(null, store.categories.indexOf(category), 0);
        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals(category, intent.getStringExtra("wallpaper_data"));
        return Robolectric.buildActivity(ThemeEachCategoryActivity.class, intent).setup().get();
    }

    private ThemeDownloadActivity openTheme(ThemeEachCategoryActivity category, String name) {
        // Finds the theme's position by name and clicks a fresh grid cell from the adapter, which
        // starts the detail screen.
        int position = names(category.themes).indexOf(name);
        category.adapter.getView(position, null, category.gridView).performClick();
        Intent intent = shadowOf(category).getNextStartedActivity();
        return Robolectric.buildActivity(ThemeDownloadActivity.class, intent).setup().get();
    }

    @Test
    public void storeListsTheLatestThemesAndEachCategorysThemesWithThePrimeMark() throws Exception {
        KKStoreTabHostActivity store = openStore();
        // Waits for both loads, the latest list and the two categories.
        waitFor(() -> !store.latestView.dataList.isEmpty() && store.categories.size() == 2);

        // The latest tab: the themes of "themes" up to theme_version 2, newest first; the prime theme carries the mark.
        assertEquals(Arrays.asList("Gold", "Neon", "Aurora", "Moss"), names(store.latestView.dataList));
        // With ids 5, 4, 3 and 2, Gold, Neon, Aurora and Moss come in falling id order. Future, at
        // version 3, and the layer theme Leaf are left out, and Moss stays here although it is
        // unpacked.
        ThemeLatestAdapter adapter = store.latestView.adapter;
        // Holders are created and bound by hand: position 0 is Gold, the prime theme, and position
        // 1 is Neon.
        ThemeLatestAdapter.Holder gold = adapter.onCreateViewHolder(store.latestView.recyclerView, 0);
        adapter.onBindViewHolder(gold, 0);
        assertEquals(View.VISIBLE, gold.primeMark.getVisibility());
        ThemeLatestAdapter.Holder neon = adapter.onCreateViewHolder(store.latestView.recyclerView, 0);
        adapter.onBindViewHolder(neon, 1);
        assertEquals(View.GONE, neon.primeMark.getVisibility());

        // A category: its layer and plain themes matched ignoring case, less the unpacked one and
        // the one for a newer app version.
        assertEquals(Arrays.asList("Nature", "City"), store.categories);
        // Gold's "nature" merges into Nature, which is why only two categories exist.
        ThemeEachCategoryActivity nature = openCategory(store, "Nature");
        // The order is not checked, hence the sets. Moss is dropped because it is unpacked, and
        // Future because of its version 3.
        assertEquals(new HashSet<>(Arrays.asList("Leaf", "Aurora", "Gold")), new HashSet<>(names(nature.themes)));
        int goldAt = names(nature.themes).indexOf("Gold");
        assertTrue(((ThemeInfo) nature.themes.get(goldAt)).isPrime);
        assertEquals(View.VISIBLE, nature.adapter.getView(goldAt, null, nature.gridView).findViewById(R.id.prime_mark).getVisibility());
        // The thumbnail is the theme's first preview URL.
        assertEquals(server.url("/p/Gold1.png").toString(), ((ThemeInfo) nature.themes.get(goldAt)).thumbnailUrl);

        // A theme installed meanwhile leaves the online list.
        new File(ListFactory.themeDir, "Leaf").mkdirs();
        // Leaf's folder now exists; the installed-theme broadcast, limited to this package and
        // delivered on idle, makes the screen drop Leaf.
        nature.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme").setPackage(nature.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new HashSet<>(Arrays.asList("Aurora", "Gold")), new HashSet<>(names(nature.themes)));
        assertEquals(2, nature.adapter.getCount());
    }

    /** A theme served without previews or categories leaves the category's other themes listed. */
    @Test
    public void aThemeWithoutPreviewsOrCategoriesLeavesTheCategorysThemesListed() throws Exception {
        // Bare has an empty preview list and no category_name; the trailing comma is needed
        // because the text is prepended to the plain themes.
        firstThemes = "{\"theme_name\":\"Bare\",\"theme_id\":1,\"theme_preview\":[]},";
        KKStoreTabHostActivity store = openStore();
        waitFor(() -> store.categories.size() == 2);
        ThemeEachCategoryActivity nature = openCategory(store, "Nature");
        // Nature still lists its three themes, and Bare joins no category.
        assertEquals(new HashSet<>(Arrays.asList("Leaf", "Aurora", "Gold")), new HashSet<>(names(nature.themes)));
    }

    @Test
    public void offlineTheStoreShowsTheNetworkMessage() throws Exception {
        // With the server shut down first, any request that still went out would fail.
        server.shutdown();
        // The system announces that the network is gone.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Every network callback that the code registered is told that the active network is lost.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        KKStoreTabHostActivity store = openStore();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest list stays empty, and the store shows the network toast.
        assertTrue(store.latestView.dataList.isEmpty());
        assertEquals("Network is not available, please check", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themeDetailShowsTheLikesDownloadsTheThemeAndAppliesIt() throws Exception {
        // A stored like count of 12 for Aurora is seeded before the store opens, above the
        // server's 10.
        ThemeSettings.setThemeLikeNum(RuntimeEnvironment.getApplication(), 12, "Aurora");
        KKStoreTabHostActivity store = openStore();
        waitFor(() -> store.categories.size() == 2);
        ThemeDownloadActivity detail = openTheme(openCategory(store, "Nature"), "Aurora");

        // A stored count 2 above the server's is reset to the server's.
        assertEquals("10", detail.likeNumText.getText().toString());
        assertEquals(10, ThemeSettings.getThemeLikeNum(detail, 0, "Aurora"));

        // The first click downloads; the wait ends when the button reaches state 2, and Aurora's
        // theme.xml is then found unpacked.
        detail.downloadButton.performClick();
        waitFor(() -> detail.downloadButton.getState() == 2);
        assertTrue(new File(ListFactory.themeDir, "Aurora/theme.xml").isFile());

        // A second click on the downloaded theme applies it. One broadcast names the theme
        // package, and another, on this app's ACTION_APPLY_THEME action, carries the file name and
        // the package.
        detail.downloadButton.performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent download = sent.stream().filter(i -> "action_download_and_apply_theme".equals(i.getAction())).findFirst().get();
        assertEquals("com.welrovan.theme.Aurora", download.getStringExtra("extra_theme_package_name"));
        Intent apply = sent.stream().filter(i -> (detail.getPackageName() + ".ACTION_APPLY_THEME").equals(i.getAction())).findFirst().get();
        assertEquals("Aurora", apply.getStringExtra("EXTRA_THEME_FILE_NAME"));
        assertEquals("com.welrovan.theme.Aurora", apply.getStringExtra("EXTRA_THEME_PKG"));
        // The apply toast is compared with the app's own string resource.
        assertEquals(detail.getString(R.string.theme_apply_suc_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPrimeThemeStaysLockedForAnUnpaidUserAndOpensThePrimeScreen() throws Exception {
        KKStoreTabHostActivity store = openStore();
        waitFor(() -> store.categories.size() == 2);
        ThemeDownloadActivity detail = openTheme(openCategory(store, "Nature"), "Gold");

        // Gold is prime and no purchase was set up, so the click starts the PrimeActivity action
        // instead of downloading.
        detail.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PrimeActivity", shadowOf(detail).getNextStartedActivity().getAction());
        assertEquals(0, detail.downloadButton.getState());
        // The button stays in state 0 and the request log holds no Gold zip, so nothing was
        // fetched.
        assertFalse(requested.contains("/zip/Gold.zip"));
    }
}
