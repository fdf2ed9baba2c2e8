/*
 * Drives the theme store's live wallpapers under Robolectric. A video preview downloads from a
 * local mock server and then hands off to the wallpaper chooser, whose service engine plays the
 * saved file. The space wallpaper game is created on a headless libgdx application backed by a
 * proxy GL, and the local wallpaper grid sets the clock and wave wallpapers. Tests share state
 * only through files written under KKStoreTabHostActivity.sRootPath and through shared
 * preferences.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.livewallpaper.hypnoclock.Clock2WallpaperService;
import com.welrovan.theme.store.livewallpaper.space.SpaceWallpaperServices;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;
import com.welrovan.theme.store.livewallpaper.wavez.XperiaZ02WallpaperServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import unnamed.SpaceWallpaperScreen;
import unnamed.StarSprite;
import unnamed.VideoWallpaperEngine;
import unnamed.WallpaperGame;

/** The store's live wallpapers: video, space (libgdx), clock and wave, and the local wallpaper grid. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    /**
     * Builds a started and resumed Activity used only to launch the screen under test and to
     * capture the intent that screen starts.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void videoPreviewDownloadsTheVideoAndTheServiceEnginePlaysIt() throws Exception {
        MockWebServer server = new MockWebServer();
        // 3000 zero bytes are sent at 1000 bytes every 500 ms, so the download takes about 1.5 s
        // and the test can look at the button while the transfer is still running.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[3000])).throttleBody(1000, 500, TimeUnit.MILLISECONDS));
        server.start();
        Activity host = host();
        // The launch goes through the host, so its recorded intent, carrying the mock server's URL
        // and the name "sea", can then start the preview activity.
        VideoPreviewActivity.launch(0, host, null, server.url("/video/sea.mp4").toString(), "sea");
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(preview.getString(R.string.click_to_download), preview.downloadButton.getText().toString());

        preview.downloadButton.performClick();
        // Midway, nothing stands at the video's path that a next start would take as finished.
        File video = new File(preview.getExternalFilesDir(null), "VideoWallpaper/sea.mp4");
        // The percent text marks a transfer in progress, which is the moment the final path is
        // checked.
        ThemeStoreTest.waitFor(() -> preview.downloadButton.getText().toString().endsWith("%"));
        assertFalse(video.exists());
        // videoExists turns true once the download completes; the full 3000 bytes must then be at
        // the path, and the server must have received exactly the requested path.
        ThemeStoreTest.waitFor(() -> preview.videoExists);
        assertEquals(3000, video.length());
        assertEquals("/video/sea.mp4", server.takeRequest().getPath());
        assertEquals(preview.getString(R.string.set_to_wallpaper), preview.downloadButton.getText().toString());
        assertTrue(preview.videoView.isPlaying());

        // The same button, now labelled set to wallpaper, opens the system live wallpaper chooser
        // preselected on VideoWallpaperService.
        preview.downloadButton.performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(preview, VideoWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        server.shutdown();

        // Robolectric's media player only accepts data sources that have registered media info, so
        // the downloaded file is registered with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoWallpaperService service = Robolectric.setupService(VideoWallpaperService.class);
        VideoWallpaperEngine engine = (VideoWallpaperEngine) service.onCreateEngine();
        // Creating the surface is what starts playback; after it, the static running flag must be
        // set and the player must be started on the downloaded file.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertTrue(VideoWallpaperService.running);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(engine.player).getState());
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(engine.player).getDataSource());
    }

    /** A GL that compiles and links every shader and hands out handle 1; the headless backend has none. */
    private static GL20 gl() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class}, (proxy, method, args) -> {
            // Answers compile and link status queries by writing 1 into the first slot of the
            // buffer, so shader programs report success; other int queries leave the buffer
            // untouched.
            if (method.getName().matches("glGet(Shader|Program)iv") && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
                ((IntBuffer) args[2]).put(0, 1);
            }
            Class<?> type = method.getReturnType();
            // Every int-returning call, such as creating a handle, yields 1; booleans yield false,
            // floats yield 0, and anything else, void calls included, yields null.
            return type == int.class ? 1 : type == boolean.class ? false : type == float.class ? 0f : null;
        });
    }

    @Test
    public void spaceWallpaperGameLoadsTheStarSpritesOfTheSavedFolderAndTheStarParticles() throws Exception {
        // Three copies of the bundled star image go into the galaxy folder, but only the two whose
        // names carry a number are expected to load.
        File stars = new File(KKStoreTabHostActivity.sRootPath, ".ThemePlay/space/galaxy");
        stars.mkdirs();
        byte[] png = Files.readAllBytes(new File("src/main/assets/space/particles/star.png").toPath());
        Files.write(new File(stars, "near_2.5.png").toPath(), png);
        Files.write(new File(stars, "far_0.5.png").toPath(), png);
        Files.write(new File(stars, "readme.png").toPath(), png);
        Context app = RuntimeEnvironment.getApplication();
        // The folder path is stored in multi-process mode under the key the space wallpaper reads.
        app.getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS).edit()
                .putString("pace_wallpaper_res_dir_path", stars.getPath()).commit();

        SpaceWallpaperServices service = Robolectric.setupService(SpaceWallpaperServices.class);
        WallpaperGame game = new WallpaperGame();
        game.services = service;
        CountDownLatch created = new CountDownLatch(1);
        Throwable[] failure = new Throwable[1];
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate tells the headless backend never to call render, so only create runs.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void create() {
                // create runs on the headless application's own thread, so any throwable is caught
                // and kept for the test thread instead of being lost there.
                try {
                    // Internal file paths resolve through the service's AssetManager.
                    Gdx.files = new DefaultAndroidFiles(service.getAssets(), service, true);
                    Gdx.gl = Gdx.gl20 = gl();
                    game.create();
                } catch (Throwable t) {
                    failure[0] = t;
                }
                // The latch is counted down after both success and failure, so an exception never
                // makes the await below wait out its 20 s.
                created.countDown();
            }
        }, config);
        // The failure slot is only known to be filled after the await; a stored throwable is then
        // rethrown as the test failure.
        assertTrue(created.await(20, TimeUnit.SECONDS));
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }

        SpaceWallpaperScreen screen = (SpaceWallpaperScreen) game.getScreen();
        assertEquals(2, screen.stars.size);
        // The u values of the loaded sprites must add up to the numbers in the two file names: 2.5
        // + 0.5 = 3.0.
        float speeds = 0;
        for (StarSprite star : screen.stars) {
            speeds += star.u;
        }
        assertEquals(3.0f, speeds, 0.001f);
        // The star particle effect must have exactly one emitter, and that emitter must have at
        // least one sprite loaded.
        assertEquals(1, screen.starEffect.getEmitters().size);
        assertTrue(screen.starEffect.getEmitters().first().getSprites().notEmpty());
    }

    @Test
    public void localGridSetsTheClockAndWaveWallpapersAndItsChooseTileOpensThePicker() throws Exception {
        // A 16-byte file in the wallpaper folder is enough for the grid to list it.
        File dir = new File(KKStoreTabHostActivity.sRootPath, ".ThemePlay/wallpaper");
        dir.mkdirs();
        File sea = new File(dir, "sea.png");
        Files.write(sea.toPath(), new byte[16]);
        Activity host = host();
        // Launching with the "WALLPAPER" tab must select pager page 2.
        KKStoreTabHostActivity.launch(host, "WALLPAPER", false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(2, store.pager.getCurrentItem());

        GridView grid = store.wallpaperView.gridView;
        // The adapter has one more item than there are paths because position 0 is the choose
        // tile, so the wallpaper at list index i sits at grid position i + 1, as seaAt computes.
        assertEquals(store.wallpaperView.wallpaperPaths.size() + 1, grid.getAdapter().getCount());
        assertEquals(R.id.local_wallpaper_choose_item, grid.getAdapter().getView(0, null, grid).getId());
        int seaAt = store.wallpaperView.wallpaperPaths.indexOf(sea.getPath()) + 1;

        // A tap stores the absolute path for the clock wallpaper and opens the chooser on
        // Clock2WallpaperService.
        grid.performItemClick(null, seaAt, seaAt);
        assertEquals(sea.getPath(), PreferenceManager.getDefaultSharedPreferences(store).getString("clock_wallpaper_path", null));
        Intent clock = shadowOf(store).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, clock.getAction());
        assertEquals(new ComponentName(store, Clock2WallpaperService.class), clock.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // A long press instead stores the path relative to the root folder for the wave wallpaper
        // and opens the chooser on XperiaZ02WallpaperServices.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, seaAt, seaAt);
        assertEquals(".ThemePlay/wallpaper/sea.png", PreferenceManager.getDefaultSharedPreferences(store).getString("wave_wallpaper_path", null));
        assertEquals(new ComponentName(store, XperiaZ02WallpaperServices.class),
                shadowOf(store).getNextStartedActivity().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The choose tile starts a chooser whose wrapped intent has ACTION_SET_WALLPAPER.
        grid.performItemClick(null, 0, 0);
        Intent picker = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
