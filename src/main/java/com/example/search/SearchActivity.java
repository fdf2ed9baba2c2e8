/*
 * Runs a search screen where each edit of the query filters the installed apps locally, ranking
 * them by how the title or its pinyin matches, while a submit opens the query in the stored web
 * search engine. Below the search box it builds cards (recent apps, top sites, hot words) from a
 * semicolon-separated list kept in preferences, and each card's view is inflated once and then
 * reused. A three-value state in mState picks which panels updateStateLayout shows, and the
 * text-watcher callbacks and click handlers move between those states. The hot-word card pages
 * through a word pool using the saved offset, and the recent-apps card keeps its expanded flag in
 * preferences.
 */
package com.example.search;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.example.search.model.HotWordInfo;
import com.example.search.utils.FullyGridLayoutManager;
import com.example.search.view.OverScrollRecyclerView;
import com.welrovan.oreo.R;
import com.midelor.ToolbarActivity;
import com.torrovex.launcher.LauncherApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import unnamed.AppInfo2;
import unnamed.AppUtils;
import unnamed.BindingHolder;
import unnamed.BrowserUtils;
import unnamed.ClickDispatcher2;
import unnamed.ClickListener2;
import unnamed.CollectionUtils;
import unnamed.EngineCheckListener;
import unnamed.FadeVisibilityListener;
import unnamed.HeightUpdateListener;
import unnamed.HotSiteAdapter;
import unnamed.HotSiteClickListener;
import unnamed.HotWordAdapter;
import unnamed.HotWordLayout;
import unnamed.IconOptionsCallback;
import unnamed.KeyboardListener;
import unnamed.ListenerRegistry2;
import unnamed.NetworkChecker;
import unnamed.NotifyCheckClickListener;
import unnamed.PinyinConverter;
import unnamed.PreferenceHelper;
import unnamed.RecentAppAdapter;
import unnamed.RecentAppsLayout;
import unnamed.ResultOverScrollListener;
import unnamed.ResultScrollListener;
import unnamed.SampledInterpolator;
import unnamed.SearchDelayedTask;
import unnamed.SearchKeyListener;
import unnamed.SearchLayoutHolder;
import unnamed.SearchOverScrollListener;
import unnamed.SearchResultAdapter;
import unnamed.SearchSettings;
import unnamed.ThemeHelper;
import unnamed.TaskRunnable;
import unnamed.TopSitesLayout;
import unnamed.ViewAdapter;
import unnamed.ViewBinder;

/**
 * Acts as its own click handler, query text watcher and keyboard listener, so the callbacks below
 * all share the fields of one instance and run on the UI thread.
 */
public class SearchActivity extends ToolbarActivity implements View.OnClickListener, TextWatcher, KeyboardListener {
    /**
     * Splits the query on runs of whitespace, Java space characters and the literal '|', because
     * inside a character class '|' is a plain character and not an alternation.
     */
    public static final Pattern whitespacePattern = Pattern.compile("[\\s|\\p{javaSpaceChar}]+");

    /**
     * Start state: the cards are shown, and the engine picker and result list are hidden.
     */
    private static final int STATE_ORI = 1;
    /**
     * Engine picker state: the cards and results are hidden and the radio group of engines is
     * shown.
     */
    private static final int STATE_ENGINE = 2;
    /**
     * Query state: updateStateLayout only hides the engine picker here and leaves the result list
     * and cards to the text-watcher callbacks.
     */
    private static final int STATE_SEARCH = 3;

    public View v_engine;
    public RadioGroup mRadioGroup;
    public CheckBox mCheckBox;
    public LinearLayout mSearchResultLayout;

    public ImageView mTopSearchStyle;
    public EditText mEditText;

    public HotWordLayout hotWordLayout;
    public RecentAppsLayout recentAppsAdapterHolder;
    public TopSitesLayout topSitesLayout;
    public OverScrollRecyclerView mRecyclerView;
    public SearchLayoutHolder sbv;

    public ObjectAnimator an1;
    public ObjectAnimator an2;

    public Bundle mBundle;
    public int offset;
    /**
     * Reassigned by onCreate, searchWeb and checkEngineRadio, so it points to whichever preference
     * file was opened last ("card" or "engine_style").
     */
    public SharedPreferences mSharedPreferences;
    public boolean nightMode = false;
    /**
     * Ordered card keys that buildCards turns into views, filled from preferences in onCreate and
     * replaced by the card manager result in onActivityResult.
     */
    public ArrayList<String> cardList = new ArrayList<String>();
    public LinearLayout mSearchLayout;
    public final SearchActivity self = SearchActivity.this;

    /**
     * Held weakly so that this static reference to the running instance does not keep a finished
     * activity in memory; onDestroy clears it.
     */
    public static WeakReference activityRef;

