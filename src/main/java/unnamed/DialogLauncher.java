/*
 * Builds and runs a customization screen whose sections (wallpaper, color, icon, mask, shape,
 * grid) are chosen by resource flags, bound into a collapsing-toolbar layout, and given a header
 * sized from the screen width. The sections list is the shared state. It is filled on each
 * onCreateView, asked to save state on save and on view destruction, and then detached and
 * cleared. State captured in onDestroyView waits in savedState and replaces the framework bundle
 * on the next onCreateView. x() shows a set-wallpaper dialog when a recommended wallpaper is
 * selected, and otherwise calls w(), which leaves preview mode and applies each section's
 * selection. onActivityResult feeds a picked online wallpaper into the recommendation section.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconpack.IconPack2Option;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.android.customization.model.color.ColorOverlayApplicator;
import com.android.customization.model.color.ColorSectionController;
import com.welrovan.oreo.R;
import com.lib.request.Request;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DialogLauncher extends ToolbarFragment {
    /**
     * Sections for the current view, in list order. They are rebuilt in onCreateView and emptied
     * in onDestroyView.
     */
    public final ArrayList sections = new ArrayList();
    /**
     * Read by w(). When it is set and has options, the first option's name becomes the applied
     * icon pack.
     */
    public ShadowIconPackSection shadowIconPackSection;
    /**
     * Read by w() twice: its stroke option is written to the provider as JSON, and its selected
     * options go to StrokeManager.
     */
    public StrokeSection strokeSection;
    /**
     * Applied by w() only together with iconMaskSection, and only when both are set.
     */
    public TaskHolder iconShapeSection;
    public ModelViewModel iconMaskSection;
    /**
     * When set, w() applies its selected option and returns before the color section is applied.
     */
    public IconPackAdapterSection iconPackAdapterSection;
    public WallpaperSectionView sectionView = null;
    /**
     * Its selected colors are applied by w() on ColorRepository's executor, unless an icon pack
     * adapter section is present.
     */
    public ColorSectionController colorSection;
    /**
     * When true, onDestroyView does not copy the wallpaper section's color wrap into the static
     * field.
     */
    public boolean restoring;
    /**
     * Becomes an app bar offset listener in the collapsible-header case, and its color wrap is
     * kept when the view is destroyed.
     */
    public WallpaperSection wallpaperSection;
    /**
     * Receives online wallpapers from onActivityResult. x() shows the set-wallpaper dialog only
     * when this section has a selected wallpaper.
     */
    public RecommendWallpaperSection recommendWallpaperSection;
    /**
     * Bundle captured in onDestroyView. onCreateView uses it once in place of the framework's
     * bundle and then clears it.
     */
    public Bundle savedState;
    /**
     * Its scrollY is what gets saved under SCROLL_POSITION_Y.
     */
    public NestedScrollView scrollContainer;
    public WallpaperRecommendSectionView recommendSection;
    public WallpaperRecommendSimpleSectionView simpleRecommendSection;
    /** Main-thread handler the saved state is restored on. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * mode is set to 0 before show() and to the given value only afterwards. Because show()
     * commits a fragment transaction that runs later, the sheet holds the final mode and listener
     * by the time it is created.
     */
    public static void showIconEditSheet(FragmentManager fm, int mode, IconEditListener iconEditListener) {
        IconEditBottomSheet iconEditBottomSheet = new IconEditBottomSheet();
        iconEditBottomSheet.mode = 0;
        iconEditBottomSheet.show(fm, "IconEditBottomSheet");
        iconEditBottomSheet.mode = mode;
        iconEditBottomSheet.listener = iconEditListener;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 is handled, and only when it returns Activity.RESULT_OK (-1) with an
        // intent.
        if (requestCode == 1001 && resultCode == -1 && data != null) {
            String downloadUrl = data.getStringExtra("extra_wallpaper_download_url");
            String thumbnailUrl = data.getStringExtra("extra_wallpaper_preview_url");
            // With no download URL or no recommendation section nothing changes. The preview URL
            // may still be null.
            if (downloadUrl != null && this.recommendWallpaperSection != null) {
                LogTree logger = LogTree.DEFAULT;
                logger.tag("WallpaperPicker");
                IconOptionsCallback.log();
                RecommendWallpaperSection recommendWallpaperSection = this.recommendWallpaperSection;
                logger.tag("WallpaperOnline");
                IconOptionsCallback.log();
                ArrayList<RecommendWallpaperItem> arrayList = recommendWallpaperSection.wallpaperItems;
                // Slot 0 is replaced unless its item has type 3. When replaced, both URLs go to
                // private preferences, slot 0 becomes selected and the adapter redraws.
                if (!arrayList.isEmpty() && arrayList.get(0).type != 3) {
                    arrayList.set(0, new RecommendWallpaperItem(2, 0, -1, thumbnailUrl, downloadUrl));
                    Context activity = recommendWallpaperSection.context;
                    activity.getSharedPreferences("wallpaper_recommend_selected", 0).edit().putString("network_wallpaper_thumb", thumbnailUrl).putString("network_wallpaper_download", downloadUrl).apply();
                    recommendWallpaperSection.selectedIndex = 0;
                    RecyclerView.Adapter adapter = recommendWallpaperSection.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The wallpaper is forwarded only when a listener exists; onCreateView installs
                // one when the recommendation flag is on.
                if (recommendWallpaperSection.selectionListener != null) {
                    Uri parse = Uri.parse(downloadUrl);
                    recommendWallpaperSection.selectedWallpaper = new NetworkWallpaperInfo(parse);
                    logger.tag("WallpaperOnline");
                    IconOptionsCallback.log();
                    recommendWallpaperSection.selectWallpaper(recommendWallpaperSection.selectedWallpaper);
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // content_frame is emptied before the picker is inflated into it, so the container ends up
        // holding one picker copy.
        View view = inflater.inflate(R.layout.collapsing_toolbar_container_layout, container, false);
        ViewGroup contentFrame = (ViewGroup) view.findViewById(R.id.content_frame);
        if (contentFrame != null) {
            contentFrame.removeAllViews();
        }
        LayoutInflater.from(view.getContext()).inflate(R.layout.fragment_customization_picker, contentFrame);
        this.toolbar = (Toolbar) view.findViewById(R.id.action_bar);
        this.toolbarTitle = (TextView) this.toolbar.findViewById(R.id.custom_toolbar_title);
        this.toolbar.setBackgroundResource(android.R.color.transparent);
        getActivity().getWindow().setStatusBarColor(getActivity().getResources().getColor(android.R.color.transparent));
        // The title comes from the ToolbarFragment.title argument. It falls back to the icon
        // customization string when there are no arguments or the key is missing.
        CharSequence title = this.getArguments() != null ? this.getArguments()
                .getCharSequence("ToolbarFragment.title", getString(R.string.customize_icon_title))
                : getString(R.string.customize_icon_title);
        // With a custom title view, the toolbar's own title is cleared so the text does not appear
        // twice. Without one, the toolbar shows the title itself.
        if (!TextUtils.isEmpty(title) && this.toolbar != null) {
            TextView textView = this.toolbarTitle;
            if (textView != null) {
                this.toolbar.setTitle((CharSequence) null);
                this.toolbarTitle.setText(title);
            } else {
                this.toolbar.setTitle(title);
            }
            if (this.getActivity() != null) {
                title = !TextUtils.isEmpty(null) ? null : title;
                this.getActivity().setTitle(title);
            }
        }
        this.toolbar.inflateMenu(R.menu.theme_wallpaper_apply_menu);
        this.toolbar.setOnMenuItemClickListener(this);
        // The apply item uses an action view, and clicks on an action view do not reach the menu
        // item listener, so the view gets its own listener.
        final ClickDispatcher3 onBackClickListener = new ClickDispatcher3(4, this);
        this.toolbar.getMenu().findItem(R.id.action_apply_theme).getActionView().setOnClickListener(onBackClickListener);
        ViewGroup rowsContainer = (ViewGroup) view.findViewById(R.id.section_container);
        ViewCompat.setOnApplyWindowInsetsListener(rowsContainer, new InsetsListener(1, this));
        this.scrollContainer = (NestedScrollView) view.findViewById(R.id.scroll_container);
        if (this.getActivity().getResources().getBoolean(R.bool.theme_icon_card_style)) {
            // In card style, section_container must be a LinearLayout, otherwise this cast throws
            // a ClassCastException.
            LinearLayout container2 = (LinearLayout) rowsContainer;
            Drawable divider = getResources().getDrawable(R.drawable.section_card_divider, null);
            container2.setDividerDrawable(divider);
            ViewGroup contentPanel = (ViewGroup) view.findViewById(R.id.content_frame);
            if (contentPanel instanceof CardView) {
                CardView cv = (CardView) contentPanel;
                cv.setCardBackgroundColor(-789506);
            }
        }
        // A bundle left by onDestroyView wins and is consumed once. This covers a return from the
        // back stack, where the framework passes no bundle but onDestroyView stored one.
        Bundle savedInstanceState2 = this.savedState;
        if (savedInstanceState2 != null) {
            this.savedState = null;
        } else {
            savedInstanceState2 = savedInstanceState;
        }
        View contentView = view.findViewById(R.id.content_frame);
        if (contentView != null) {
            // Content is made INVISIBLE (4), not GONE, while sections are built, so it keeps its
            // place in layout.
            contentView.setVisibility(4);
        }
        // Sections from an earlier view are detached and dropped, so none stays bound to old
        // views.
        this.sections.forEach(new ViewDetacher(1));
        this.sections.clear();

        FragmentActivity activity = this.getActivity();
        // All three view models come from activity-scoped providers, so every fragment of the
        // activity shares these instances.
        ViewModelProvider provider =
                new ViewModelProvider(activity);
        SettingsViewModel settingsViewModel =
                provider.get(SettingsViewModel.class);
        FragmentActivity activity2 = this.getActivity();
        ViewModelProvider pro =
                new ViewModelProvider(activity2);
        ThemeViewModel themeViewModel =
                pro.get(ThemeViewModel.class);
        FragmentActivity activity3 = this.getActivity();
        ViewModelProvider pr =
                new ViewModelProvider(activity3);
        WallpaperViewModel wallpaperViewModel =
                pr.get(WallpaperViewModel.class);
        ServiceContainer serviceContainer = ServiceLocator.getContainer();
        // The section factory is created lazily on the shared container and reused afterwards.
        if (serviceContainer.sectionFactory == null) {
            serviceContainer.sectionFactory = new PreferenceTransformer(5);
        }
        PreferenceTransformer iconSectionFactory = (PreferenceTransformer) serviceContainer.sectionFactory;
        Context context2 = this.getActivity();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        CustomizationHost customizationHost = (CustomizationHost) this.getActivity();
        ArrayList arrayList = new ArrayList();
        Resources res = context2.getResources();
        // This flag picks the branch. When on, color and adaptive sections are added; when off,
        // icon pack, stroke, mask, shape and grid sections.
        boolean hasColorWallAdaptive = res.getBoolean(R.bool.color_section_wallpaper_adaptive);

        // The wallpaper section starts the list and stays first unless the icon pack adapter is
        // later inserted at index 0.
        WallpaperSection wallpaperSection = new WallpaperSection(context2, viewLifecycleOwner, settingsViewModel, themeViewModel);
        arrayList.add(wallpaperSection);

        RecommendWallpaperSection recommendWallpaperSection = null;

        if (context2.getResources().getBoolean(R.bool.wallpaper_recommend_section_enable)) {
            recommendWallpaperSection = new RecommendWallpaperSection(context2, viewLifecycleOwner, settingsViewModel, themeViewModel, wallpaperSection);
            // The picked online wallpaper is downloaded and set as the daily wallpaper sets one.
            DailyWallpaperManager wallpaperSetter = DailyWallpaperManager.getInstance(context2);
            // The listener only queues the apply on the manager's executor, so the caller does not
            // wait for it.
            recommendWallpaperSection.selectionListener = wallpaper -> wallpaperSetter.executor.execute(() -> wallpaperSetter.applyOnlineWallpaper(wallpaper.uri.toString()));
            // Added here, right after the wallpaper section, unless adaptive colors are enabled
            // but unsupported. In that case it is added after the color controller below.
            if (!hasColorWallAdaptive || AdaptiveColorChecker.isSupported(context2)) {
                arrayList.add(recommendWallpaperSection);
            }
        }

        // The resulting orders (recommendation only when its flag is on): if supported, wallpaper,
        // recommendation, color, adaptive icon; if unsupported, wallpaper, adaptive color, color,
        // recommendation.
        if (hasColorWallAdaptive) {
            if (AdaptiveColorChecker.isSupported(context2)) {
                ColorSectionController dVar = new ColorSectionController(
                        context2, settingsViewModel, themeViewModel, viewLifecycleOwner, savedInstanceState2);
                arrayList.add(dVar);

                AdaptiveIconSection adaptiveIconSection = new AdaptiveIconSection(
                        context2, viewLifecycleOwner, settingsViewModel, themeViewModel);
                arrayList.add(adaptiveIconSection);
            } else {
                AdaptiveColorSection adaptiveColorSection = new AdaptiveColorSection(context2, viewLifecycleOwner, themeViewModel);
                arrayList.add(adaptiveColorSection);

                ColorSectionController dVar = new ColorSectionController(
                        context2, settingsViewModel, themeViewModel, viewLifecycleOwner, savedInstanceState2);
                arrayList.add(dVar);

                if (recommendWallpaperSection != null) {
                    arrayList.add(recommendWallpaperSection);
                }
            }
        } else {
            GradientThemeChecker.check(context2);
            // Without adaptive colors, an optional shadow icon pack section comes next. After it
            // comes either the icon pack adapter alone, or color, stroke and the optional mask,
            // shape and grid sections.
            if (context2.getResources().getBoolean(R.bool.icon_pack_3d_shadow_section)) {
                ShadowIconPackSection shadowIconPackSection = new ShadowIconPackSection(IconShapeManager.getInstance(context2), settingsViewModel, themeViewModel);
                arrayList.add(shadowIconPackSection);
            }
            if (context2.getResources().getBoolean(R.bool.icon_pack_adapter)) {
                IconPackAdapterSection iconPackAdapterSection = new IconPackAdapterSection(context2, viewLifecycleOwner, themeViewModel, recommendWallpaperSection);
                // For three specific package names the adapter section goes to index 0, ahead of
                // the wallpaper section. For any other package it is appended.
                if (context2.getPackageName().equals("com.t.launcher.cool") || context2.getPackageName().equals("com.welrovan.os14.launcher") || context2.getPackageName().equals("com.super.launcher.galaxy.s.oneui")) {
                    arrayList.add(0, iconPackAdapterSection);
                } else {
                    arrayList.add(iconPackAdapterSection);
                }
            } else {
                ColorSectionController dVar4 = new ColorSectionController(
                        context2, settingsViewModel, themeViewModel, viewLifecycleOwner, savedInstanceState2);
                arrayList.add(dVar4);

                StrokeManager strokeManager = StrokeManager.getInstance(context2);
                StrokeSection strokeSection = new StrokeSection(strokeManager, themeViewModel);
                arrayList.add(strokeSection);

                if (context2.getResources().getBoolean(R.bool.icon_back_dec_mask_enable)) {
                    IconMaskManager iconMaskManager = IconMaskManager.getInstance(context2);
                    Context application = context2.getApplicationContext();
                    ModelViewModel modelViewModel = new ModelViewModel();
                    modelViewModel.options = new ArrayList();
                    modelViewModel.selectedOptions = new ArrayList();
                    modelViewModel.manager = iconMaskManager;
                    modelViewModel.activity = context2;
                    modelViewModel.appContext = application;
                    modelViewModel.themeViewModel = themeViewModel;
                    modelViewModel.wallpaperViewModel = wallpaperViewModel;
                    modelViewModel.lifecycleOwner = viewLifecycleOwner;
                    modelViewModel.optionsCallback = new ActivityCallback(11, modelViewModel);
                    // The sheet offers the loaded masks on the mask page.
                    modelViewModel.host = context2;
                    // items and the mask page's options are the same list object as options, not
                    // copies, so later additions reach all three.
                    modelViewModel.items = modelViewModel.options;
                    IconMaskFragment maskPage = new IconMaskFragment();
                    maskPage.activity = (AppCompatActivity) context2;
                    maskPage.options = modelViewModel.items;
                    modelViewModel.callback = maskPage;
                    arrayList.add(modelViewModel);

                    IconShapeManager iconShapeManager = IconShapeManager.getInstance(context2);
                    TaskHolder shapeSection = new TaskHolder();
                    shapeSection.options = new ArrayList();
                    shapeSection.selectedOptions = new ArrayList();
                    shapeSection.displayRows = 2;
                    shapeSection.manager = iconShapeManager;
                    shapeSection.activity = context2;
                    shapeSection.appContext = application;
                    shapeSection.themeViewModel = themeViewModel;
                    shapeSection.wallpaperViewModel = wallpaperViewModel;
                    shapeSection.lifecycleOwner = viewLifecycleOwner;
                    // The initial value of 2 rows is replaced by the color_shape_display_rows
                    // resource.
                    shapeSection.displayRows = context2.getResources().getInteger(R.integer.color_shape_display_rows);
                    shapeSection.optionsCallback = new ListenerAdapter(10, shapeSection);
                    shapeSection.context = context2;
                    shapeSection.items = shapeSection.options;
                    arrayList.add(shapeSection);

                    IconShapeManager shapeManager3 = IconShapeManager.getInstance(context2);
                    // The shape cache is a lazily created static instance. The first build makes
                    // it from a default GridConfig and stores it for later views.
                    ShapeCache shapeCache = ShapeCache.instance;
                    if (shapeCache != null) {
                        GridSection gridSection = new GridSection(context2, shapeManager3, shapeCache, themeViewModel);
                        arrayList.add(gridSection);
                    } else {
                        Context applicationContext = context2.getApplicationContext();
                        applicationContext.getString(R.string.grid_control_metadata_name);
                        GridConfig default_res = new GridConfig(applicationContext, 0);
                        ShapeCache shapeCache2 = new ShapeCache(default_res);
                        ShapeCache.instance = shapeCache2;
                        GridSection gridSection2 = new GridSection(context2, shapeManager3, shapeCache2, themeViewModel);
                        arrayList.add(gridSection2);
                    }
                }
            }
        }
        // Only sections accepted by the filter predicate reach the sections list and get bound.
        List arrayList2 = (List) arrayList.stream().filter(new FilterPredicate(0, this)).collect(Collectors.toList());
        this.sections.addAll(arrayList2);
        ThemedIconLoader themedIconLoader = new ThemedIconLoader(wallpaperViewModel);
        TypeToken allAppsTypeToken = TypeToken.get(IconMarkBean.class);
        // Requests themed icon data from the container's URL, with IconMarkBean as the expected
        // type and a loader that holds the wallpaper view model.
        Request.Companion.fetch(this.getContext(), ServiceContainer.themedIconUrl, "themed_icon", "themed_icon", themedIconLoader, allAppsTypeToken.getType());
        // Each kept section goes to the binder in list order, together with the content, root and
        // rows containers.
        this.sections.forEach(new SectionViewBinder(this, contentView, view, rowsContainer));
        // Posting to the scroll view runs the restore on the main thread after this setup has
        // finished, with the bundle chosen above.
        this.scrollContainer.post(new DispatchRunnable3(6, this, savedInstanceState2));
        Point point = DisplayHelper.getInstance().getDisplaySize(this.requireActivity().getWindowManager().getDefaultDisplay());
        float screenWidth = point.x;
        float scaleX = WallpaperSectionView.a(this.getContext());
        float previewRatio = getContext().getResources().getBoolean(R.bool.wallpaper_home_preview_9_16) ? 0.8f : WallpaperSectionView.v;
        // Example with a 1080 px wide screen, the 9:16 flag set and a scale factor of 0.5: the
        // preview part is 0.8 * 1080 * 0.5 = 432 px, and the 80 dp margin in pixels is added to
        // that.
        float targetHeight = previewRatio * screenWidth * scaleX;
        int heightDp = getContext().getResources().getBoolean(R.bool.wallpaper_home_preview_9_16) ? 80 : 64;
        float addHeight = DimensionUtils.dpToPx(heightDp, this.getResources().getDisplayMetrics());
        // The header height in pixels is truncated to an int.
        int addHeightPx = (int) (targetHeight + addHeight);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        ViewGroup.LayoutParams params = collapsingToolbar.getLayoutParams();
        params.height = addHeightPx;
        // The scrim shows once the visible header height drops to half the screen width, for
        // example 540 px on a 1080 px screen.
        collapsingToolbar.setScrimVisibleHeightTrigger((int) (screenWidth * 0.5f));

        // Without an action bar, the header loses 64 dp and the action bar is GONE (8). Insets go
        // to custom handlers, and apply_wallpaper is shown (0) and wired to a click listener.
        if (getContext().getResources().getBoolean(R.bool.theme_icon_color_no_actionbar)) {
            int newHeight = addHeightPx - DimensionUtils.dpToPx(64.0F, this.getResources().getDisplayMetrics());
            params.height = newHeight;

            View actionBar = view.findViewById(R.id.action_bar);
            if (actionBar != null) {
                actionBar.setVisibility(8);
            }

            collapsingToolbar.setOnApplyWindowInsetsListener(new InsetsHandler(this, heightDp == 80));

            View menuContainer = view.findViewById(R.id.menu_container);
            if (menuContainer != null) {
                menuContainer.setOnApplyWindowInsetsListener(new InsetsListener2(this));
            }

            View applyWallpaper = view.findViewById(R.id.apply_wallpaper);
            if (applyWallpaper != null) {
                applyWallpaper.setVisibility(0);
                applyWallpaper.setOnClickListener(new ClickListener(this, 1));
            }

            view.findViewById(R.id.export);
        }

        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        // heightDp is 80 exactly when the 9:16 flag is set. Then the header cannot collapse:
        // scroll flags are cleared, it expands without animation, and it gets 12 dp of top
        // padding.
        if (heightDp == 80) {
            View target = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
            // The cast holds only while collapsing_toolbar is a direct child of the AppBarLayout.
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) target.getLayoutParams();
            lp.setScrollFlags(0);
            appBarLayout.setExpanded(true, false);
            int safeHeight = DimensionUtils.dpToPx(12.0f, this.getResources().getDisplayMetrics());
            target.setPaddingRelative(target.getPaddingStart(), safeHeight, target.getPaddingEnd(), target.getPaddingBottom());
        } else {
            // In the collapsible case, the wallpaper section (when set) and a scroll listener
            // built with -200 dp in pixels both follow the app bar offset.
            if (this.wallpaperSection != null) {
                appBarLayout.addOnOffsetChangedListener(this.wallpaperSection);
            }
            int overScrollEnd = -DimensionUtils.dpToPx(200.0f, this.getResources().getDisplayMetrics());
            appBarLayout.addOnOffsetChangedListener(new ScrollListener(overScrollEnd));
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The bundle is stored in savedState first and filled afterwards, so the next onCreateView
        // gets scroll and section state even without framework state.
        Bundle savedInstanceState = new Bundle();
        this.savedState = savedInstanceState;
        NestedScrollView nestedScroll = this.scrollContainer;
        if (nestedScroll != null) {
            savedInstanceState.putInt("SCROLL_POSITION_Y", nestedScroll.getScrollY());
        }
        // Sections write their state while still bound, before ViewDetacher runs.
        this.sections.forEach(new StateSaver(savedInstanceState));
        this.sections.forEach(new ViewDetacher(1));
        this.sections.clear();
        // Unless restoring is set, the wallpaper section's non-null color wrap is copied to a
        // static field of WallpaperColorWrap, where it outlives this view.
        if (!this.restoring) {
            WallpaperSection cachedWallpaper = this.wallpaperSection;
            if (cachedWallpaper != null) {
                WallpaperColorWrap wallpaperColorWrap = cachedWallpaper.colorWrap;
                if (wallpaperColorWrap != null) {
                    WallpaperColorWrap.v = wallpaperColorWrap;
                }
            }
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the same keys as onDestroyView, so onCreateView can read either bundle the same
        // way.
        NestedScrollView scroll = this.scrollContainer;
        if (scroll != null) {
            outState.putInt("SCROLL_POSITION_Y", scroll.getScrollY());
        }
        this.sections.forEach(new StateSaver(outState));
    }

    @Override
    public final void handleFragmentArgs() {
        Intent intent = this.getActivity().getIntent();
        // Sections are given the args restorer only when the launching intent carries the settings
        // fragment-args extra.
        if (intent != null && intent.hasExtra(":settings:fragment_args_key")) {
            this.sections.forEach(new ArgsRestorer(1));
        }
    }

    /**
     * Commits the previewed choices. Each manager or store leaves preview mode and applies the
     * selection its section holds. Without a context nothing happens.
     */
    public final void w() {
        Context context = this.getContext();
        if (context != null) {
            // Shape and mask are applied only together, when the mask flag is on and both sections
            // exist.
            if (context.getResources().getBoolean(R.bool.icon_back_dec_mask_enable) && this.iconShapeSection != null && this.iconMaskSection != null) {
                IconShapeManager iconShapeManager = IconShapeManager.getInstance(context);
                iconShapeManager.previewMode = false;
                iconShapeManager.apply(this.iconShapeSection.selectedOptions, new PreferenceTransformer(3));
                IconMaskManager iconMaskManager = IconMaskManager.getInstance(context);
                iconMaskManager.previewMode = false;
                iconMaskManager.apply(this.iconMaskSection.selectedOptions, new SimpleCallback(14));
            }
            StrokeSection strokeSection = this.strokeSection;
            if (strokeSection != null) {
                IconStrokeStore store = IconStrokeStore.getInstance(context);
                // preview is read after previewMode is set to false, so the Gson JSON of the
                // option always goes to the icon_stroke_name key and never to the preview key.
                store.previewMode = false;
                IconStrokeOption option = strokeSection.strokeOption;
                ProviderClient client = store.providerClient;
                String json = new Gson().toJson(option);
                boolean preview = store.previewMode;
                ContentValues values = new ContentValues();
                values.put("name", json);
                ((Context) client.context).getContentResolver()
                        .update(((ConfigUris) client.uriBuilder).buildUri(preview ? "icon_stroke_name_preview" : "icon_stroke_name"), values, null, null);
            }
            ShadowIconPackSection shadowIconPackSection = this.shadowIconPackSection;
            // Only the first option's name is applied. "Default" is stored as an empty pack name,
            // and the preview key is cleared in both cases.
            if (shadowIconPackSection != null && !shadowIconPackSection.options.isEmpty()) {
                String iconPackPackageName = ((IconPack2Option) this.shadowIconPackSection.options.get(0)).name;
                if (TextUtils.equals(iconPackPackageName, "Default")) {
                    PreferencesHelper.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", "").apply();
                } else {
                    PreferencesHelper.getPrefs(context).edit().putString("theme_icon_pack_preview", "").putString("theme_icon_pack", iconPackPackageName).apply();
                }
                // The broadcast is limited to this app's own package.
                Intent intent = new Intent("apply_icon_pack");
                intent.setPackage(context.getPackageName());
                intent.putExtra("extra_icon_pack", iconPackPackageName);
                context.sendBroadcast(intent);
                ToastHelper.makeText(context, 0, "Apply success").show();
            }
            Context activity = getActivity();
            // The color repository is created with the application context on first use. Its
            // preview mode is turned off even when no color section gets applied.
            if (ColorRepository.instance == null) {
                Context applicationContext = activity.getApplicationContext();
                ColorOverlayApplicator colorOverlayApplicator =
                        new ColorOverlayApplicator(applicationContext, applicationContext.getPackageName());
                ColorRepository.instance = new ColorRepository(applicationContext, colorOverlayApplicator, applicationContext.getContentResolver());
            }
            ColorRepository colorRepo = ColorRepository.instance;
            colorRepo.previewMode = false;
            if (this.strokeSection != null) {
                StrokeManager mv = StrokeManager.getInstance(context);
                mv.previewMode = false;
                mv.apply(this.strokeSection.selectedOptions, new ListenerRegistry2(14));
            }
            // An icon pack adapter section ends the method here, so the color section below is
            // skipped in that case.
            if (this.iconPackAdapterSection != null) {
                IconPackManager iconPackManager = IconPackManager.getInstance(context);
                iconPackManager.previewMode = false;
                iconPackManager.apply(this.iconPackAdapterSection.selectedOption, new BindingHolder(9, this));
                return;
            }
            ColorSectionController colorSection = this.colorSection;
            if (colorSection != null) {
                ArrayList colors = colorSection.selectedColors;
                ListenerAdapter onApplied = new ListenerAdapter(6, this);
                // Colors are applied on ColorRepository's executor, and completion is reported to
                // a ListenerAdapter bound to this fragment.
                ColorRepository.executor.submit(new ColorApplyTask(colorRepo, colors, onApplied, 0));
            }
        }
    }

    /**
     * With a selected recommended wallpaper, the set-wallpaper dialog is shown. Otherwise x() goes
     * straight to w().
     */
    public final void x() {
        RecommendWallpaperSection recommendWallpaperSection = this.recommendWallpaperSection;
        if (recommendWallpaperSection != null && recommendWallpaperSection.selectedWallpaper != null) {
            ServiceContainer container = ServiceLocator.getContainer();
            Context context = this.getActivity();
            WallpaperPreferences preferences;
            // Preferences are created lazily under the container's lock, so concurrent callers
            // share one instance.
            synchronized (container) {
                if (container.wallpaperPreferences == null) {
                    Context applicationContext = context.getApplicationContext();
                    container.wallpaperPreferences = new WallpaperPreferences(applicationContext);
                }
                preferences = (WallpaperPreferences) container.wallpaperPreferences;
            }
            WallpaperPersister persister = container.getWallpaperPersister(this.getActivity());
            OrientationState state = new OrientationState(preferences, persister);
            Activity activity = this.requireActivity();
            FragmentManager fm = this.getParentFragmentManager();
            DisplayHelper resultHandler = new DisplayHelper(7, this, state);
            // Lock the current orientation while the wallpaper is being set
            if (!((Optional) state.pendingOrientation).isPresent()) {
                // The original orientation is stored only when none is pending, so a repeated call
                // cannot overwrite it. The value 14 is SCREEN_ORIENTATION_LOCKED.
                state.pendingOrientation = Optional.of(activity.getRequestedOrientation());
                activity.setRequestedOrientation(14);
            }
            ValueContext wallpaperSetter = new ValueContext(state, resultHandler, activity, 23, false);

            ServiceContainer statusContainer = ServiceLocator.getContainer();
            if (statusContainer.wallpaperStatusChecker == null) {
                statusContainer.wallpaperStatusChecker = new PreferenceTransformer(6);
            }
            WallpaperManager wm = WallpaperManager.getInstance(activity);
            WallpaperInfo info = wm.getWallpaperInfo();
            // checked starts true when a live wallpaper is set. Otherwise it becomes true only
            // when no system wallpaper file (flag 1, FLAG_SYSTEM) exists.
            boolean checked = info != null;

            // A static wallpaper counts as default when no system wallpaper file is set
            if (!checked) {
                ParcelFileDescriptor descriptor = ServiceLocator.getContainer().getWallpaperManagerCompat(activity).getWallpaperFile(1);
                boolean hasSystemWallpaper = descriptor != null;
                // The descriptor is opened only to test whether the file exists and is closed at
                // once. A failure to close is logged, not thrown.
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (IOException e) {
                        Log.e("DefaultWallpaperStatusChecker", "Unable to close system wallpaper ParcelFileDescriptor",
                                e);
                    }
                }
                checked = !hasSystemWallpaper;
            }

            SetupState dialog = new SetupState();
            dialog.messageResId = R.string.set_wallpaper_dialog_message;
            dialog.listener = wallpaperSetter;

            // When checked is true, the dialog's option is disabled and its options refreshed
            // before it is shown.
            if (checked) {
                dialog.optionEnabled = false;
                dialog.updateOptions();
            }

            dialog.show(fm, "set_wallpaper_dialog");
        } else {
            w();
        }
    }
}
