/*
 * Shows a grid of online themes that belong to one category, named by the "wallpaper_data" extra.
 * loadThemes fetches the config JSON and builds ThemeInfo entries from the optional "layer_themes"
 * array and then the "themes" array, skipping themes already present on disk. It then keeps those
 * whose first category matches the requested one, and shuffles them one time in four. onCreate
 * runs loadThemes synchronously, hands the resulting list to a ThemeGridAdapter, and registers a
 * receiver for theme install and uninstall broadcasts. onDestroy clears the list, recycles the
 * adapter and unregisters that receiver.
 */
package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.midelor.ToolbarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppInitializer;
import unnamed.ListFactory;
import unnamed.ThemeGridAdapter;
import unnamed.ThemeInfo;
import unnamed.ThemeReceiver;

public class ThemeEachCategoryActivity extends ToolbarActivity {

    public static final int defaultValue = 0;
    public final Handler handler = new Handler();
    public ArrayList themes;
    public ThemeGridAdapter adapter;
    public GridView gridView;
    public String category;
    public String configJson;
    public int themeIndex = 0;
    public ThemeReceiver themeReceiver;
    public ProgressDialog loadingDialog;

    @Override
    public final int getToolbarBackgroundColor() {
        return 0;
    }

    @Override
    public final void initToolbar$3() {
        super.initToolbar$3();
        if (getMToolbar() != null) {
            // Uses the category from the intent as the toolbar title; a null category leaves the
            // title empty.
            getMToolbar().setTitle(category);
        }
    }