    public boolean keyboardOn = false;
    /**
     * The words the hot-word adapter shows right now, up to six per refresh, taken from mHotWord.
     */
    public final ArrayList<HotWordInfo> hotWordList = new ArrayList<HotWordInfo>();
    /**
     * The full pool of hot words that refreshHotWords pages through and reshuffles after each
     * wrap.
     */
    public ArrayList<HotWordInfo> mHotWord = new ArrayList<HotWordInfo>();
    /**
     * Handed to the top-sites adapter by reference in buildCards.
     */
    public ArrayList mHotSite = new ArrayList();
    /**
     * Guarded by its own monitor whenever it is copied or filled, because the list can be read
     * while other code fills it.
     */
    public final ArrayList<AppInfo2> recentApps = new ArrayList<AppInfo2>();
    /**
     * Replaced in buildCards by the application's list, so later queries in afterTextChanged
     * filter whatever that list holds.
     */
    public ArrayList<AppInfo2> allApps = new ArrayList<AppInfo2>();
    public HotWordAdapter mFrequentAdapter;
    public HotSiteAdapter mHotSiteAdapter;
    /**
     * Set in onCreate from the package name, then passed to the app adapters and used to skip the
     * night-mode overlay.
     */
    public boolean isLauncherPackage = false;
    /**
     * Drives updateStateLayout; it is set before each call to it.
     */
    public int mState = STATE_ORI;
    /**
     * Mirrors the "recent_app_expand_enable" preference; buildCards reads it and the more icon
     * click flips and stores it.
     */
    public boolean recentAppsExpanded;

    /**
     * With an empty query, this puts back the hint and hides the clear button. It then closes the
     * soft keyboard, but only when some view has focus, since hiding needs that view's window
     * token.
     */
    public static void resetAndHideKeyboard(SearchActivity activity) {
        if (TextUtils.isEmpty(activity.sbv.queryText.getText())) {
            activity.sbv.hintView.setVisibility(View.VISIBLE);
            activity.sbv.hintAction.setVisibility(View.VISIBLE);
            activity.sbv.clearButton.setVisibility(View.GONE);
        }

        View curView = activity.getCurrentFocus();
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (curView != null) {
            im.hideSoftInputFromWindow(curView.getWindowToken(), 0);
        }
    }

    @Override
    public final void showInputDelayed() {
        // Skips the delayed task while offline or while keyboardOn is set; onCreate sets
        // keyboardOn to true and posts the same task itself.
        if (!NetworkChecker.isConnected() || keyboardOn) {
            return;
        }

        final SearchActivity activity = SearchActivity.this;
        new Handler().postDelayed(new TaskRunnable(21, activity), 100L);
        keyboardOn = false;
    }

