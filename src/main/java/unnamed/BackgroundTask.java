/*
 * Runs one of ten background jobs, chosen by kind, and reads the inputs from the untyped fields
 * first, second and third, which must hold the types that branch casts them to. Several jobs post
 * their result to the main looper through DispatchRunnable2 or DispatchRunnable3, so those
 * callbacks run on the UI thread. Other jobs touch views or callbacks directly on whatever thread
 * calls run. Kind 0 saves color choices through a ContentResolver. The default branch stores a
 * downloaded file's path and loads previews into the views waiting in Request.pendingViews for
 * that key.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.iconpack.IconPack2Option;
import com.welrovan.oreo.R;
import com.lib.request.NodeBean;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.torrovex.launcher.welcomeguide.QuickSettingActivity;
import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo;
import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo$ResourceCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask
implements Runnable {
    /**
     * Inputs for the selected job, whose types differ per kind. A mismatched type fails with
     * ClassCastException when run casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int    kind ; // Выбирает, какая из задач выполняется в run().

    /**
     * Takes the three inputs in field order and the kind last, so first is a, second is b and
     * third is c.
     */
    public BackgroundTask(Object a,Object b, Object c, int i) {
        kind     = i;
        first    = a;
        second    = b;
        third = c;
    }

    @Override
    public final void run() {
        int rows;
        SaveCallback callback;
        int i;
        boolean success;
        String aux;
        HashMap hashMap;
        // Any kind other than 0 through 8 falls to the default branch, which expects a String key,
        // a File and a Context.
        switch (kind) {
            case 4: { // Заполняет список пакетов иконок и перестраивает индикатор страниц.
                IconPackHolder holder = (IconPackHolder)this.first;
                ArrayList list = (ArrayList)this.second;
                ArrayList dataFromPhpList = (ArrayList)this.third;
                // The four built-in packs are always added first, so they sit ahead of every
                // remote pack.
                list.add(new IconPack2Option("Default", "", "", R.drawable.theme_defualt_phone));
                list.add(new IconPack2Option("Cube 3d", "", "", R.drawable.theme_cube_3d_default));
                list.add(new IconPack2Option("Cube 3d 2", "", "", R.drawable.theme_cube_3d_2_default));
                list.add(new IconPack2Option("Default furry", "", "", R.drawable.theme_cube_3d_3_default));
                int i2;

                for (i2=0; i2<dataFromPhpList.size(); ++i2) {
                    NodeBean nodeBean = (NodeBean)dataFromPhpList.get(i2);

                    // Each NodeBean's resource object must already be an IconPack2Option. Its
                    // preview URL and name are overwritten from the bean before it is added.
                    IconPack2Option option = (IconPack2Option)nodeBean.getResources();
                    option.preview_url = nodeBean.getPreview();
                    option.name = nodeBean.getName();

                    list.add(option);
                }

                // The holder's list is cleared and refilled rather than replaced, and
                // notifyDataSetChanged then redraws every item. This case changes views, so
                // Android requires it to run on the UI thread.
                holder.options.clear();
                holder.options.addAll(list);
                holder.adapter.notifyDataSetChanged();

                // One page holds eight options and a partial page counts as a whole one. Example:
                // 4 built-in plus 13 remote options give 17, and 17 / 8 = 2 with remainder 1, so
                // there are three pages.
                int numberOfPages = holder.options.size() / 8;
                if (holder.options.size() % 8 > 0){
                    numberOfPages ++;
                }

                LinearLayout indicator = (LinearLayout) holder.rootView.findViewById(R.id.indicator);

                int width  = (int) holder.context.getResources().getDimension(R.dimen.preview_indicator_width );
                int height = (int) holder.context.getResources().getDimension(R.dimen.preview_indicator_height);

                // Old dots are removed first so repeated runs do not stack indicators. One tinted
                // dot is then added per page, sized from the indicator dimensions.
                indicator.removeAllViews();

                for(int i3 = 0;i3<numberOfPages; i3++){

                    ImageView dot = new ImageView(holder.context);
                    indicator.addView(dot, new ViewGroup.LayoutParams(width, height));

                    dot.setImageResource(R.drawable.major_a_b);
                    dot.setImageTintList(ColorStateList.valueOf(holder.context.getResources().getColor(R.color.colorPrimary)));
                }
                break;
            }
            case 3: { // Этот блок кода создает масштабированное изображение по размерам rect и передает результат в главный поток.
                Bitmap bitmap = (Bitmap)this.first;
                Rect rect = (Rect)this.second;
                ScaleCallback callback2 = (ScaleCallback)this.third;
                try {
                    // Scales to exactly the rect's width and height with filtering on, so the
                    // aspect ratio changes unless rect already matches it.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, rect.width(), rect.height(), true);
                    // The scaled bitmap reaches the callback on the main thread. The break inside
                    // try keeps control from falling through into case 2.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(5, (Object)callback2, (Object)scaled));
                    break;
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    // An OutOfMemoryError during scaling is caught and handed to the same callback
                    // on the main thread, instead of escaping the worker.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(8, (Object)callback2, (Object)outOfMemoryError));
                    break;
                }
            }
            case 2: { // Этот блок кода добавляет ItemDecoration к recyclerView.
                RecyclerView recyclerView = (RecyclerView)this.first;
                ArrayList arrayList = (ArrayList)this.second;
                GridLayoutManager gridLayoutManager = (GridLayoutManager)this.third;
                // Adds a new decoration on every run, so running this twice on one RecyclerView
                // attaches two decorations.
                recyclerView.addItemDecoration((RecyclerView.ItemDecoration)new GridItemDecoration(arrayList, gridLayoutManager));
                break;
            }
            case 1: { // Сохраняет выбранные цвета модели и затем сообщает слушателю.
                com.android.customization.model.color.ColorSectionModel colorCluster = (com.android.customization.model.color.ColorSectionModel)this.first;
                Object listener = this.second;
                Object oldListener = this.third;
                // Passes the model's current selected value, plus a ColorApplyTask holding the
                // model and both listeners as the completion object.
                colorCluster.applySelection(colorCluster.selected, new ColorApplyTask(colorCluster, (OnColorChanged)listener, (OnColorChanged)oldListener, 1));
                break;
            }
            // Places the bitmap at pos, then an empty text label at the same point; commit runs
            // last, after both additions.
            case 7: {
                QuickSettingActivity activity = (QuickSettingActivity)this.first;
                Bitmap bitmap = (Bitmap)this.second;
                PointF pos = (PointF)this.third;

                int widgetId = activity.sComposeClockWidgetId;
                WidgetPlacement.addBitmap(activity, bitmap, pos);
                String label = "";
                WidgetPlacement.addText(activity, label, pos);
                WidgetPlacement.commit(activity);
                break;
            }
            case 6: { // Запрашивает превью у ContentProvider и передает полученный Bundle в главный поток.
                PreviewProvider provider = (PreviewProvider)this.first;
                Bundle bundle = (Bundle)this.second;
                CallbackBundleHandler previewCallback = (CallbackBundleHandler)this.third;
                // ContentResolver.call blocks until the provider answers. The input bundle goes
                // out as extras, and the reply, which may be null, replaces it.
                bundle = provider.context.getContentResolver().call(provider.buildUri("preview"), "get_preview", null, bundle);
                // The reply is posted to the main looper so previewCallback runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(20, (Object)previewCallback, (Object)bundle));
                break;
            }
            case 5: {
                ParallaxWeatherThemeRepo$ResourceCallback resourceCallback = (ParallaxWeatherThemeRepo$ResourceCallback)this.first;
                Context context = (Context)this.second;
                String theme = (String)this.third;
                ParallaxWeatherThemeRepo repo = ParallaxWeatherThemeRepo.INSTANCE;
                // Unlike the posting cases, the result goes to resourceCallback on the thread
                // running this task.
                boolean ready = repo.isReady(context, theme);
                resourceCallback.onResult(ready);
                break;
            }
            case 0: { // Сохраняет выбранные цветовые настройки через ContentResolver.
                ColorRepository   holder    = (ColorRepository)this.first;
                ArrayList colorOptions  = (ArrayList)this.second;
                callback = (SaveCallback)this.third;
                Context context   = holder.context;
                // Exactly one option that is a DefaultColorOption means a reset: the store
                // refreshes with false and no JSON is written.
                if (colorOptions.size ()==1 && colorOptions.get (0) instanceof DefaultColorOption) {
                    // In preview mode the refresh runs now and its result decides success.
                    // Otherwise it is queued on the store's executor and success is reported at
                    // once, before the refresh has run.
                    if (holder.previewMode) {
                        success = ThemeConfigStore.getInstance(context).refresh(false);
                    } else {
                        ThemeConfigStore store = ThemeConfigStore.getInstance(context);
                        ((ExecutorService) store.executor).submit(new RefreshTask(store, false));
                        success = true;
                    }
                    if (success)   {
                        callback.  onSuccess   ();
                    } else {
                        callback.  onError     (null);
                    }
                } else {
                    // Any other selection refreshes with true, inline in preview mode or queued
                    // otherwise, and the refresh result is not checked here.
                    if (holder.previewMode) {
                        ThemeConfigStore.getInstance(context).refresh(true);
                    } else {
                        ThemeConfigStore store = ThemeConfigStore.getInstance(context);
                        ((ExecutorService) store.executor).submit(new RefreshTask(store, true));
                    }
                    JSONArray dataToSave = new JSONArray();
                    // Builds one JSON object per option, in list order; the whole array is later
                    // written as a single string value.
                    for (i=0;i< colorOptions.size ();++i) {
                        ColorOption       colorOption = (ColorOption)colorOptions.get(i);
                        try {
                            JSONObject jSONObject = new JSONObject();
                            // Copies every package entry from the option's JSON, then adds its
                            // source, its index as a string and its style name.
                            JSONObject jSONObject2 = colorOption.getJsonPackages(true);
                            Iterator iterator = jSONObject2.keys();
                            while (iterator.hasNext()) {
                                String str = (String)iterator.next();
                                jSONObject.put(str, jSONObject2.get(str));
                            }
                            jSONObject.put("android.theme.customization.color_source", (Object)colorOption.getSource());
                            jSONObject.put("android.theme.customization.color_index", (Object)String.valueOf((Object)colorOption.getIndex()));
                            jSONObject.put("android.theme.customization.theme_style", (Object)colorOption.getStyle().toString());
                            // Example: an option whose source is "preset" carries no color_both
                            // key, while any other source, including null, gets color_both set to
                            // "1".
                            if (!"preset".equals(colorOption.getSource())) {
                                jSONObject.put("android.theme.customization.color_both", (Object)"1");
                            } else {
                                jSONObject.remove("android.theme.customization.color_both");
                            }
                            jSONObject.toString(2);
                            dataToSave.put((Object)jSONObject);
                        }
                        catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        // Only the first option, and only if it is a ColorCustomOption, stores its
                        // icon pack name under icon_pack_prefs.
                        if (!(colorOption instanceof ColorCustomOption) || i != 0) continue;
                        String iconpackName = ((ColorCustomOption)colorOption).getIconpack_name();
                        SettingsManager.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", iconpackName);
                    }
                    // The update needs a ConfigUris with an authority. Preview mode writes the
                    // color_cfg_preview row and normal mode the color_cfg row.
                    ConfigUris uris = (ConfigUris)ThemeConfigStore.getInstance(context).uriProvider;
                    if (uris != null && uris.authority != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("string_value", dataToSave.toString());
                        rows = holder.resolver.
                                update(uris.buildUri(holder.previewMode?"color_cfg_preview":"color_cfg"),contentValues,null,null);
                        // Success means exactly one row changed, and then the repository cache is
                        // cleared before onSuccess. Any other count reports an error.
                        if (rows == 1){
                            holder.cache.clear();
                            callback.onSuccess();
                            break;
                        }
                        callback.onError(null);
                    }
                }
                break;
            }
            // Saves the feedback screen's message list (snapshotted to JSON before this runs) in its
            // cache, under "messages", where the message loader reads it back.
            case 8: {
                com.example.feedback_client.MainActivity activity = (com.example.feedback_client.MainActivity)this.first;
                // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the value is stored
                // before this task ends.
                activity.getSharedPreferences(com.example.feedback_client.MainActivity.CACHE_NAME, 0).edit().putString("messages", activity.mMessageJSON.toString()).commit();
                break;
            }
            default: {
                String string = (String)this.first;
                File file = (File)this.second;
                Context context = (Context)this.third;

                Object type;

                try {
                            // Saves the file's path under the given key and marks success with
                            // Boolean.TRUE. Any Throwable is wrapped in FailureResult instead of
                            // propagating.
                            aux = file.getPath();
                            PrefUtils.Companion.putString(string, aux);
                        type = Boolean.TRUE;

                 } catch (Throwable th) {
                    type = new FailureResult(th);
                }

                if (!(type instanceof FailureResult)) {
                    Boolean b = (Boolean) type;

                    hashMap = Request.pendingViews;
                    // Lookup, loading and removal of this key's waiting views all happen while
                    // holding the pendingViews lock.
                    synchronized (hashMap) {
                        ArrayList references = (ArrayList) Request.pendingViews.get(string);
                        if (references != null) {
                            Iterator it = references.iterator();
                            while (it.hasNext()) {
                                // Views are held weakly; a collected view yields null and fails
                                // the tag check below.
                                WeakReference entropy = (WeakReference) it.next();

                                View dec = (View) entropy.get();

                                // A view is loaded only if its preview_tag_id tag still equals
                                // this key, so a view rebound to another key since it registered
                                // is skipped.
                                if (EqualityUtils.safeEquals(dec != null ? dec.getTag(R.id.preview_tag_id) : null, string)) {
                                    Object tag = dec.getTag(R.id.preview_tag_file_path);
                                    if (tag instanceof String) {
                                        // Only a file-path tag where findIndex returns a position
                                        // above zero is used. The text before that position
                                        // becomes the stem for the candidate files.
                                        if (StringFormatter.findIndex((CharSequence) tag, ".", 6) > 0) {
                                            File file5;
                                            Object obj = ((String) tag).subSequence(0, StringFormatter.findIndex((CharSequence) tag, ".", 6));
                                            // Ищем файл превью с тем же именем среди поддерживаемых расширений.
                                            file5 = new File(((String) obj) + ".png");
                                            // Candidates are tried in the order .png, .jpg, .jpeg,
                                            // .svg, .9.png, and the first existing one wins. For a
                                            // stem of /d/theme this checks /d/theme.png first and
                                            // /d/theme.9.png last.
                                            if (!file5.exists()) {
                                                file = new File(((String) obj) + ".jpg");
                                            } else file = file5;
                                            if (!file.exists()) {
                                                file = new File(((String) obj) + ".jpeg");
                                            }
                                            if (!file.exists()) {
                                                file = new File(((String) obj) + ".svg");
                                            }
                                            if (!file.exists()) {
                                                file = new File(((String) obj) + ".9.png");
                                            }

                                            // If no candidate exists, this view gets no preview
                                            // but is still dropped with the key below.
                                            if (file.exists()) {
                                                HashMap hash = Request.pendingViews;
                                                Request.Companion.loadPreview(context, dec, file);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Removing the key after the loop means each registered view is served
                        // once, whether or not a preview file was found.
                        Request.pendingViews.remove(string);
                    }
                }

                // On failure the key's waiting views are discarded without any load attempt.
                if (Results.errorOf(type) != null) {
                    Request.pendingViews.remove(string);
                }
            }
        }
    }
}
