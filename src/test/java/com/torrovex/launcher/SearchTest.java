/*
 * Exercises the search screen under Robolectric against a local MockWebServer, whose address
 * reaches the code through the system property set in startServer and cleared in stopServer. Each
 * test installs apps through the LauncherTest helpers and may seed the card order in the "card"
 * preferences before building SearchActivity. It then polls with waitFor until the background
 * loads reach the main looper. Card changes make a round trip: the manage button starts
 * CardManager for a result, and the test builds CardManager from that very intent, ticks rows,
 * finishes it and hands its result intent back to the search with receiveResult.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.screenshot;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** G1 and G2: the search screen with its cards, hot words and top sites from the server, and the card manager. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // Routes by path prefix. The hot-word path gets eight words, of which the first test
        // expects the screen to keep six. Every other path, the top-sites request included, gets a
        // list with one site.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/hot/gethotword.php")) {
                    return new MockResponse().setBody("[\"w1\",\"w2\",\"w3\",\"w4\",\"w5\",\"w6\",\"w7\",\"w8\"]");
                }
                return new MockResponse().setBody("[{\"name\":\"News\",\"url\":\"https://news.example\",\"icon\":\"\"}]");
            }
        });
        server.start();
        // The port is known only after start, so the property is set last; the code under test
        // builds its request URLs from this host and port.
        System.setProperty("server.service.example", "http://" + server.getHostName() + ":" + server.getPort());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared before shutdown so that no later test reads the address of a stopped server.
        System.clearProperty("server.service.example");
        server.shutdown();
    }

    /**
     * Polls up to 100 rounds, each idling 50 ms of main-looper time and sleeping 50 ms of real
     * time so that network threads can post back, about five seconds in all. If the condition
     * holds on the first check, nothing is idled; if it never holds, the final assert fails the
     * test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static void app(String pkg, String title) {
        addApp(pkg);
        // Records the title for the component pkg + ".MainActivity", so the result rows show that
        // title, such as "Game Master", which the ranking checks below compare.
        ChangeIconPreference.getInstance(RuntimeEnvironment.getApplication()).setValue(RuntimeEnvironment.getApplication(), pkg, pkg + ".MainActivity", title);
    }

    static String label(RecyclerView list, int position) {
        // Assumes each result row is itself a TextView; findViewByPosition gives null for a row
        // that is not laid out, so only visible positions can be read.
        return ((TextView) list.getLayoutManager().findViewByPosition(position)).getText().toString();
    }

    @Test
    public void typingRanksTheAppsAndTheCardsShowTheServersHotWordsAndSites() throws Exception {
        app("com.example.game", "Game Master");
        app("com.example.sigma", "Sigma");
        app("com.example.camera", "Camera");
        startLauncher();
        Context context = RuntimeEnvironment.getApplication();
        // Written after the launcher starts and before SearchActivity is built, so the screen
        // reads these three cards in this semicolon-separated order.
        context.getSharedPreferences("card", Context.MODE_PRIVATE).edit().putString("search_card_list", "recent;hot_word;hot_site").commit();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(3, search.sbv.cardContainer.getChildCount());
        // Hot words and top sites load separately, and both must land, six words and one site,
        // before the adapters are checked.
        waitFor(() -> search.hotWordList.size() == 6 && search.mHotSite.size() == 1);
        assertEquals("w1", search.hotWordList.get(0).word);
        assertEquals(6, search.hotWordLayout.wordList.getAdapter().getItemCount());
        assertEquals(1, search.topSitesLayout.siteList.getAdapter().getItemCount());
        RecordedRequest first = server.takeRequest();
        // The two requests can arrive in either order, so the first is used if it is the hot-word
        // one and the next is taken otherwise; its form body carries the country.
        RecordedRequest hotWords = first.getPath().startsWith("/hot/gethotword.php") ? first : server.takeRequest();
        assertEquals("country=us", hotWords.getBody().readUtf8());

        // "gm" is inside "Sigma" (rank 1) and the initials of "Game Master" (rank 10).
        EditText query = search.findViewById(R.id.top_content);
        query.setText("gm");
        // Filtering runs through main-looper posts, so the looper is idled before the results are
        // read. Camera matches neither way and is left out, which leaves two rows.
        ShadowLooper.idleMainLooper();
        RecyclerView results = search.findViewById(R.id.search_result_list);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result).getVisibility());
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Sigma", label(results, 0));
        assertEquals("Game Master", label(results, 1));

        results.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("com.example.sigma", shadowOf(search).getNextStartedActivity().getComponent().getPackageName());

        // Back clears the query and returns to the cards.
        search.onBackPressed();
        assertEquals("", query.getText().toString());
        assertEquals(View.VISIBLE, search.sbv.cardContainer.getVisibility());
        assertTrue(!search.isFinishing());

        // The web search opens the engine picked in the engine list, with the query.
        query.setText("gm");
        // The style button shows the engine list; choosing rb_5 stores that engine's name under
        // "engine_style", and the search button reads it back next.
        search.findViewById(R.id.top_search_style).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_engine).getVisibility());
        search.findViewById(R.id.rb_5).performClick();
        assertEquals("duckduckgo", context.getSharedPreferences("engine_style", Context.MODE_PRIVATE).getString("engine_style", null));
        // The URL is the stored engine's address with the encoded query appended, so "gm" yields
        // ?q=gm.
        search.findViewById(R.id.top_search).performClick();
        assertEquals("https://i.duckduckgo.com/?q=gm", shadowOf(search).getNextStartedActivity().getDataString());
        // Reserved characters reach the engine encoded, as part of the query.
        query.setText("a&b c");
        search.findViewById(R.id.top_search).performClick();
        // Traced: "&" becomes %26 and the space becomes %20 rather than "+", so the engine
        // receives the single query "a&b c" and no second parameter.
        assertEquals("https://i.duckduckgo.com/?q=a%26b%20c", shadowOf(search).getNextStartedActivity().getDataString());
    }

    @Test
    public void cardManagerSavesTheTickedCardsInOrderAndTheSearchRebuildsThem() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Robolectric gives each test fresh preferences, so with no stored list the default order
        // builds two cards.
        assertEquals(2, search.sbv.cardContainer.getChildCount());
        search.findViewById(R.id.search_card_manage).performClick();
        // The search starts CardManager for a result; building the manager from that same intent
        // lets receiveResult below match the request.
        Intent intent = shadowOf(search).getNextStartedActivityForResult().intent;
        CardManager manager = Robolectric.buildActivity(CardManager.class, intent).setup().get();
        RecyclerView cards = manager.findViewById(R.id.recycler_view);
        // Untick recent apps, tick top sites.
        cards.getLayoutManager().findViewByPosition(0).performClick();
        cards.getLayoutManager().findViewByPosition(2).performClick();
        // Finishing the manager writes the preference and sets the result, since both are read
        // only after finish; the saved string keeps a trailing separator.
        manager.finish();
        assertEquals("hot_word;hot_site;", manager.getSharedPreferences("card", Context.MODE_PRIVATE).getString("search_card_list", null));
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        Intent result = shadowOf(manager).getResultIntent();
        assertEquals(Arrays.asList("hot_word", "hot_site"), result.getStringArrayListExtra("list"));

        // Handing the result back makes the search rebuild its cards in the returned order, hot
        // words first and top sites second.
        shadowOf(search).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals(2, search.sbv.cardContainer.getChildCount());
        assertEquals(search.hotWordLayout.getRoot(), search.sbv.cardContainer.getChildAt(0));
        assertEquals(search.topSitesLayout.getRoot(), search.sbv.cardContainer.getChildAt(1));
    }

    /**
     * Native graphics mode lets screenshot render the real search layout.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recentCardShowsTheAppsLaunchedMostFirst() throws Exception {
        // Camera is installed but never launched, so it must stay out of the recent card.
        for (String app : new String[] {"camera", "clock", "mail"}) {
            addApp("com.example." + app);
        }
        Launcher launcher = startLauncher();
        // Each launch from the dock, then the drawer's recent row.
        for (String[] step : new String[][] {{"mail", "[mail]"}, {"clock", "[mail, clock]"}, {"clock", "[clock, mail]"}}) {
            LauncherTest.tapDockIcon(launcher, step[0]);
            // The drawer's predicted list is compared through its toString form, for example
            // "[clock, mail]". The second clock launch puts clock, with two launches, ahead of
            // mail, with one.
            waitFor(() -> step[1].equals(((ArrayList<AppInfo>) launcher.mAppsView.mApps.getPredictedApps()).stream()
                    .map(app -> app.title.toString()).collect(Collectors.toList()).toString()));
        }

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        screenshot(search, "search_recent_apps");
        RecyclerView recent = search.recentAppsAdapterHolder.recentList;
        // Only the launched apps appear, clock first and mail second.
        assertEquals(2, recent.getAdapter().getItemCount());
        // Each recent row is a ViewGroup whose second child holds the label.
        assertEquals("clock", ((TextView) ((ViewGroup) recent.getLayoutManager().findViewByPosition(0)).getChildAt(1)).getText().toString());
        assertEquals("mail", ((TextView) ((ViewGroup) recent.getLayoutManager().findViewByPosition(1)).getChildAt(1)).getText().toString());
        recent.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("com.example.clock", shadowOf(search).getNextStartedActivity().getComponent().getPackageName());
    }

    /** Ticks or unticks the card at the position in the search's card manager, which hands its list back. */
    static void toggleCard(SearchActivity search, int position) {
        search.findViewById(R.id.search_card_manage).performClick();
        Intent intent = shadowOf(search).getNextStartedActivityForResult().intent;
        CardManager manager = Robolectric.buildActivity(CardManager.class, intent).setup().get();
        ((RecyclerView) manager.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(position).performClick();
        manager.finish();
        // Passing the manager's result back makes the search rebuild its cards from the returned
        // list.
        shadowOf(search).receiveResult(intent, Activity.RESULT_OK, shadowOf(manager).getResultIntent());
    }

    @Test
    public void topSitesTickedInTheCardManagerShowTheCachedSitesAtOnce() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("card", Context.MODE_PRIVATE).edit()
                .putString("search_card_list", "recent;hot_word;hot_site").commit();
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The first search must finish loading its site so that the site is cached before any card
        // changes.
        waitFor(() -> first.mHotSite.size() == 1);
        // With the three seeded cards, position 2 is top sites, so this unticks it and the saved
        // list drops to two.
        toggleCard(first, 2);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new search reads the saved list and shows two cards.
        assertEquals(2, search.sbv.cardContainer.getChildCount());
        // Ticking top sites again appends its card as the third child.
        toggleCard(search, 2);
        assertEquals(search.topSitesLayout.getRoot(), search.sbv.cardContainer.getChildAt(2));
        // There is no waitFor here: the site list must already hold the cached site as soon as the
        // result is handled, without a new load.
        assertEquals(View.VISIBLE, search.topSitesLayout.topSitesView.getVisibility());
        assertEquals(1, search.topSitesLayout.siteList.getAdapter().getItemCount());
    }
}