    /**
     * Rebuilds the shared themes list in place, so an adapter already holding it sees the new
     * contents.
     */
    public final void loadThemes() {
        if (themes != null) {
            themes.clear();
        } else {
            themes = new ArrayList();
        }

        ArrayList themeArrayList = new ArrayList();

        // Reset so a failed fetch leaves no stale JSON from an earlier call and parsing is
        // skipped.
        configJson = null;

        try {
            configJson = ThemeConfigService.getThemeConfig();
        } catch (Exception e) {
        }

        // Any parse failure below is caught as a whole, so one malformed entry or a missing
        // "themes" array leaves themes empty. This happens because filtering into themes only runs
        // after both arrays are read.
        if (configJson != null) {
            try {
                JSONObject json = new JSONObject(configJson);
                JSONArray localConfig = json.optJSONArray("layer_themes");
                if (localConfig != null && localConfig.length() > 0) {
                    for (int i = 0; i < localConfig.length(); ++i) {
                        JSONObject theme = localConfig.getJSONObject(i);
                        ThemeInfo tempTheme = new ThemeInfo();
                        ArrayList<String> themeCategory = tempTheme.categories;
                        ArrayList<String> themePreviewUrl = tempTheme.previewUrls;

                        tempTheme.themeName = theme.optString("theme_name");//get theme_name
                        tempTheme.themePath = ListFactory.themeDir;//set theme_path
                        tempTheme.zipSize = theme.optDouble("zip_size");//get zip_size
                        tempTheme.themeId = theme.optInt("theme_id");//get theme_id
                        tempTheme.likeCount = theme.optInt("theme_like");//get theme_like
                        // Prime is set only when prime_tag is exactly 1; a missing tag reads as 0.
                        tempTheme.isPrime = theme.optInt("prime_tag") == 1;//get prime tag

                        // When running under this package name every theme is marked prime
                        // regardless of its tag.
                        if ("launcher.mi.launcher.v2".equals(getPackageName())) {
                            tempTheme.isPrime = true;
                        }

                        //get theme preview
                        themePreviewUrl.clear();
                        JSONArray preview = theme.optJSONArray("theme_preview");
                        if (preview != null) {
                            for (int p = 0; p < preview.length(); ++p) {
                                String previewUrl = preview.getString(p);
                                // The encoding leaves the listed URL characters alone and
                                // percent-encodes the rest, so the URL structure survives.
                                previewUrl = Uri.encode(previewUrl, "-![.:/,%?&=]");

                                if (previewUrl.contains("ZZZ_winner_")) {
                                    if ("com.winner.launcher".equals(getPackageName())) {
                                        String updatedUrl = previewUrl.replace("ZZZ_winner_", "");
                                        String shortUrl = Pattern.compile("\\?.*").matcher(updatedUrl).replaceAll("");
                                        for (int v = 0; v < themePreviewUrl.size(); ++v) {
                                            if (TextUtils.equals(themePreviewUrl.get(v), shortUrl)) {
                                                themePreviewUrl.set(v, previewUrl);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    themePreviewUrl.add(previewUrl);
                                }
                            }
                        }

                        //add the first preview url as thumbnail url
                        if (!themePreviewUrl.isEmpty()) {
                            // An empty preview list leaves the thumbnail unset.
                            tempTheme.thumbnailUrl = themePreviewUrl.get(0);
                        }

                        //get category name
                        themeCategory.clear();
                        // A missing or empty "category_name" leaves the category unset.
                        JSONArray categoryName = theme.optJSONArray("category_name");
                        for (int v = 0; categoryName != null && v < categoryName.length(); ++v) {
                            // getString throws on a non-string element, which aborts the whole
                            // load through the outer catch.
                            themeCategory.add(categoryName.getString(v));
                        }

                        //add the first category name as category
                        if (!themeCategory.isEmpty()) {
                            // Only the first category is used for filtering below, even when a
                            // theme lists several.
                            tempTheme.category = themeCategory.get(0);
                        }

                        tempTheme.newHotTag = theme.optInt("new_hot_tag");//get new/hot tag

                        String url = theme.optString("zip_url");
                        url = Uri.encode(url, "-![.:/,%?&=]");
                        tempTheme.zipUrl = url;
                        // The detail screen downloads from downloadUrl under downloadName.
                        tempTheme.downloadUrl = url;
                        tempTheme.downloadName = tempTheme.themeName;

                        tempTheme.isOnline = true;
                        // Stripping the prefix again yields the theme name, so the existence check
                        // looks for themeDir plus the theme name.
                        tempTheme.packageName = "com.welrovan.theme." + tempTheme.themeName;
                        String fileNameDr = tempTheme.packageName.substring("com.welrovan.theme.".length());

                        File localExist = new File(tempTheme.themePath + fileNameDr);
                        // Themes already on disk are left out of the online grid entirely.
                        if (!localExist.exists()) {
                            // themeIndex is a field not reset by loadThemes, so positions keep
                            // counting up across calls.
                            tempTheme.position = themeIndex++;
                            themeArrayList.add(tempTheme);
                        }
                    }
                }

                // Unlike "layer_themes", this array is required: getJSONArray throws when it is
                // missing.
                JSONArray jsonArray = json.getJSONArray("themes");
                for (int j = 0; j < jsonArray.length(); ++j) {
                    JSONObject theme = jsonArray.getJSONObject(j);
                    ThemeInfo tempTheme = new ThemeInfo();
                    ArrayList<String> themeCategory = tempTheme.categories;
                    ArrayList<String> themePreviewUrl = tempTheme.previewUrls;

                    // A missing theme_version counts as 1, and anything above 2 is skipped.
                    int themeVersion = theme.optInt("theme_version", 1);
                    if (themeVersion > 2) {
                        continue;
                    }

                    tempTheme.themeName = theme.optString("theme_name");//get theme_name
                    tempTheme.themePath = ListFactory.themeDir;//set theme_path
                    tempTheme.zipSize = theme.optDouble("zip_size");//get zip_size
                    tempTheme.themeId = theme.optInt("theme_id");//get theme_id
                    tempTheme.likeCount = theme.optInt("theme_like");//get theme_like
                    tempTheme.isPrime = theme.optInt("prime_tag") == 1;//get prime tag

                    if ("launcher.mi.launcher.v2".equals(getPackageName())) {
                        tempTheme.isPrime = true;
                    }

                    //get theme preview
                    themePreviewUrl.clear();
                    JSONArray preview = theme.optJSONArray("theme_preview");
                    if (preview != null) {
                        for (int p = 0; p < preview.length(); ++p) {
                            String previewUrl = preview.getString(p);
                            previewUrl = Uri.encode(previewUrl, "-![.:/,%?&=]");

                            if (previewUrl.contains("ZZZ_winner_")) {
                                if ("com.winner.launcher".equals(getPackageName())) {
                                    String updatedUrl = previewUrl.replace("ZZZ_winner_", "");
                                    String shortUrl = Pattern.compile("\\?.*").matcher(updatedUrl).replaceAll("");
                                    for (int v = 0; v < themePreviewUrl.size(); ++v) {
                                        if (TextUtils.equals(themePreviewUrl.get(v), shortUrl)) {
                                            themePreviewUrl.set(v, previewUrl);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                themePreviewUrl.add(previewUrl);
                            }
                        }
                    }

                    //add the first preview url as thumbnail url
                    if (!themePreviewUrl.isEmpty()) {
                        tempTheme.thumbnailUrl = themePreviewUrl.get(0);
                    }

                    //get category name
                    themeCategory.clear();
                    JSONArray categoryName = theme.optJSONArray("category_name");
                    for (int v = 0; categoryName != null && v < categoryName.length(); ++v) {
                        themeCategory.add(categoryName.getString(v));
                    }

                    //add the first category name as category
                    if (!themeCategory.isEmpty()) {
                        tempTheme.category = themeCategory.get(0);
                    }

                    tempTheme.newHotTag = theme.optInt("new_hot_tag");//get new/hot tag

                    String url = theme.optString("zip_url");
                    url = Uri.encode(url, "-![.:/,%?&=]");
                    tempTheme.zipUrl = url;
                    // The detail screen downloads from downloadUrl under downloadName.
                    tempTheme.downloadUrl = url;
                    tempTheme.downloadName = tempTheme.themeName;

                    tempTheme.isOnline = true;
                    tempTheme.packageName = "com.welrovan.theme." + tempTheme.themeName;
                    String fileNameDr = tempTheme.packageName.substring("com.welrovan.theme.".length());

                    File localExist = new File(tempTheme.themePath + fileNameDr);
                    if (!localExist.exists()) {
                        tempTheme.position = themeIndex++;
                        themeArrayList.add(tempTheme);
                    }
                }

                // A theme is kept when its first category equals the requested category, ignoring
                // case and surrounding spaces in the requested name. Themes without a category are
                // skipped.
                for (Object o : themeArrayList) {
                    ThemeInfo themeInfo = (ThemeInfo) o;
                    if (themeInfo.category != null) {
                        String mThemeCategory = themeInfo.category;
                        if (mThemeCategory.equalsIgnoreCase(category.trim())) {
                            themes.add(themeInfo);
                        }
                    }
                }
                //Shuffle the themes with a one-in-four chance.
                if (new Random().nextInt(4) == 0) {
                    Collections.shuffle(themes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInitializer.init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_each_category_activity);

        gridView = findViewById(R.id.photo_grid);
        // The category name arrives under the "wallpaper_data" key and must be set before
        // loadThemes, which trims it.
        category = (String) getIntent().getSerializableExtra("wallpaper_data");

        loadThemes();

        // On a fresh activity the adapter field is still null, so this only recycles an adapter if
        // one already exists.
        if (adapter != null) {
            adapter.recycle();
        }
        adapter = new ThemeGridAdapter(this, themes);
        int colunm = this.getResources().getInteger(R.integer.theme_grid_columns_online);
        gridView.setNumColumns(colunm);
        gridView.setAdapter(adapter);

        themeReceiver = new ThemeReceiver(6, this);
        IntentFilter themeFilter = new IntentFilter("com.welrovan.themeaction_uninstalled_theme");
        themeFilter.addAction("com.welrovan.themeaction_installed_theme");
        // The receiver registered here is the one unregistered in onDestroy, so the two calls must
        // stay paired.
        ContextCompat.registerReceiver(this, themeReceiver, themeFilter, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (themes != null) {
            themes.clear();
        }

        if (adapter != null) {
            adapter.recycle();
        }
        unregisterReceiver(themeReceiver);
    }
}
