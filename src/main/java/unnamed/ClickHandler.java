/*
 * Handles clicks for six kinds of views, choosing the action by kind. The actions are: open a
 * search result's app, open a store listing from a dialog, pick an icon mask, open a hot word
 * link, edit or launch favorites, and launch a sidebar app. The two untyped fields carry an item
 * or view holder and its owning adapter, fragment holder or panel. Each case casts them to the
 * types it expects.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.mask.IconMaskOption;
import com.example.search.SearchActivity;
import com.example.search.model.HotWordInfo;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.sidebar.BubbleTextView;
import com.midelor.compat.ComponentKey;
import com.torrovex.launcher.LauncherApplication;

import java.util.ArrayList;

import rounded.corners.roundcorner.MainActivity;

public final class ClickHandler
implements View.OnClickListener {
    public final   Object first;
    public final   Object second;
    public final   int    kind ;

    /**
     * The arguments are swapped when stored: the constructor's first object goes to second and its
     * second object goes to first. Callers therefore pass the owner before the item.
     */
    public             ClickHandler(int i, Object first, Object second) {
        kind = i;
        this    .second = first;
        this    .first = second;
    }

    @Override
    public final void       onClick      (View view) {
        switch (kind) {
            case 4 : { // Этот блок кода будет вызван при нажатии на элемент результатов поиска.
                SearchResultAdapter adapter = (SearchResultAdapter) second;
                Context context = (Context) adapter.context;
                ArrayList<AppInfo2> items = (ArrayList<AppInfo2>) adapter.items;
                // The position is read at click time from the view holder, so it reflects that
                // holder's current binding.
                int position = ((ButtonTextViewHolder) first).getPosition();

                // Items without an intent ignore the click.
                if (items.get(position).intent != null) {
                    try {
                        if (context.getApplicationContext() instanceof LauncherApplication) {
                            try {
                                ComponentName Component = items.get(position).intent.getComponent();
                                LauncherApplication application = (LauncherApplication) context.getApplicationContext();
                            } catch (Exception e) {
                            }
                        }
                        try {
                            // A failed launch shows a toast but still goes on to hiding the
                            // keyboard.
                            context.startActivity(items.get(position).intent);
                        } catch (Exception e) {
                            Toast.makeText(context, "App not found", Toast.LENGTH_LONG).show();
                        }

                        // The context must be an Activity, otherwise the outer catch takes the
                        // ClassCastException. The keyboard is hidden only when some view has
                        // focus, using the decor view's window token.
                        if (((Activity) context).getCurrentFocus() != null) {
                            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 3 : { // Открывает страницу приложения в Google Play и закрывает диалог.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.welrovan.notelauncher&referrer=utm_source%3Droundcorner");
                        intent.setData(uri);
                        // Any failure to start the viewer is ignored, and the dialog is dismissed
                        // either way.
                        try { ((MainActivity)second).startActivity(intent);
                        } catch (Exception e){}
                        AlertDialog alertDialog = (AlertDialog) first;
                        if (alertDialog != null)
                        alertDialog.dismiss();
                        break;
            }
            case 2 :
            {
                IconMaskHolder holder = (IconMaskHolder) second;
                IconMaskFragment wallpapersFragment = holder.fragment;
                IconMaskOption item = (IconMaskOption) first;

                //Check ICON BACK after pick Not None MASK
                if (!"none".equals(item.iconMaskName)) {
                    // A mask other than none is refused with a toast unless the back panel has a
                    // selection whose first entry has a non-empty backTitle. A refusal leaves the
                    // current selection untouched.
                    if (wallpapersFragment.backPanel.selection == null || wallpapersFragment.backPanel.selection.size() == 0 ||
                            (TextUtils.isEmpty(((IconBackOption) wallpapersFragment.backPanel.selection.get(0)).backTitle))) {
                        Toast.makeText(wallpapersFragment.activity, R.string.icon_mask_selcted_check_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Selection is single: the previous view is deselected and the option list is cut
                // to just this item before the clicked view is marked.
                if (wallpapersFragment.selectedView != null) {
                    wallpapersFragment.selectedView.setSelected(false);
                }
                wallpapersFragment.selectedOptions.clear();
                wallpapersFragment.selectedOptions.add(item);

                wallpapersFragment.selectedView = (ImageView) view;
                wallpapersFragment.selectedView.setSelected(true);

                // The edit sheet opens only when the icon_mask_size_mode resource is false and a
                // mask other than none was chosen.
                if (!holder.host.getResources().getBoolean(R.bool.icon_mask_size_mode)) {
                    if (!"none".equals(item.iconMaskName)) {
                        DialogLauncher.showIconEditSheet(wallpapersFragment.activity.getSupportFragmentManager(), 3, wallpapersFragment.dialogCallback);
                    }
                }
                // applySelection runs last, after the selection list holds only the clicked item.
                IconMaskFragment.applySelection(wallpapersFragment);
                return;
            }
            case 1:{ int intValue = ((HotWordViewHolder)first).getPosition();

                SearchActivity at_context = (SearchActivity) ((HotWordAdapter)second).context;
                // The URL is built by putting "http:" in front of the stored linkUrl, so linkUrl
                // supplies everything after the scheme's colon.
                BrowserUtils.openUrl(at_context,"http:" + ((HotWordInfo) at_context.hotWordList.get(intValue)).linkUrl);

                return;
            }

            case 0 : {
                    FavoritesPanel panel;

                    FavoriteItem item;

                    panel = (FavoritesPanel) ((FavoriteItemView) second).panel; // Получение панели избранного и выбранного элемента из полей обработчика.
                    item = (FavoriteItem) first;

                    // Empty slots and the add button open the app picker instead of launching
                    // anything.
                    if (item.isEmpty || item.isAddButton) {
                        ArrayList arrayList = new ArrayList();
                        int i = 0;
                        // Collects a ComponentKey for the current user for each favorite with a
                        // component, skipping those without one.
                        while (i < panel.items.size()) {
                            ComponentName componentName = ((FavoriteItem) panel.items.get(i)).component;
                            if (componentName != null) {
                                arrayList.add(new ComponentKey(componentName, android.os.Process.myUserHandle()));
                                i++;
                            }
                            else {
                                i++;
                            }
                        }
                        // The hidden-apps preference string, empty if unset, goes to the picker
                        // along with the current favorites.
                        String p = SettingsManager.getInstance(panel.context).getString(SettingsManager.getPrefsName(panel.context), "pref_hide_apps", "");
                        ChoseAppsActivity.launch((Activity) panel.context, arrayList, p, "Select favorites", 3003, 9);
                    }
                    else {
                    // A favorite without an intent does nothing, and launch errors are swallowed.
                    Intent intent;    if ((intent =  item.intent) != null)
                        try { panel .context.startActivity(intent);
                            } catch (Exception  ignored  ) {
                            }
                    }
                    return;
            }
            default : { // Запускает приложение, на которое указывает BubbleTextView.
                SidebarHolder holder = (SidebarHolder)this.second;
                BubbleTextView bubbleTextView = (BubbleTextView)this.first;
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                intent.setComponent(new ComponentName(bubbleTextView.packageName, bubbleTextView.className));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires when
                // the context is not an Activity.
                intent.addFlags(268435456);
                holder.context.startActivity(intent);
            }
        }
    }
}
