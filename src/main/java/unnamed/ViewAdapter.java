/*
 * Routes many unrelated callback interfaces through one object built from two final fields: kind,
 * which a few methods switch on, and target, which every method casts to the type it expects. The
 * constructors choose target: an ArrayDeque pool, a SparseArray, an ArrayList or a RequestQueue by
 * kind; a ValueHolder around a file descriptor; a UserManager or the shared PreferenceStore; or
 * any object the caller supplies. Most methods ignore kind and cast target at once, so each
 * instance must be used only through the interfaces that match its target, or a ClassCastException
 * follows. getInstance keeps one process-wide instance backed by the PreferenceStore, and the paid
 * publisher option getter and setter take the same class lock to read and write it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.UserManager;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ActionMenuViewAccess;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorSectionModel;
import com.android.customization.model.mask.IconMaskOption;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.iconlib.edit.studio.bean.Background;
import com.welrovan.oreo.R;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public class ViewAdapter implements Rewindable, WebViewListener, MenuChangeListener, PanelChangeListener, TapAdvancer, ResetListener, OffsetProvider, LevelListener, ScaleListener, TypefaceListener, ColorOptionsListener, OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener, ParameterListener, UriQueryHandler, ItemChangeListener {
    /**
     * Single-column projection for the thumbnail query, so the returned cursor carries only the
     * MediaStore _data (file path) column.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    /**
     * Lazily created by getInstance under the class lock, with kind 0, so its target is the shared
     * PreferenceStore.
     */
    public static ViewAdapter instance;
    /**
     * Set once at construction; advanceOnTap and onApplyWindowInsets branch on it, while all other
     * methods rely only on target's type.
     */
    public final int kind;
    /**
     * Its runtime type depends on which constructor ran and on kind, and each method casts it
     * without checking.
     */
    public final Object target;

    /**
     * Kind 10 builds the deque pool that recycle and obtainPooled share, 16 a SparseArray with
     * initial capacity 10, and 22 an ArrayList. Any other value, including the 0 used by
     * getInstance's sibling constructor, gives a RequestQueue over a 16-slot array, which
     * resumeAll and cancelRequests expect.
     */
    public ViewAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.target = new ArrayDeque<>();
                return;
            case 16:
                SparseArray sparseArray = new SparseArray<>(10);
                this.target = sparseArray;
                return;
            case 22:
                this.target = new ArrayList<>();
                return;
            default:
                this.target = new RequestQueue(new RequestSlot[16]);
                return;
        }
    }

    /**
     * Kind 19 wraps the descriptor in a ValueHolder; rewind later reads it back from the holder's
     * value.
     */
    public ViewAdapter(ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 19;
        this.target = new ValueHolder(7, parcelFileDescriptor);
    }

    /**
     * Kind 25 takes the UserManager, since "user" is the user service name. Every other kind
     * shares the single PreferenceStore, creating it on first use from this context.
     */
    public ViewAdapter(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 25:
                this.target = (UserManager) context.getSystemService("user");
                return;
            default:
                // This check has no lock of its own; it is guarded only when reached through
                // getInstance, which holds the class lock.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(context);
                }
                this.target = PreferenceStore.instance;
                return;
        }
    }

    /**
     * Stores obj as given, so the caller must pick a kind and object matching the interface
     * methods it will call.
     */
    public ViewAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The class lock makes creation happen at most once, so later calls return the same instance
     * and their context is not used.
     */
    public static final ViewAdapter getInstance(Context context) {
        ViewAdapter adapter;
        synchronized (ViewAdapter.class) {
            if (ViewAdapter.instance == null) {
                ViewAdapter.instance = new ViewAdapter(context, 0);
            }
            adapter = ViewAdapter.instance;
        }
        return adapter;
    }

    @Override
    public boolean advanceOnTap(View view) {
        // Returns true when the tap was consumed, letting the caller stop further handling.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                // Lock mode 2 is DrawerLayout's locked-open mode, so a drawer held open is left
                // alone and the tap is not consumed.
                if (isDrawerView(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    drawerLayout.closeDrawer(view, true);
                    return true;
                }
                return false;
            default:
                // Any kind other than 11 treats the tapped view as a pager and the target as a
                // PagerHolder.
                ViewPager2 viewPager2 = (ViewPager2) view;
                PagerHolder pagerHolder = (PagerHolder) obj;
                // The next index comes from the tapped pager but is applied to the holder's pager;
                // for example, a current item of 2 moves it to 3 with a smooth scroll.
                int next = viewPager2.getCurrentItem() + 1;
                ViewPager2 pager = (ViewPager2) pagerHolder.pager;
                if (pager.isUserInputEnabled()) {
                    pager.setCurrentItem(next, true);
                }
                // True is returned even when user input is disabled and nothing moved, so the tap
                // is still consumed.
                return true;
        }
    }

    @Override
    public void applyParameter(String str, float f) {
        // Maps a named slider value onto the editor's background. str.getClass() throws on a null
        // name before the switch, and unknown names change nothing.
        BackgroundEditor backgroundEditor = (BackgroundEditor) this.target;
        str.getClass();
        switch (str) {
            case "vertical_dist":
                // Centres the 0..100 range on zero; f = 75 gives dy = (75 - 50) / 100 = 0.25, and
                // f = 0 gives -0.5.
                backgroundEditor.getBackground().getOffset().setDy((f - 50.0f) / 100.0f);
                break;
            case "angle":
                // Shifts 0..360 to -180..180; f = 270 gives a rotation of 90.
                backgroundEditor.getBackground().setRotation(f - 180.0f);
                break;
            case "scale":
                Background background = backgroundEditor.getBackground();
                float f2 = f / 100.0f;
                // Size has a floor of 0.1: f = 5 would give 0.05 and is raised to 0.1, while f =
                // 150 gives 1.5.
                if (f2 < 0.1f) {
                    f2 = 0.1f;
                }
                background.setSize(f2);
                break;
            case "horizon_dist":
                backgroundEditor.getBackground().getOffset().setDx((f - 50.0f) / 100.0f);
                break;
            default:
                break;
        }
        backgroundEditor.getBackground().toString();
    }

    public void cancelRequests(CancellationException cancellationException) {
        RequestQueue requestQueue = (RequestQueue) this.target;
        // With a size of 0 both loops are skipped.
        int i = requestQueue.size;
        // The continuations are copied out before any is cancelled, so the slots are read as they
        // stood on entry, even if a cancellation changes the queue.
        CancellableContinuation[] requestArr = new CancellableContinuation[i];
        for (int i2 = 0; i2 < i; i2++) {
            requestArr[i2] = ((RequestSlot) requestQueue.slots[i2]).request;
        }
        for (int i3 = 0; i3 < i; i3++) {
            requestArr[i3].cancel(cancellationException);
        }
        // A queue still holding entries after every cancel call only produces a warning; nothing
        // is retried or cleared here.
        if (requestQueue.isEmpty()) {
            return;
        }
        Diagnostics.warn("uncancelled requests present");
    }

    @Override
    public int getExtraOffset() {
        return ((ExtendedFloatingActionButton) this.target).getPaddingEnd();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions are wrap_content (-2).
        return new ViewGroup.LayoutParams(-2, -2);
    }

    public boolean getPaidPublisherOption() {
        boolean z;
        synchronized (ViewAdapter.class) {
            PreferenceStore preferenceStore = (PreferenceStore) this.target;
            // Reads under the same class lock as setPaidPublisherOption, and an absent key counts
            // as true.
            z = ((SharedPreferences) preferenceStore.prefs).getBoolean("paidv2_publisher_option", true);
        }
        return z;
    }

    @Override
    public int getStartOffset() {
        return ((ExtendedFloatingActionButton) this.target).getPaddingStart();
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        // Width of the collapsed content: measured width minus padding on both sides plus both
        // offsets, e.g. 200 - 2*16 + 8 + 8 = 184.
        // The collapsed padding is the smaller of the start and end paddings.
        int collapsedPadding = Math.min(extendedFloatingActionButton.getPaddingStart(), extendedFloatingActionButton.getPaddingEnd());
        // With unequal paddings, start 16 and end 24 give a min of 16, so a measured width of 200
        // becomes 200 - 32 + 16 + 24 = 208.
        return (extendedFloatingActionButton.getMeasuredWidth() - (collapsedPadding * 2)) + extendedFloatingActionButton.getPaddingStart() + extendedFloatingActionButton.getPaddingEnd();
    }

    @Override
    public boolean handleMenuItem(MenuBuilder menuModel, MenuItem menuItem) {
        // The item goes on to the ActionMenuView's item click listener (for a toolbar: the
        // toolbar's menu handler first, then the toolbar's click listener).
        ActionMenuView.OnMenuItemClickListener listener = ActionMenuViewAccess.clickListener((ActionMenuView) this.target);
        // Returns false, leaving the item unhandled, when the menu view has no click listener.
        return listener != null && listener.onMenuItemClick(menuItem);
    }

    @Override
    public void loadColorOptions(List list) {
        // Sorts the loaded options into primary (wallpaper), secondary (preset) and custom lists,
        // then rebuilds the displayed list and posts a follow-up task to the model's handler.
        ColorSectionModel colorSectionModel = (ColorSectionModel) this.target;
        HashMap hashMap = colorSectionModel.tagGroups;
        ArrayList arrayList = colorSectionModel.displayed;
        boolean z = colorSectionModel.grouped;
        NoneOption noneOption = colorSectionModel.defaultOption;
        Context context = colorSectionModel.context;
        if (list != null) {
            list.size();
        }
        ThemeUtils.getThemePackage(context);
        context.getClass();
        ThemeUtils.getThemePackage(context).equals("com.welrovan.theme.S26_lg");
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        // A non-custom theme whose package equals this one theme skips the options entirely: every
        // list holds at most the none option, and the icon pack is reset.
        if (!ThemeUtils.isCustomTheme(context)) {
            context.getClass();
            if (ThemeUtils.getThemePackage(context).equals("com.welrovan.theme.S26_lg")) {
                // The none option goes first in primary unless the load_custom_color resource is
                // true or grouping is on; in either of those cases it leads the custom list
                // instead.
                if (!context.getResources().getBoolean(R.bool.load_custom_color) && !z) {
                    arrayList2.add(noneOption);
                } else {
                    arrayList4.add(noneOption);
                }
                colorSectionModel.primary = arrayList2;
                colorSectionModel.secondary = arrayList3;
                colorSectionModel.custom = arrayList4;
                TagLogger.logger.info("ColorSectionController");
                ValueHolder.updateCount(colorSectionModel.custom.size());
                arrayList.clear();
                arrayList.add(noneOption);
                colorSectionModel.initialized = true;
                context.getClass();
                // Clears the stored icon pack name before disabling icon packs.
                SettingsManager.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", "");
                // A failure while disabling icon packs is swallowed, so the load status and the
                // posted task still go out.
                try {
                    IconPackManager.getInstance(context).setEnabled(false);
                } catch (Exception e) {
                    e.toString();
                }
                LoadStatus loadStatus = colorSectionModel.loadStatus;
                if (loadStatus != null) {
                    loadStatus.getLiveData().postValue(Boolean.TRUE);
                }
                colorSectionModel.handler.post(new PostedTask(3, this));
                return;
            }
        }
        if (!context.getResources().getBoolean(R.bool.load_custom_color) && !z) {
            arrayList2.add(noneOption);
        } else {
            arrayList4.add(noneOption);
        }
        HashMap tagLists = new HashMap();
        ArrayList arrayList6 = new ArrayList(); // tag order
        // Only the three option classes are kept; an option of any other class is dropped from
        // every list.
        for (ColorOption colorOption : (List<ColorOption>) list) {
            if (colorOption instanceof WallpaperColorOption) {
                arrayList2.add(colorOption);
            } else if (colorOption instanceof PresetColorOption) {
                arrayList3.add(colorOption);
            } else if (colorOption instanceof ColorCustomOption) {
                arrayList4.add(colorOption);
                if (z) {
                    String tag = ((ColorCustomOption) colorOption).getTag();
                    // Custom options are grouped by tag in first-seen order; tags A, B, A give the
                    // order [A, B], with two options under A.
                    if (arrayList6.contains(tag)) {
                        ((ArrayList) tagLists.get(tag)).add(colorOption);
                    } else {
                        ArrayList arrayList7 = new ArrayList();
                        tagLists.put(tag, arrayList7);
                        arrayList7.add(colorOption);
                        arrayList6.add(tag);
                    }
                }
            }
        }
        // Each tag is appended to the model with its index as position, and the none option is
        // inserted at the head of the first tag's group.
        if (z) {
            for (int i = 0; i < arrayList6.size(); i++) {
                colorSectionModel.tags.add((String) arrayList6.get(i));
                colorSectionModel.tagPositions.add(Integer.valueOf(i));
            }
            hashMap.putAll(tagLists);
            ((ArrayList) hashMap.get(arrayList6.get(0))).add(0, noneOption);
        }
        colorSectionModel.primary = arrayList2;
        colorSectionModel.secondary = arrayList3;
        colorSectionModel.custom = arrayList4;
        arrayList4.size();
        arrayList.clear();
        // The old initialized flag is read before it is set, so buildOptions can tell a first load
        // (false) from a reload (true).
        boolean z2 = colorSectionModel.initialized;
        colorSectionModel.initialized = true;
        arrayList.addAll(colorSectionModel.buildOptions(colorSectionModel.primary, colorSectionModel.secondary, colorSectionModel.custom, z2));
        colorSectionModel.handler.post(new PostedAction(4, this));
    }

    @Override
    public void notifyMenuChanged(MenuBuilder menuModel) {
        // The mode change goes on to the ActionMenuView's menu callback.
        MenuBuilder.Callback callback = ActionMenuViewAccess.menuCallback((ActionMenuView) this.target);
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                WindowInsetsCompat insetsImpl = insets;
                // Type masks 1, 128 and 2 are status bars, display cutout and navigation bars.
                Insets f = insetsImpl.getInsets(1);
                Insets f2 = insetsImpl.getInsets(128);
                Insets f3 = insetsImpl.getInsets(2);
                View view2 = (View) obj;
                if (view2 != null) {
                    // The target view's top padding is the larger of the status bar and cutout
                    // tops; tops of 24 and 32 give 32.
                    view2.setPadding(0, Math.max(f.top, f2.top), 0, 0);
                }
                // The view receiving the insets is padded only for the navigation bar's sides and
                // bottom, and the insets are returned whole so children still see them.
                view.setPadding(f3.left, 0, f3.right, f3.bottom);
                return insets;
            default:
                WindowInsetsCompat insetsImpl2 = insets;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
                // Work is skipped when insets are unchanged, avoiding a relayout on every
                // dispatch. CoordinatorLayout keeps the stored insets and the status bar flag
                // private; it records them itself when it is given the insets.
                if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
                    // Drawing stays on when there is a top inset or a background; only with
                    // neither is onDraw skipped.
                    boolean z = insets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    if (!insetsImpl2.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i2 = 0; i2 < childCount; i2++) {
                            View childAt = coordinatorLayout.getChildAt(i2);
                            WeakHashMap weakHashMap = ViewRegistry.views;
                            if (childAt.getFitsSystemWindows()
                                    && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null
                                    && insetsImpl2.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
        }
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable is ignored without logging.
        if (th != null) {
            Log.e("ColorSectionController", "Error loading theme bundles", th);
        }
    }

    @Override
    public void onItemChanged(int i, FreeStyleItemBean freeStyleItemBean) {
        ((FreeStyleSettingActivity) this.target).runOnUiThread(new ItemUpdateTask(this, i, freeStyleItemBean));
    }

    @Override
    public void onPanelChanged(MenuBuilder menuModel, boolean z) {
        ((PanelHost) this.target).refreshMenu(menuModel);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Feature id 0 is the options panel, and the host's callback result is returned as the
        // click result.
        return ((MenuHost) this.target).callback.onMenuItemSelected(0, menuItem);
    }

    @Override
    public boolean onMenuOpenedPanel(MenuBuilder menuModel) {
        // Feature 108 is the support action bar; true is returned even when the window has no
        // callback.
        Window.Callback callback = ((PanelHost) this.target).window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menuModel);
        return true;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        ((LevelController) this.target).restoreState();
    }

    @Override
    public void onScale(float f) {
    }

    @Override
    public void onScaleEnd(float f) {
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        FontHolder fontHolder = (FontHolder) this.target;
        // refresh(false) runs only when setTypeface returns true, so setting the same typeface
        // again causes no refresh.
        if (fontHolder.setTypeface(typeface)) {
            fontHolder.refresh(false);
        }
    }

    @Override
    public void onWebViewError(Throwable th) {
        // Reports an "sgf" event carrying the throwable's message, the banner format and
        // zzauVar.T's current value, then logs the failure.
        zzv.zzp().i("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        zzau zzauVar = (zzau) this.target;
        AdFormat adFormat = AdFormat.BANNER;
        zzaa.zzd(zzauVar.B, null, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", adFormat.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(zzauVar.T.get())));
        zzo.zzh("Failed to initialize webview for loading SDKCore. ", th);
        BooleanFlag booleanFlag = FlagKeys.signalCollectionEnabled;
        // The checks short-circuit, so getAndIncrement runs only when the signalCollectionEnabled
        // flag is on and S reads false; it compares the value before the increment, so with a
        // limit of 3, values 0, 1 and 2 call c1 again and 3 does not.
        if (((Boolean) zzbd.zzc().a(booleanFlag)).booleanValue() && !zzauVar.S.get() && zzauVar.T.getAndIncrement() < ((Integer) zzbd.zzc().a(FlagKeys.signalRetryLimit)).intValue()) {
            zzauVar.c1();
        }
    }

    @Override
    public void onWebViewInitialized(Object obj) {
        zzbk zzbkVar = (zzbk) obj;
        zzo.zze("Initialized webview successfully for SDKCore.");
        BooleanFlag booleanFlag = FlagKeys.signalCollectionEnabled;
        // With the flag off, nothing is reported and S is not set.
        if (((Boolean) zzbd.zzc().a(booleanFlag)).booleanValue()) {
            zzau zzauVar = (zzau) this.target;
            AdFormat adFormat = AdFormat.BANNER;
            zzaa.zzd(zzauVar.B, null, "sgs", new Pair("se", "query_g"), new Pair("ad_format", adFormat.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(zzauVar.T.get())));
            zzauVar.S.set(true);
        }
    }

    @Override
    public ParcelFileDescriptor rewind() {
        try {
            ValueHolder holder = (ValueHolder) this.target;
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) holder.value;
            try {
                // Seeks back to offset 0 and returns the same descriptor, so the next reader
                // starts at the beginning of the file.
                Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return parcelFileDescriptor;
            } catch (ErrnoException e) {
                // The ErrnoException becomes an IOException, which sneakyThrow then rethrows
                // without a throws clause.
                throw new IOException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        // Kind 1 selects mini thumbnails, and the video id is the uri's last path segment:
        // .../video/media/42 gives "42". The cursor can be null, and the caller must close it.
        Cursor query = ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        return query;
    }

    public void recycle(PoolItem poolItem) {
        // Locks on the same deque as obtainPooled; the pool holds at most 10 items, and any item
        // offered past that is dropped.
        synchronized ((ArrayDeque) this.target) {
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(poolItem);
            }
        }
    }

    public void release() {
    }

    public void resumeAll() {
        RequestQueue requestQueue = (RequestQueue) this.target;
        int i = 0;
        // When last is negative no request is resumed, but the queue is still cleared.
        int last = new IndexRange(0, requestQueue.size - 1, 1).last;
        if (last >= 0) {
            while (true) {
                ((RequestSlot) requestQueue.slots[i]).request.resumeWith(Unit.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        requestQueue.clear();
    }

    @Override
    public void setLevel(int i) {
        ((LevelController) this.target).setLevel(i);
    }

    public void setPaidPublisherOption(boolean z) {
        synchronized (ViewAdapter.class) {
            PreferenceStore preferenceStore = (PreferenceStore) this.target;
            // Writes under the class lock shared with the getter; turning the option off also
            // removes the four stored id and creation-time keys.
            preferenceStore.putBoolean(z, "paidv2_publisher_option");
            if (!z) {
                preferenceStore.remove("paidv2_creation_time");
                preferenceStore.remove("paidv2_id");
                preferenceStore.remove("vendor_scoped_gpid_v2_id");
                preferenceStore.remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    @Override
    public void setScale(float f) {
        IconMaskModel iconMaskModel = (IconMaskModel) this.target;
        // Only the first mask's scale changes, and an empty mask list makes this a no-op with no
        // change notification.
        if (iconMaskModel.masks.size() > 0) {
            ((IconMaskOption) iconMaskModel.masks.get(0)).scale = f;
            IconMaskModel.notifyChanged(iconMaskModel);
        }
    }

    public PoolItem obtainPooled() {
        PoolItem poolItem;
        synchronized ((ArrayDeque) this.target) {
            // Only the poll holds the lock; a new item is allocated outside it when the pool is
            // empty, and a reused item is returned exactly as it was recycled.
            poolItem = (PoolItem) ((ArrayDeque) this.target).poll();
        }
        if (poolItem == null) {
            poolItem = new PoolItem();
        }
        return poolItem;
    }

    public void updateSelection(TextPosition boundary, long j, boolean z, SelectionListener selectionListener) {
        TextFieldConfig textFieldConfig = (TextFieldConfig) this.target;
        // The mode becomes Cursor when the computed selection passes isValid, and Selection
        // otherwise.
        textFieldConfig.setMode(Validators.isValid(TextFieldConfig.computeSelection(textFieldConfig, boundary, j, z, false, selectionListener, false)) ? SelectionMode.Cursor : SelectionMode.Selection);
    }

    // DrawerLayout's own check is not public: a drawer view has a left or right gravity.
    private static boolean isDrawerView(View view) {
        int gravity = ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity;
        // Gravity is resolved to absolute first, so START in a right-to-left layout counts as
        // RIGHT and still marks a drawer, while CENTER does not.
        return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked throwable escapes unchanged; the return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
