/*
 * Drives the customization picker end to end under Robolectric: opening it from the launcher's
 * wallpaper button, changing its stroke, mask, shape, colour and icon pack sections, and checking
 * what reaches the launcher's icon cache, the customization content provider, shared preferences
 * and broadcasts. The picker's first fragment is a DialogLauncher page whose section fields the
 * tests set or click directly. Work on ColorRepository's or DailyWallpaperManager's executor is
 * waited for by submitting an empty task and blocking on its result, then idling the main looper
 * for whatever it posted. Network fetches go to a MockWebServer, which a host is routed to by
 * setting a system property named after that host.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.json.JSONArray;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import unnamed.ColorConfigHolder;
import unnamed.ColorRepository;
import unnamed.DailyWallpaperManager;
import unnamed.DialogLauncher;
import unnamed.IconEditBottomSheet;
import unnamed.PreferencesHelper;
import unnamed.TaskRunnable;

@RunWith(RobolectricTestRunner.class)
public class CustomizationPickerTest {

    /**
     * Returns the first column of the first row the provider gives for the key, or null when there
     * is no row.
     */
    static String read(ContentResolver resolver, String key) {
        try (Cursor cursor = resolver.query(Uri.parse("content://com.welrovan.oreo.customization/" + key), null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void pickerOpensForSetWallpaperAndAppliesStrokeMaskColoursAndRecommendedWallpaper() throws Exception {
        addApp("com.example.mail");
        Launcher launcher = startLauncher();
        // Long-clicking the workspace brings up the options that hold the wallpaper button.
        launcher.mWorkspace.performLongClick();
        launcher.findViewById(R.id.wallpaper_button).performClick();
        // The started intent carries the set-wallpaper intent in EXTRA_INTENT, and that inner
        // intent resolves to the picker.
        Intent setWallpaper = shadowOf(launcher).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(CustomizationPickerActivity.class.getName(),
                launcher.getPackageManager().resolveActivity(setWallpaper, 0).activityInfo.name);

        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class, setWallpaper).setup().get();
        DialogLauncher page = (DialogLauncher) picker.getSupportFragmentManager().getFragments().get(0);
        // The sections are changed through their fields, then Apply is clicked through the menu
        // item's action view.
        page.strokeSection.strokeOption.color = Color.RED;
        IconMaskOption mask = new IconMaskOption();
        mask.iconMaskName = "circle";
        page.iconMaskSection.selectedOptions.add(mask);
        page.toolbar.getMenu().findItem(R.id.action_apply_theme).getActionView().performClick();
        // The empty task finishes only after the apply's colour work ahead of it, and idle then
        // runs what that work posted to the main thread.
        ColorRepository.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // The stroke and the mask reach the launcher's icon settings; the colours are saved by the provider.
        assertEquals(Color.RED, LauncherAppState.getInstance(launcher).getIconCache().iconStrokeOption.color);
        assertEquals("circle", LauncherAppState.getInstance(launcher).getIconCache().iconMaskOption.iconMaskName);
        ContentResolver resolver = picker.getContentResolver();
        assertTrue(read(resolver, "icon_mask_name").contains("\"mask_name\":\"circle\""));
        // No colour was picked, so the saved colour config is an empty JSON array.
        assertEquals("[]", read(resolver, "color_cfg"));

        Intent online = new Intent().putExtra("extra_wallpaper_download_url", "https://wallpapers.test/sea.jpg")
                .putExtra("extra_wallpaper_preview_url", "https://wallpapers.test/sea_thumb.jpg");
        // The result carries the chosen wallpaper's download and preview URLs; the page stores
        // both in the wallpaper_recommend_selected preferences.
        page.onActivityResult(1001, Activity.RESULT_OK, online);
        SharedPreferences saved = picker.getSharedPreferences("wallpaper_recommend_selected", 0);
        assertEquals("https://wallpapers.test/sea.jpg", saved.getString("network_wallpaper_download", null));
        assertEquals("https://wallpapers.test/sea_thumb.jpg", saved.getString("network_wallpaper_thumb", null));
    }

    @Test
    @Config(shadows = DailyWallpaperTest.SetWallpaperShadow.class)
    public void recommendedWallpaperPickedOnlineIsDownloadedAndSet() throws Exception {
        MockWebServer server = new MockWebServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 5×2 PNG is served as the wallpaper, so the width of the bitmap that gets set can be
        // checked as 5.
        Bitmap.createBitmap(5, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        server.start();
        // With this property the cdn.example host reaches the mock server, as the path assertion
        // below shows.
        System.setProperty("server.cdn.example", server.url("/").toString());
        // Singleton and shadow state are cleared so no manager or wallpaper from an earlier test
        // carries over.
        DailyWallpaperManager.INSTANCE = null;
        DailyWallpaperTest.SetWallpaperShadow.sSet = null;
        try {
            DialogLauncher page = openPicker();
            page.onActivityResult(1001, Activity.RESULT_OK, new Intent()
                    .putExtra("extra_wallpaper_download_url", "https://cdn.example/wallpapers/sea.png"));
            // Waits on the manager's executor until the download and the set have finished.
            DailyWallpaperManager.getInstance(page.requireContext()).executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
            // The request keeps the path of the wallpaper URL.
            assertEquals("/wallpapers/sea.png", server.takeRequest(1, TimeUnit.SECONDS).getPath());
            // The bitmap handed to the wallpaper setter is the served 5-pixel-wide image.
            assertEquals(5, DailyWallpaperTest.SetWallpaperShadow.sSet.getWidth());
        } finally {
            // Cleared so later tests don't route cdn.example to a server that has been shut down.
            System.clearProperty("server.cdn.example");
            server.shutdown();
        }
    }

    private static DialogLauncher openPicker() throws Exception {
        startLauncher();
        // Opened directly with the set-wallpaper action after the launcher has started.
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class,
                new Intent(Intent.ACTION_SET_WALLPAPER)).setup().get();
        return (DialogLauncher) picker.getSupportFragmentManager().getFragments().get(0);
    }

    private static IconEditBottomSheet sheet(DialogLauncher page) {
        // Idles so that the sheet's fragment transaction is committed before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (IconEditBottomSheet) page.requireActivity().getSupportFragmentManager().findFragmentByTag("IconEditBottomSheet");
    }

    @Test
    public void maskSectionTapOpensTheMasksAndThePickIsSavedThroughTheProvider() throws Exception {
        DialogLauncher page = openPicker();
        // The first commit loads no masks (the section's loader is never set): the test offers one.
        IconMaskOption none = new IconMaskOption();
        none.iconMaskName = "none";
        page.iconMaskSection.options.add(none);
        // Tapping the section opens the icon edit sheet, and its first child stands for the single
        // mask offered.
        page.iconMaskSection.sectionView.performClick();
        ((ViewGroup) sheet(page).getView()).getChildAt(0).performClick();
        // The pick is stored in the provider as JSON with a mask_name field.
        assertTrue(read(page.requireContext().getContentResolver(), "icon_mask_name").contains("\"mask_name\":\"none\""));
    }

    @Test
    public void shapeSectionTurnsTheFetchedNodesIntoIconBacksAndATapOpensTheirSheet() throws Exception {
        MockWebServer server = new MockWebServer();
        // One node with a name, a preview URL and a resource URL, in the shape the section's fetch
        // reads.
        server.enqueue(new MockResponse().setBody("{\"nodes\":[{\"name\":\"Round\",\"preview\":\"https://cdn.example/round.png\","
                + "\"resources\":{\"resUrl\":\"https://cdn.example/round.zip\"}}]}"));
        server.start();
        System.setProperty("server.service.example", server.url("/").toString());
        try {
            DialogLauncher page = openPicker();
            // The fetch runs on a real thread, so the test sleeps and idles the main looper for up
            // to about 3 s until the section has items.
            for (int i = 0; i < 300 && page.iconShapeSection.items.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            IconBackOption back = (IconBackOption) page.iconShapeSection.items.get(0);
            assertEquals("Round", back.backTitle);
            // The node's name and preview become the option's backTitle and resources.previewUrl.
            assertEquals("https://cdn.example/round.png", back.resources.previewUrl);
            page.iconShapeSection.view.performClick();
            assertEquals(3, sheet(page).mode);
        } finally {
            System.clearProperty("server.service.example");
            server.shutdown();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourGridOffersTheWallpaperColoursKeepsTheLimitAndSavesThePickThroughTheProvider() throws Exception {
        // A 120×120 wallpaper in three distinct colours: rows 0 to 59 red, 60 to 89 blue and 90 to
        // 119 green, since each clip narrows the one before.
        Bitmap wallpaper = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(wallpaper);
        canvas.drawColor(Color.RED);
        canvas.clipRect(0, 60, 120, 120);
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 90, 120, 120);
        canvas.drawColor(Color.GREEN);
        // WallpaperShadow serves this drawable as the current wallpaper until it is cleared below.
        WallpaperShadow.sWallpaper = new BitmapDrawable(wallpaper);
        startLauncher();
        CustomizationPickerActivity picker = Robolectric.buildActivity(CustomizationPickerActivity.class,
                new Intent(Intent.ACTION_SET_WALLPAPER)).setup().get();
        DialogLauncher page = (DialogLauncher) picker.getSupportFragmentManager().getFragments().get(0);
        ColorRepository.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperShadow.sWallpaper = null;

        // The none option, then the wallpaper's three main colours; up to three may be chosen.
        ViewGroup grid = page.colorSection.optionsGrid;
        assertEquals(4, grid.getChildCount());
        for (int i = 1; i <= 3; i++) {
            // Picks the three wallpaper colours, which reaches the limit of three.
            grid.getChildAt(i).performClick();
        }
        // A further click, on the none option, is refused with the limit toast.
        grid.getChildAt(0).performClick();
        assertEquals(picker.getString(R.string.icon_section_select_color_limit, 3), ShadowToast.getTextOfLatestToast());
        // Lets the main-looper work from the clicks run, then waits for the executor so the
        // preview write reaches the provider.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ColorRepository.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        ContentResolver resolver = picker.getContentResolver();
        // The preview still holds three colours, so the refused click changed nothing.
        assertEquals(3, new JSONArray(read(resolver, "color_cfg_preview")).length());

        page.toolbar.getMenu().findItem(R.id.action_apply_theme).getActionView().performClick();
        ColorRepository.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        JSONArray saved = new JSONArray(read(resolver, "color_cfg"));
        assertEquals(3, saved.length());
        // Wallpaper colours are saved with home_wallpaper as their colour source.
        assertEquals("home_wallpaper", saved.getJSONObject(0).getString("android.theme.customization.color_source"));
    }

    @Test
    public void providerKeepsEachSettingAndCopiesSavedColoursToThePreview() throws Exception {
        Launcher launcher = startLauncher();
        ContentResolver resolver = launcher.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("string_value", "[{\"android.theme.customization.color_index\":\"2\"}]");
        // update reports one row changed, and writing color_cfg leaves color_cfg_preview empty.
        assertEquals(1, resolver.update(Uri.parse("content://com.welrovan.oreo.customization/color_cfg"), values, null, null));
        assertEquals(null, read(resolver, "color_cfg_preview"));

        ColorConfigHolder holder = new ColorConfigHolder();
        holder.owner = launcher;
        holder.resolver = resolver;
        // Running the task built on this holder copies color_cfg into color_cfg_preview unchanged.
        new TaskRunnable(5, holder).run();
        assertEquals("[{\"android.theme.customization.color_index\":\"2\"}]", read(resolver, "color_cfg_preview"));
    }

    @Test
    public void threeDIconPackChoiceIsSentAsApplyIconPackOnApply() throws Exception {
        DialogLauncher page = openPicker();
        CustomizationPickerActivity picker = (CustomizationPickerActivity) page.requireActivity();
        shadowOf(Looper.getMainLooper()).idle();

        // The four built-in packs; the user picks "Cube 3d" and applies.
        RecyclerView packs = (RecyclerView) ((ViewGroup) page.shadowIconPackSection.sectionView).getChildAt(1);
        assertEquals(4, packs.getAdapter().getItemCount());
        // Position 1 holds the Cube 3d pack, as the extra checked below shows.
        packs.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.toolbar.getMenu().findItem(R.id.action_apply_theme).getActionView().performClick();

        // Apply sends an apply_icon_pack broadcast limited to this package and also stores the
        // pick in preferences.
        Intent sent = shadowOf(picker.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "apply_icon_pack".equals(i.getAction())).findFirst().get();
        assertEquals("Cube 3d", sent.getStringExtra("extra_icon_pack"));
        assertEquals(picker.getPackageName(), sent.getPackage());
        assertEquals("Cube 3d", PreferencesHelper.getPrefs(picker).getString("theme_icon_pack", null));
    }
}
