/*
 * Suspend lambda whose five bodies share one class, with id choosing the body and captured holding
 * the object it works on. invoke always builds a fresh instance through create and runs it at once
 * with Unit; create copies id and captured, except id 3, which captures the incoming scope value
 * instead. Id 0 ends a pending interaction on an InteractionNode, 1 calls a Callable, 2 loads a
 * MainActivity's icon configuration and installed app icons into its state holders, 3 tests a
 * ServiceState for ShutDown, and other ids read a cached theme list. Any throwable escapes
 * unchanged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Xml;

import com.google.gson.Gson;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.util.ConfigUtil$SubIconConfigListType;
import com.welrovan.theme.store.WallpaperLatestView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class IconPackLoader extends SuspendBlock implements BinaryFunction {

    // selects which of the blocks below this instance runs
    public final int id;

    /**
     * Its type depends on id: InteractionNode, Callable, MainActivity, ServiceState or
     * WallpaperLatestView, cast on each use.
     */
    public Object captured;

    public IconPackLoader(Object captured, ResultItem completion, int id) {
        super(2, completion);
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final ResultItem create(Object value, ResultItem completion) {
        switch (id) {
            case 0:
                return new IconPackLoader((InteractionNode) this.captured, completion, 0);
            case 1:
                return new IconPackLoader((Callable) this.captured, completion, 1);
            case 2:
                return new IconPackLoader((MainActivity) this.captured, completion, 2);
            case 3:
                {
                    // The arity constructor sets id to 3, and the captured value is the
                    // ServiceState passed to invoke rather than this instance's own.
                    IconPackLoader loader = new IconPackLoader(2, completion);
                    loader.captured = value;
                    return loader;
                }
            default:
                // Any id outside 0 to 3 yields an instance with id 4, which takes the same default
                // body.
                return new IconPackLoader((WallpaperLatestView) this.captured, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitValue unit = UnitValue.INSTANCE;
        // Ids 0 to 2 drop the body's return value and yield Unit; id 3 and the default pass
        // through a Boolean or a list.
        switch (this.id) {
            case 0:
                {
                    ((IconPackLoader) create((LaunchScope) scope, (ResultItem) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((IconPackLoader) create((LaunchScope) scope, (ResultItem) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((IconPackLoader) create((LaunchScope) scope, (ResultItem) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((IconPackLoader) create((ServiceState) scope, (ResultItem) completion)).invokeSuspend(unit);
            default:
                return ((IconPackLoader) create((LaunchScope) scope, (ResultItem) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked exceptions from the asset and file reads are rethrown through sneakyThrow
        // without wrapping.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.id) {
                case 0:
                    {
                        RuntimeChecks.throwOnFailure(result);
                        InteractionNode node = (InteractionNode) this.captured;
                        StartInteraction start = node.startInteraction;
                        // Nothing happens unless a start was recorded; the start is cleared even
                        // when no channel exists, so a second run does nothing.
                        if (start != null) {
                            EndInteraction end = new EndInteraction(start);
                            InteractionChannel channel = node.interactionChannel;
                            if (channel != null) {
                                CoroutineLauncher.launch(node.getCoroutineScope(), null, new LaunchedBlock(channel, end, null, 0), 3);
                            }
                            node.startInteraction = null;
                        }
                        return unit;
                    }
                case 1:
                    {
                        RuntimeChecks.throwOnFailure(result);
                        ((Callable) this.captured).call();
                        return unit;
                    }
                case 2:
                    {
                        RuntimeChecks.throwOnFailure(result);
                        String[] packNames = HomeActivity.ICON_PACK_NAMES;
                        MainActivity activity = (MainActivity) this.captured;
                        StateHolder configState = activity.configState;
                        // Three sources: a name in ICON_PACK_NAMES reads
                        // assets/<name>/configs.json; an empty name reads assets config.json; any
                        // other name loads through ThemeFlags plus a local sub_configs.json.
                        if (ArrayUtils.indexOf(activity.configName, packNames) >= 0) {
                            InputStream stream = activity.getAssets().open(activity.configName + "/configs.json");
                            Charset charset = TextCharsets.UTF_8;
                            InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                            String text;
                            // On a read failure the reader is closed with the throwable attached
                            // before rethrowing; on success it is closed at the next step.
                            try {
                                text = CommonUtils.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableUtils.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                            Object parsed = new Gson().fromJson(text, IconConfig.class);
                            IconConfig config = (IconConfig) parsed;
                            configState.updateState(null, config);
                            Object value = configState.getValue();
                            ((IconConfig) value).setTitle(activity.configName);
                            activity.hasIconPack = true;
                        } else if (activity.configName.length() == 0) {
                            InputStream stream = activity.getAssets().open("config.json");
                            Charset charset = TextCharsets.UTF_8;
                            InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                            String text;
                            try {
                                text = CommonUtils.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableUtils.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                            Object parsed = new Gson().fromJson(text, IconConfig.class);
                            IconConfig config = (IconConfig) parsed;
                            configState.updateState(null, config);
                            // An empty name is replaced, so later steps and the pack title use
                            // "IconPack".
                            activity.configName = "IconPack";
                            activity.hasIconPack = true;
                        } else {
                            IconConfig config = ThemeFlags.loadIconConfig(activity, activity.configName);
                            config.setTitle(activity.configName);
                            configState.updateState(null, config);
                            StateHolder subConfigState = activity.decorationsState;
                            String name = activity.configName;
                            // For name "Blue" this gives <configDir>/Blue/sub_configs.json.
                            String localStoragePath = ServiceStub.concat(ThemeFlags.getConfigDir(activity), "/", name, "/sub_configs.json");
                            File localFile = new File(localStoragePath);
                            boolean exists = localFile.exists();
                            // Stays empty when the file is missing or its contents fail to parse.
                            List subConfigs = EmptyListValue.INSTANCE;
                            if (exists) {
                                try {
                                    String content = FileText.readText(localFile, TextCharsets.UTF_8);
                                    Type type = new ConfigUtil$SubIconConfigListType().getType();
                                    Object list = new Gson().fromJson(content, type);
                                    subConfigs = (List) Objects.requireNonNull(list);
                                } catch (Throwable th) {
                                    // The failure is wrapped and discarded, so subConfigs keeps
                                    // the empty list, because the assignment runs only after
                                    // requireNonNull succeeds.
                                    ResultBox.of(new ResultFailure(th));
                                }
                            }
                            // Copied into a mutable ArrayList before being stored.
                            ArrayList list = new ArrayList<>(subConfigs);
                            subConfigState.updateState(null, list);
                        }
                        Object value = configState.getValue();
                        ((IconConfig) value).getTitle();
                        ReadableState packConfigState = activity.getPackConfig();
                        // Built from the current config title and the icon pack of configFlow's
                        // value, falling back to "" when either is null, then initialized before
                        // being published.
                        IconPackState packConfig = new IconPackState(activity);
                        Object value1 = configState.getValue();
                        String title = ((IconConfig) value1).getTitle();
                        packConfig.title = title;
                        IconConfig currentConfig = (IconConfig) activity.configFlow.state.getValue();
                        String iconPack;
                        if (currentConfig == null || (iconPack = currentConfig.getIconPack()) == null) {
                            iconPack = "";
                        }
                        packConfig.iconPack = iconPack;
                        packConfig.initialize(activity);
                        StateHolder packState = (StateHolder) packConfigState;
                        packState.updateState(null, packConfig);
                        StateHolder iconsState = activity.iconsState;
                        // One entry per launchable activity of the current user.
                        Iterable availableProfiles = CommonUtils.launcherApps(activity).getActivityList(Users.current());
                        for (AppEntry profile : (Iterable<AppEntry>) availableProfiles) {
                            String loadLabel = profile.getLabel().toString();
                            int densityDpi = activity.getResources().getConfiguration().densityDpi;
                            Drawable drawable;
                            resolved: {
                                // Both flags lead to the same attempt: inflate the app's icon
                                // resource as an XmlIconDrawable. Any exception, or neither flag
                                // set, falls back to the profile icon at the screen density.
                                if (IconUtils.useXmlIcons) {
                                    try {
                                        ContextKt.ensureInitialized(activity);
                                        int icon = profile.getApplicationInfo().icon;
                                        Resources resources = activity.getPackageManager()
                                                .getResourcesForApplication(profile.getApplicationInfo().packageName);
                                        XmlIconDrawable xmlDrawable = new XmlIconDrawable((XmlIconState) null, (Resources) null);
                                        drawable = xmlDrawable;
                                        XmlResourceParser parser = resources.getXml(icon);
                                        xmlDrawable.inflate(resources, parser, Xml.asAttributeSet(parser), null);
                                        // Leaves the labelled block so the fallback assignment is
                                        // skipped.
                                        break resolved;
                                    } catch (Exception e) {
                                        // falls back to the profile's own icon below
                                    }
                                } else if (IconUtils.useXmlIconsFallback) {
                                    try {
                                        ContextKt.ensureInitialized(activity);
                                        int icon2 = profile.getApplicationInfo().icon;
                                        Resources resources2 = activity.getPackageManager()
                                                .getResourcesForApplication(profile.getApplicationInfo().packageName);
                                        XmlIconDrawable xmlDrawable2 = new XmlIconDrawable((XmlIconState) null, (Resources) null);
                                        drawable = xmlDrawable2;
                                        XmlResourceParser parser2 = resources2.getXml(icon2);
                                        xmlDrawable2.inflate(resources2, parser2, Xml.asAttributeSet(parser2), null);
                                        break resolved;
                                    } catch (Exception e2) {
                                        // falls back to the profile's own icon below
                                    }
                                }
                                drawable = profile.getIcon(activity, densityDpi);
                            }
                            Bitmap bitmap = IconUtils.drawableToBitmap(drawable, activity);
                            drawable.toString();
                            String packageName = profile.getApplicationInfo().packageName;
                            UserHandle user = Users.current().user;
                            // A MAIN intent aimed at the activity's component.
                            Intent newIntent = new Intent();
                            newIntent.setComponent(profile.getComponentName());
                            newIntent.setAction("android.intent.action.MAIN");
                            ComponentName componentName = profile.getComponentName();
                            AppIcon profileBean = new AppIcon(loadLabel, bitmap, packageName, user, newIntent, componentName);
                            profileBean.drawable = drawable;
                            // Each app is appended and the whole list is stored again, so the
                            // holder grows one icon per iteration; passing through LinkedHashSet
                            // keeps insertion order and keeps only one of any entries equal under
                            // AppIcon's equals.
                            iconsState.updateState(null, CollectionUtils.toList(new LinkedHashSet<>(CollectionUtils.plus((Collection) iconsState.getValue(), profileBean))));
                        }
                        return unit;
                    }
                case 3:
                    RuntimeChecks.throwOnFailure(result);
                    // Compared by identity, so the result is true only for the ShutDown constant.
                    return (ServiceState) this.captured == ServiceState.ShutDown;
                default:
                    {
                        RuntimeChecks.throwOnFailure(result);
                        ((WallpaperLatestView) this.captured).getContext();
                        String cacheFolderTheme = AppInitializer.getCacheFolderTheme();
                        // A null or empty cache folder gives an empty list without reading
                        // anything.
                        if (TextUtils.isEmpty(cacheFolderTheme)) {
                            return new ArrayList<>();
                        }
                        return AppInitializer.readThemeList(cacheFolderTheme);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by create for id 3; the caller sets captured afterwards.
     */
    public IconPackLoader(int arity, ResultItem completion) {
        super(arity, completion);
        id = 3;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