    @Override
    public final void afterTextChanged(Editable arg0) {
        // An empty query produces no result list here, because onTextChanged already hid the
        // results and showed the cards for that case.
        String query = arg0.toString();
        if (TextUtils.isEmpty(query)) {
            return;
        }

        // Lowercasing both the query and the titles makes every match case-insensitive; each
        // whitespace-separated part is tried as its own keyword.
        query = query.toLowerCase();
        String[] keywords = whitespacePattern.split(query);
        // Matched apps go into one bucket per rank from 1 to 11, and the buckets are joined in
        // order, so within a rank the apps keep their order in allApps.
        ArrayList<AppInfo2> result = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t1 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t2 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t3 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t4 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t5 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t6 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t7 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t8 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t9 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t10 = new ArrayList<AppInfo2>();
        ArrayList<AppInfo2> t11 = new ArrayList<AppInfo2>();
        // Rank each app by how its title or pinyin matches the keywords; lower ranks come first
        for (AppInfo2 info : allApps) {
            // Zero means no match yet; an app still at zero after its keywords are tried is left
            // out of the result.
            int filterType = 0;
            if (!TextUtils.isEmpty(info.title)) {
                try {
                    String title = info.title.toString().toLowerCase();
                    PinyinConverter s = PinyinConverter.getInstance();
                    // Pinyin forms are also compared with spaces removed, so a keyword typed
                    // without spaces can match a pinyin string whose syllables are separated.
                    String titlePinyin = s.getConverter(s.mode).getPinyin(title).toLowerCase();
                    String title2 = title.trim().replaceAll(" ", "");
                    String titlePinyin2 = titlePinyin.trim().replaceAll(" ", "");
                    for (String gKey : keywords) {
                        // Rank 1: the title contains the keyword anywhere, or the pinyin (with or
                        // without spaces) starts with it.
                        if (title.contains(gKey) || titlePinyin.startsWith(gKey) || titlePinyin2.startsWith(gKey)) {
                            filterType = 1;
                        } else {
                            boolean append = false;
                            String[] gWords = title.split(" ");
                            String[] pinyin = titlePinyin.split(" ");
                            int wordTotal = gWords.length + pinyin.length;
                            // Walks the title words and then the pinyin words as one index range.
                            // A title word at position 0 to 3 gives ranks 1 to 4 and a later one
                            // gives 5. A pinyin word at position k gives 5 + k for k below 4 and 9
                            // beyond that.
                            for (int j = 0; j < wordTotal; ++j) {
                                if (j < gWords.length) {
                                    if (gWords[j].startsWith(gKey)) {
                                        if (j < 4) {
                                            filterType = j + 1;
                                            append = true;
                                            break;
                                        }
                                        filterType = 5;
                                        break;
                                    }
                                } else if (pinyin[j - gWords.length].startsWith(gKey)) {
                                    if ((j - gWords.length) < 4) {
                                        filterType = 5 + (j - gWords.length);
                                        append = true;
                                        break;
                                    }
                                    filterType = 9;
                                    append = true;
                                    break;
                                }
                            }
                            // Rank 10: the keyword occurs in the string made of each pinyin
                            // syllable's first letter. With pinyin "zhi fu bao", that string is
                            // "zfb", so "fb" matches.
                            if (!append) {
                                String pinyinAbb = "";
                                for (int p = 0; p < pinyin.length; p++) {
                                    pinyinAbb += pinyin[p].substring(0, 1);
                                }
                                if (pinyinAbb.contains(gKey)) {
                                    append = true;
                                    filterType = 10;
                                }
                            }
                            // Rank 11 catches keywords that start at a later syllable and run past
                            // its end. With pinyin "zhi fu bao" and keyword "fub", no word starts
                            // with "fub" and "zfb" lacks it, but dropping "zhi" from "zhifubao"
                            // leaves "fubao", which starts with "fub".
                            if (!append) {
                                String ltmp = titlePinyin2;
                                for (int p = 0; p < pinyin.length - 1; p++) {
                                    int len = pinyin[p].length();
                                    if (len > 0) {
                                        ltmp = ltmp.substring(len, ltmp.length());
                                        if (ltmp.startsWith(gKey)) {
                                            filterType = 11;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The first keyword that gives any rank decides the app's rank; later
                        // keywords are not tried for that app.
                        if (filterType != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while matching this app, from the pinyin converter or from
                    // taking the first letter of an empty syllable, leaves it unranked and out of
                    // the result.
                    filterType = 0;
                }
            }
            if (filterType != 0) {
                switch (filterType) {
                    case 1:
                        t1.add(info);
                        break;
                    case 2:
                        t2.add(info);
                        break;
                    case 3:
                        t3.add(info);
                        break;
                    case 4:
                        t4.add(info);
                        break;
                    case 5:
                        t5.add(info);
                        break;
                    case 6:
                        t6.add(info);
                        break;
                    case 7:
                        t7.add(info);
                        break;
                    case 8:
                        t8.add(info);
                        break;
                    case 9:
                        t9.add(info);
                        break;
                    case 10:
                        t10.add(info);
                        break;
                    case 11:
                        t11.add(info);
                        break;
                }
            }
        }
        result.addAll(t1);
        result.addAll(t2);
        result.addAll(t3);
        result.addAll(t4);
        result.addAll(t5);
        result.addAll(t6);
        result.addAll(t7);
        result.addAll(t8);
        result.addAll(t9);
        result.addAll(t10);
        result.addAll(t11);
        // Shows the matches in a four-column grid with a fresh adapter each time; with no matches,
        // the whole result section is hidden.
        if (result.size() > 0) {
            mRecyclerView.setLayoutManager(new FullyGridLayoutManager(4));
            mRecyclerView.setAdapter(new SearchResultAdapter(self, result, isLauncherPackage));
            mSearchResultLayout.setVisibility(View.VISIBLE);
        } else {
            mSearchResultLayout.setVisibility(View.GONE);
        }
        // Enters the query state whether or not anything matched, so the engine picker closes
        // while the user types.
        mState = STATE_SEARCH;
        updateStateLayout();
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void finish() {
        super.finish();
        // The transition has to be set right after finish() so that the closing animation is used
        // instead of the default one.
        overridePendingTransition(R.anim.anim_empty, R.anim.search_top_close);
    }

    /**
     * Animates a view's height between zero and its measured height, and FadeVisibilityListener
     * gets the open flag for the end of the run. When opening, the view is made visible first so
     * the growing height can be seen.
     */
    public final void animateExpand(final View v, boolean open) {
        v.measure(-1, -2);
        final int origHeight = v.getMeasuredHeight();
        if (open) {
            v.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator;
        animator = open ? ValueAnimator.ofInt(0, origHeight) : ValueAnimator.ofInt(origHeight, 0);
        animator.addUpdateListener(new HeightUpdateListener(v, origHeight, 1));
        animator.addListener(new FadeVisibilityListener(v, open));
        // Duration is 2.6 ms per dp of height: a 200 px view at density 2 is 100 dp and animates
        // for 260 ms.
        animator.setDuration((int) (1.3f * 2 * origHeight / getResources().getDisplayMetrics().density));
        TimeInterpolator interpolator;
        if (AppUtils.ATLEAST_LOLLIPOP) {
            // The control points (0.25, 0.1) and (0.25, 1) give the standard "ease" cubic Bezier
            // curve.
            interpolator = new PathInterpolator(0.25F, 0.1F, 0.25F, 1F);
        } else {
            // Sample the same cubic curve into lookup tables
            SampledInterpolator sampled = new SampledInterpolator();
            interpolator = sampled;
            Path path = new Path();
            path.moveTo(0.0F, 0.0F);
            path.cubicTo(0.25F, 0.1F, 0.25F, 1F, 1F, 1F);
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            // Takes one sample every 0.002 units of arc length, so a curve 1.5 units long gives
            // 750 segments and 751 points. The last sample lies at the full length, which is the
            // end point (1, 1).
            int segments = (int) (length / 0.002F);
            int points = segments + 1;
            sampled.xValues = new float[points];
            sampled.yValues = new float[points];
            float[] pos = new float[2];
            for (int i = 0; i < points; i++) {
                measure.getPosTan(i * length / segments, pos, null);
                sampled.xValues[i] = pos[0];
                sampled.yValues[i] = pos[1];
            }
        }
        animator.setInterpolator(interpolator);
        animator.start();
    }

    /**
     * Clears the container and adds one view per known key in the given order, so a list of
     * "hot_word;recent" shows the hot words first. Unknown keys are skipped, and a duplicate key
     * leaves only that view's last position.
     */
    public final void buildCards(List<String> card) {
        sbv.cardContainer.removeAllViews();
        for (String temp : card) {
            switch (temp) {
                case "recent":
                    // The card is built only on first use; later rebuilds, such as after the card
                    // manager returns, reuse the same views and adapters.
                    if (recentAppsAdapterHolder == null) {
                        if (getApplication() instanceof LauncherApplication) {
                            if (!allApps.isEmpty()) {
                                allApps.clear();
                            }
                            allApps = ((LauncherApplication) getApplication()).getAllApps();
                            synchronized (recentApps) {
                                recentApps.addAll(((LauncherApplication) getApplication()).getRecentApps());
                            }
                        }
                        LayoutInflater inflater = LayoutInflater.from(this);
                        recentAppsAdapterHolder = (RecentAppsLayout) ViewBinder.inflate(inflater, R.layout.recent_apps, sbv.cardContainer, false);
                        recentAppsAdapterHolder.recentList.setLayoutManager(new FullyGridLayoutManager(4));
                        recentAppsAdapterHolder.moreList.setLayoutManager(new FullyGridLayoutManager(4));
                        recentAppsAdapterHolder.moreIcon.setOnClickListener(self);
                        ArrayList<AppInfo2> recent;
                        synchronized (recentApps) {
                            recent = new ArrayList<AppInfo2>(recentApps);
                        }
                        if (CollectionUtils.isEmpty(recent)) {
                            // An empty recent list still gets one blank entry, so the grid has an
                            // item to show.
                            recent.add(new AppInfo2());
                        }
                        // The first 8 apps are always shown, the rest only when expanded
                        ArrayList<AppInfo2> firstApps = new ArrayList<AppInfo2>(recent);
                        ArrayList<AppInfo2> moreApps = new ArrayList<AppInfo2>();
                        if (firstApps.size() > 8) {
                            for (int i = 8; i < firstApps.size(); i++) {
                                moreApps.add(firstApps.get(i));
                            }
                            firstApps.removeAll(moreApps);
                        }
                        recentAppsAdapterHolder.recentList.setAdapter(new RecentAppAdapter(this, firstApps, isLauncherPackage));
                        // The more icon and the second grid appear only when there are over eight
                        // recent apps; the stored flag sets whether that grid starts open and
                        // whether the arrow starts turned.
                        if (moreApps.size() > 0) {
                            recentAppsAdapterHolder.moreList.setAdapter(new RecentAppAdapter(this, moreApps, isLauncherPackage));
                            if (SearchSettings.prefs == null) {
                                SearchSettings.prefs = getApplicationContext().getSharedPreferences("search_setting", Context.MODE_PRIVATE);
                            }
                            recentAppsExpanded = SearchSettings.prefs.getBoolean("recent_app_expand_enable", false);
                            if (recentAppsExpanded) {
                                recentAppsAdapterHolder.moreList.setVisibility(View.VISIBLE);
                                recentAppsAdapterHolder.moreIcon.setRotation(90.0F);
                            } else {
                                recentAppsAdapterHolder.moreList.setVisibility(View.GONE);
                                recentAppsAdapterHolder.moreIcon.setRotation(0.0F);
                            }
                            recentAppsAdapterHolder.moreIcon.setVisibility(View.VISIBLE);
                        } else {
                            recentAppsAdapterHolder.moreList.setVisibility(View.GONE);
                            recentAppsAdapterHolder.moreIcon.setVisibility(View.GONE);
                        }
                    }
                    // A view can have only one parent, so a cached card is detached from the old
                    // container before it is added again; otherwise addView would throw.
                    if (recentAppsAdapterHolder.getRoot().getParent() != null) {
                        ((ViewGroup) recentAppsAdapterHolder.getRoot().getParent()).removeView(recentAppsAdapterHolder.getRoot());
                    }
                    sbv.cardContainer.addView(recentAppsAdapterHolder.getRoot());
                    break;
                case "hot_site":
                    if (topSitesLayout == null) {
                        LayoutInflater layoutInflater = LayoutInflater.from(this);
                        topSitesLayout = (TopSitesLayout) ViewBinder.inflate(layoutInflater, R.layout.top_sites, sbv.cardContainer, false);
                        topSitesLayout.siteList.setLayoutManager(new FullyGridLayoutManager(5));
                        topSitesLayout.siteList.setNestedScrollingEnabled(false);
                        mHotSiteAdapter = new HotSiteAdapter();
                        mHotSiteAdapter.context = this;
                        mHotSiteAdapter.items = mHotSite;
                        topSitesLayout.siteList.setAdapter(mHotSiteAdapter);
                        // Clicks on top sites are sent to this activity through the listener set
                        // here.
                        mHotSiteAdapter.listener = new HotSiteClickListener(19, this);
                        // The cached top sites show at once, also when the card manager adds the card.
                        new TaskRunnable(20, new IconOptionsCallback(15, this)).run();
                    }
                    if (topSitesLayout.getRoot().getParent() != null) {
                        ((ViewGroup) topSitesLayout.getRoot().getParent()).removeView(topSitesLayout.getRoot());
                    }
                    sbv.cardContainer.addView(topSitesLayout.getRoot());
                    break;
                case "hot_word":
                    if (hotWordLayout == null) {
                        LayoutInflater layoutInflater;
                        layoutInflater = LayoutInflater.from(this);
                        hotWordLayout = (HotWordLayout) ViewBinder.inflate(layoutInflater, R.layout.hot_word, sbv.cardContainer, false);
                        hotWordLayout.refreshContent.setOnClickListener(self);
                        hotWordLayout.wordList.setNestedScrollingEnabled(false);
                        hotWordLayout.wordList.setLayoutManager(new FullyGridLayoutManager(2));
                        mFrequentAdapter = new HotWordAdapter();
                        // Each word tile has a pair of colors, full and partly transparent; the
                        // adapter receives these pairs and a random source.
                        mFrequentAdapter.random = new Random();
                        mFrequentAdapter.colors = new String[][]{{"#ff9575cd", "#bb9575cd"}, {"#ff7986cb", "#bb7986cb"},
                                {"#ff7082de", "#bb7082de"}, {"#ff039be5", "#bb039be5"}, {"#ff64b5f6", "#bb64b5f6"},
                                {"#ff4fc3f7", "#bb4fc3f7"}, {"#ff1e88e5", "#bb1e88e5"}, {"#ff26c6da", "#bb26c6da"},
                                {"#ff64b5f6", "#bb64b5f6"}, {"#ff4dd0e1", "#bb4dd0e1"}};
                        mFrequentAdapter.context = this;
                        mFrequentAdapter.words = hotWordList;
                        // Eight radius values, all set to one value below, which depends on the
                        // screen size.
                        mFrequentAdapter.cornerRadii = new float[8];
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics dm = new DisplayMetrics();
                        display.getMetrics(dm);
                        float density = dm.densityDpi;
                        int width = display.getWidth();
                        int height = display.getHeight();
                        // Screen diagonal in inches decides the corner radius
                        float val = (float) Math.sqrt((height * height) + (width * width));
                        // Pixel diagonal divided by density in dpi gives inches. For 1080 x 1920
                        // at 480 dpi, the diagonal is about 2203 px, or 4.59 inches, so the radius
                        // is 80; screens under 4.1 inches get 30.
                        if (val / density < 4.1f) {
                            for (int i = 0; i < 8; i++) {
                                mFrequentAdapter.cornerRadii[i] = 30.0F;
                            }
                        } else {
                            for (int i = 0; i < 8; i++) {
                                mFrequentAdapter.cornerRadii[i] = 80.0F;
                            }
                        }
                        hotWordLayout.wordList.setAdapter(mFrequentAdapter);
                        mFrequentAdapter.listener = new BindingHolder(21, this);
                        // A single 400 ms turn of the refresh icon, played each time a new batch
                        // of hot words is taken.
                        an1 = ObjectAnimator.ofFloat(hotWordLayout.refreshIcon, "rotation", 0.0F, 360F);
                        an1.setDuration(400);
                        // A loading spinner that turns once every 500 ms at a constant speed and
                        // repeats until refreshHotWords cancels it.
                        an2 = ObjectAnimator.ofFloat(hotWordLayout.loadingIcon, "rotation", 0.0F, 360F);
                        an2.setDuration(500);
                        an2.setRepeatCount(-1);
                        an2.setInterpolator(new LinearInterpolator());
                    }
                    if (hotWordLayout.getRoot().getParent() != null) {
                        ((ViewGroup) hotWordLayout.getRoot().getParent()).removeView(hotWordLayout.getRoot());
                    }
                    sbv.cardContainer.addView(hotWordLayout.getRoot());
                    break;
            }
        }
    }

    /**
     * Opens the query with the engine saved in "engine_style", which defaults to google. An empty
     * query or an unknown engine value opens nothing. The query text is URL-encoded and then
     * appended to the URL.
     */
    public final void searchWeb() {
        // The preference file is opened on each search, so a change made in the engine picker is
        // used at once.
        mSharedPreferences = getSharedPreferences("engine_style", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(mEditText.getText())) {
            final String result = Uri.encode(mEditText.getText().toString());
            String value = mSharedPreferences.getString("engine_style", "google");

            if (value != null && value.equals("google")) {
                BrowserUtils.openUrl(SearchActivity.this, "https://www.google.com/search?q=" + result);
            } else if (value != null && value.equals("bing")) {
                BrowserUtils.openUrl(SearchActivity.this, "https://bing.com/search?q=" + result);
            } else if (value != null && value.equals("yahoo")) {
                BrowserUtils.openUrl(SearchActivity.this, "https://search.yahoo.com/search?p=" + result);
            } else if (value != null && value.equals("yandex")) {
                BrowserUtils.openUrl(SearchActivity.this, "https://yandex.com/search/?text=" + result);
            } else if (value != null && value.equals("duckduckgo")) {
                BrowserUtils.openUrl(SearchActivity.this, "https://i.duckduckgo.com/?q=" + result);
            } else if (value != null && value.equals("baidu")) {
                BrowserUtils.openUrl(SearchActivity.this, "https://www.baidu.com/s?wd=" + result);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with a success result carries the new card order under "list"; the
        // activity's card list is replaced by it and rebuilt.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            cardList = data.getStringArrayListExtra("list");
            buildCards(cardList);
        }
    }

    @Override
    public final void onBackPressed() {
        // When the engine picker or the results are showing, Back clears the query and returns to
        // the start state instead of leaving the screen.
        if (mState == STATE_ENGINE || mSearchResultLayout.getVisibility() == View.VISIBLE) {
            mEditText.setText("");
            mState = STATE_ORI;
            updateStateLayout();
            sbv.hintView.setVisibility(View.VISIBLE);
            sbv.hintAction.setVisibility(View.VISIBLE);
            sbv.clearButton.setVisibility(View.GONE);
        } else {
            // Otherwise the query is cleared before the screen closes.
            if (mState == STATE_SEARCH) {
                if (mEditText != null)
                    mEditText.setText("");
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id, because one listener is set on the refresh button, the engine
        // icon, the search button, the query field, the helper view and the more icon.
        int id = view.getId();
        if (id == R.id.hotword_refresh_content) {
            refreshHotWords();
        } else if (id == R.id.top_search_style) {
            // Opens the engine picker and checks the radio button of the stored engine.
            mState = STATE_ENGINE;
            updateStateLayout();
            checkEngineRadio();
        } else if (id == R.id.top_search) {
            searchWeb();
        } else if (id != R.id.top_content) {
            if (id == R.id.helper_view) {
                // The helper view moves focus to the query field, toggles the soft keyboard and
                // enters the query state.
                mEditText.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                mState = STATE_SEARCH;
                updateStateLayout();
            } else if (id == R.id.more_icon) {
                // The new state is stored at once, so buildCards opens the card the same way the
                // next time it builds it.
                recentAppsExpanded = !recentAppsExpanded;
                if (SearchSettings.prefs == null) {
                    SearchSettings.prefs = getApplicationContext().getSharedPreferences("search_setting", Context.MODE_PRIVATE);
                }
                SearchSettings.prefs.edit().putBoolean("recent_app_expand_enable", recentAppsExpanded).apply();
                if (recentAppsExpanded) {
                    // The arrow turns to 90 degrees when open and back to 0 when closed, taking
                    // 268 ms either way, while the extra grid grows or shrinks.
                    recentAppsAdapterHolder.moreIcon.animate().rotation(90).setDuration(268L).start();
                    animateExpand(recentAppsAdapterHolder.moreList, true);
                } else {
                    recentAppsAdapterHolder.moreIcon.animate().rotation(0).setDuration(268L).start();
                    animateExpand(recentAppsAdapterHolder.moreList, false);
                }
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        activityRef = new WeakReference(this);

        // The theme is applied before super.onCreate and setContentView, so the views are inflated
        // with it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search);
        View v = findViewById(R.id.parent);
        sbv = new SearchLayoutHolder(v);
        isLauncherPackage = "com.welrovan.os.launcher".equals(getPackageName())
                || "com.welrovan.os14.launcher".equals(getPackageName());
        Intent extra = getIntent();
        if (extra != null) extra.getBooleanExtra("extra_with_news", true);
        sbv.hintAction.setOnClickListener(new ClickDispatcher2(10, this));
        sbv.clearButton.setOnClickListener(new ClickListener2(12, this));

        nightMode = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("pref_night_mode_enable", false);

        // The card order is stored as keys joined by ';'; with nothing stored, the recent-apps
        // card and the hot-word card are shown in that order.
        mSharedPreferences = getSharedPreferences("card", Context.MODE_PRIVATE);
        String temp = mSharedPreferences.getString("search_card_list", "recent;hot_word");
        String[] cardS = temp.split(";");
        cardList.addAll(Arrays.asList(cardS));
        buildCards(cardList);

        // The night-mode overlay is switched only when the package is not one of the two launcher
        // packages named above.
        if (!isLauncherPackage) {
            if (nightMode) {
                sbv.nightModeView.setVisibility(View.VISIBLE);
            } else {
                sbv.nightModeView.setVisibility(View.GONE);
            }
        }
        sbv.helperView.setOnClickListener(this);
        mBundle = new Bundle();
        // The country of the current locale is saved in lowercase under "country".
        String montage = getResources().getConfiguration().locale.getCountry();
        mBundle.putString("country", montage.toLowerCase());
        // Both scroll containers get over-scroll listeners built with the same touch slop, taken
        // from the card scroll view.
        float slop = sbv.scrollView.getTouchSlop();
        sbv.scrollView.setScrollViewListener(new ViewAdapter(20, this));
        sbv.scrollView.setOverScrollListener(new SearchOverScrollListener(this, slop));

        mSearchResultLayout = findViewById(R.id.search_result);
        mRecyclerView = findViewById(R.id.search_result_list);
        mRecyclerView.addOnScrollListener(new ResultScrollListener(this));
        mRecyclerView.setOverScrollListener(new ResultOverScrollListener(this, slop));
        mSearchLayout = findViewById(R.id.search_layout);
        this.getTopMarginViews().add(this.mSearchLayout);
        RelativeLayout notify = findViewById(R.id.notify_content);
        notify.setVisibility(View.GONE);
        mTopSearchStyle = findViewById(R.id.top_search_style);
        mTopSearchStyle.setOnClickListener(this);
        mEditText = findViewById(R.id.top_content);
        mEditText.addTextChangedListener(this);
        mEditText.setOnClickListener(this);
        mEditText.setOnKeyListener(new SearchKeyListener(this));
        findViewById(R.id.top_search).setOnClickListener(this);
        v_engine = findViewById(R.id.search_engine);
        mRadioGroup = v_engine.findViewById(R.id.radiogroup);
        mCheckBox = findViewById(R.id.cb_open_notify);
        // Both preferences are written to the same checkbox in turn, so the notification toolbar
        // preference decides its final state.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("pref_set_notification", false)) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("pref_enable_notification_toolbar", false)) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        mCheckBox.setOnClickListener(new NotifyCheckClickListener(this));
        mRadioGroup.setOnCheckedChangeListener(new EngineCheckListener(self, 1));
        checkEngineRadio();

        // The flag is set to true before the delayed task is posted, so an early showInputDelayed
        // call returns without posting it again.
        keyboardOn = true;
        ListenerRegistry2 netStatus = NetworkChecker.registry;
        // Adds this activity to the network listener list; onDestroy removes it.
        if (netStatus != null) ((ArrayList) netStatus.listeners).add(this);
        int defCount = getResources().getInteger(R.integer.hotword_count);
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(this);
        // The hot-word paging offset starts from the saved count, or from the integer resource
        // when nothing is saved.
        offset = pre.getInt("count_hotwords", defCount);
        new Handler().postDelayed(new TaskRunnable(21, this), 100L);
        mEditText.requestFocus();

        Intent intent = getIntent();
        if (intent != null) {
            // With the guide extra set, a second delayed task runs 1.5 seconds after creation.
            if (intent.getBooleanExtra("GUIDE_TO_SHOW_SEARCH", false)) {
                new Handler().postDelayed(new SearchDelayedTask(self, 2), 1500L);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance's reference is kept.
        if (activityRef != null && activityRef.get() == this)
            activityRef = null;

        NetworkChecker.removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // The task is handed to PreferenceHelper.execute before the activity stops.
        PreferenceHelper.execute(new SearchDelayedTask(self, 1), null);
        super.onStop();
    }

    @Override
    public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Switches between the two layouts on every edit: an empty query brings back the cards and
        // hints, and a non-empty one hides the cards and hint and shows the clear button. The
        // result list itself is filled in afterTextChanged.
        if (TextUtils.isEmpty(arg0)) {
            sbv.cardContainer.setVisibility(View.VISIBLE);
            mSearchResultLayout.setVisibility(View.GONE);
            sbv.clearButton.setVisibility(View.GONE);
            sbv.hintView.setVisibility(View.VISIBLE);
            sbv.hintAction.setVisibility(View.VISIBLE);
        } else {
            sbv.cardContainer.setVisibility(View.GONE);
            sbv.hintView.setVisibility(View.GONE);
            sbv.clearButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Checks the radio button that matches the stored engine, from rb_1 for the default through
     * rb_6, in the same order as the engines in searchWeb. An unknown value leaves the current
     * selection as it is.
     */
    public final void checkEngineRadio() {
        mSharedPreferences = getSharedPreferences("engine_style", Context.MODE_PRIVATE);
        if (mSharedPreferences.getString("engine_style", "google").equals("google")) {
            mRadioGroup.check(R.id.rb_1);
        } else if (mSharedPreferences.getString("engine_style", "google").equals("bing")) {
            mRadioGroup.check(R.id.rb_2);
        } else if (mSharedPreferences.getString("engine_style", "google").equals("yahoo")) {
            mRadioGroup.check(R.id.rb_3);
        } else if (mSharedPreferences.getString("engine_style", "google").equals("yandex")) {
            mRadioGroup.check(R.id.rb_4);
        } else if (mSharedPreferences.getString("engine_style", "google").equals("duckduckgo")) {
            mRadioGroup.check(R.id.rb_5);
        } else if (mSharedPreferences.getString("engine_style", "google").equals("baidu")) {
            mRadioGroup.check(R.id.rb_6);
        }
    }

    public final void updateStateLayout() {
        switch (mState) {
            case STATE_ORI:
                mSearchLayout.setVisibility(View.VISIBLE);
                // In the start state, the card scroll view is set fully transparent and then fades
                // in over 300 ms.
                sbv.scrollView.setAlpha(0f);
                v_engine.setVisibility(View.GONE);
                mSearchResultLayout.setVisibility(View.GONE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(sbv.scrollView, View.ALPHA, sbv.scrollView.getAlpha(), 1f).setDuration(300);
                animator.start();
                sbv.cardContainer.setVisibility(View.VISIBLE);
                break;
            case STATE_ENGINE:
                sbv.cardContainer.setVisibility(View.GONE);
                mSearchLayout.setVisibility(View.VISIBLE);
                v_engine.setVisibility(View.VISIBLE);
                mSearchResultLayout.setVisibility(View.GONE);
                break;
            case STATE_SEARCH:
                mSearchLayout.setVisibility(View.VISIBLE);
                v_engine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the next six hot words. It returns at once until the hot-word card exists and the pool
     * has words.
     */
    public final void refreshHotWords() {
        if (hotWordLayout == null || mHotWord.size() <= 0) {
            return;
        }

        // While the loading spinner shows, it is stopped and swapped for the refresh icon, and the
        // list is not cleared. Otherwise the refresh icon turns once and the old batch is removed.
        if (hotWordLayout.loadingIcon.getVisibility() == View.VISIBLE) {
            an2.cancel();
            hotWordLayout.loadingIcon.setVisibility(View.GONE);
            hotWordLayout.refreshIcon.setVisibility(View.VISIBLE);
        } else {
            an1.start();
            hotWordList.clear();
        }

        int idx = offset;
        boolean reOrdered = false;
        // Takes six words starting at offset and wraps around the pool. The first wrap shuffles
        // the pool right after the wrapped word is taken, so the words after it come from the new
        // order.
        for (int i = 0; i < 6; i++) {
            if (offset + i < mHotWord.size()) {
                hotWordList.add(mHotWord.get(offset + i));
                idx = offset + i;
            } else {
                hotWordList.add(mHotWord.get((offset + i) % mHotWord.size()));
                idx = (offset + i) % mHotWord.size();
                if (!reOrdered) {
                    Collections.shuffle(mHotWord);
                    reOrdered = true;
                }
            }
        }
        // The offset becomes the index of the last word taken. With a pool of 10 and offset 2,
        // words 2 to 7 are shown and the offset becomes 7, so the next batch starts with word 7.
        offset = idx;
        mFrequentAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setupWindowInsets(View v, boolean isTwoPanel) {
        // The view and flag passed in are ignored; the insets are always applied to the root
        // parent view with the two-panel flag off.
        super.setupWindowInsets(findViewById(R.id.parent), false);
    }
}
