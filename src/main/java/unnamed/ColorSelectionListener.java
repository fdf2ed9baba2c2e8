/*
 * Reacts to a tapped option by editing the selection list held in a shared ColorSectionModel.
 * Custom options whose first foreground color has type "color_custom" open a dialog or a
 * bottom-sheet picker and return early. An icon pack option replaces the whole selection; unless
 * the context is locked, it is applied at once and the current theme package is handed to
 * ThemeState. Other options are toggled or added within the limit from IconLimits. When such a
 * change is kept, the class records lastOption, swaps the model's pendingListener for its own
 * listener, and posts a BackgroundTask 100 ms later that carries both the new and the previous
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorSectionModel;
import com.android.customization.model.color.ColorPickerAction;
import com.android.customization.model.color.CustomColorGroupDialog;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * Handles clicks on color options:
 * - Opens the custom color dialogs for custom options.
 * - Updates the selection, respecting the selection limit.
 * - Applies the selection after a short delay.
 */
public final class ColorSelectionListener implements OptionClickListener {

    /**
     * Passed to every dialog, picker, error callback and delayed task created here, and written
     * into the model's pendingListener on each kept click.
     */
    public final OnColorChanged listener;
    /**
     * The model whose selected list is edited in place, so every holder of this model sees the
     * changes.
     */
    public final ColorSectionModel colorModel;

    public ColorSelectionListener(
            ColorSectionModel model, OnColorChanged listener) {
        colorModel = model;
        this.listener = listener;
    }

    @Override
    public void onOptionClick(BaseOption option) {
        ColorSectionModel colorModel = this.colorModel;
        Context context = colorModel.context;
        // mResult refers to the model's own list rather than a copy, so each add or remove below
        // changes model state directly.
        ArrayList<ColorOption> mResult = colorModel.selected;

        if (option instanceof ColorCustomOption) {
            ColorCustomOption colorOption = (ColorCustomOption) option;
            // Only the first foreground color entry decides which custom path is taken.
            ColorCustomOption.ColorCustomInfo info =
                    (ColorCustomOption.ColorCustomInfo) colorOption.getForegroundColors().get(0);

            // Handle custom option based on the tag
            if (TextUtils.equals(colorOption.getTag(), "WallpaperAdaptive")
                    && TextUtils.equals(info.getType(), "color_custom")) {

                // Before the dialog opens, the selection is reduced to exactly this one option.
                mResult.clear();
                mResult.add((ColorOption) option);

                OnColorChanged listener = this.listener;
                // The previous pendingListener is kept so the dialog callback receives both the
                // old and the new listener.
                OnColorChanged oldListener = colorModel.pendingListener;
                colorModel.pendingListener = listener;

                // The model's context must be an AppCompatActivity; any other Context throws
                // ClassCastException here.
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();

                DialogCallback callback =
                        new DialogCallback(colorModel, listener, oldListener, 2);
                // getClass() acts as a null check and throws NullPointerException before any
                // dialog is built.
                fm.getClass();

                CustomColorGroupDialog dialog = new CustomColorGroupDialog();

                // The option and callback are set on the dialog's fields before show() is called.
                dialog.option = colorOption;
                dialog.callback = callback;
                dialog.show(fm, "CustomColorGroupDialogFragment");
                return;
            }

            // Other color_custom options open a picker and leave the selection, lastOption and
            // pendingListener unchanged at this point.
            if (TextUtils.equals(info.getType(), "color_custom")) {
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();

                ColorPickerAction action = new ColorPickerAction(colorModel, info, option, listener);
                ColorPickerBottomSheet sheet = new ColorPickerBottomSheet(0);
                sheet.callback = action;

                fm.getClass();
                sheet.show(fm, "ColorPickerBottomSheetFragment");
                return;
            }
        }

        // Ignore a repeated click on the last handled option
        if (ColorSectionModel.lastOption == option) return;
        // lastOption is static and compared by reference, so only the very same object counts as a
        // repeat, across every listener that uses the class.
        ColorOption colorOption = (ColorOption) option;

        // A selected IconPackOption is never toggled off; clicking it again falls to the else
        // branch and selects it again.
        if (mResult.contains(colorOption) && !(colorOption instanceof IconPackOption)) {
            // Deselect and add new default option if total deselected.
            mResult.remove(colorOption);

            // The children of a custom option are removed together with it, mirroring
            // single-select mode, where they are added with it.
            if (colorOption instanceof ColorCustomOption) {
                ColorCustomOption customOption = (ColorCustomOption) colorOption;
                mResult.removeAll(customOption.getColorOptionsChilds());
            }

            // The selection never stays empty: removing the only selected option, A, leaves
            // [defaultOption].
            if (mResult.isEmpty())
                mResult.add(colorModel.defaultOption);

        } else {
            // Drop a lone IconPackOption selection
            if (mResult.size() == 1 && mResult.get(0) instanceof IconPackOption)
                mResult.remove(0);

            // Handle IconPack selections
            if (colorOption instanceof IconPackOption) {
                // Select only the IconPackOption
                mResult.clear();
                // After the clear, the list holds exactly the icon pack option.
                mResult.add(colorOption);
                // When the context is locked, nothing is applied here; the code falls through to
                // the delayed apply at the end of the method.
                if (!ThemeUtils.isLocked(context)) {
                    // Clear the stored icon pack name and apply the selection.
                    SettingsManager.getInstance(context)
                            .putString("icon_pack_prefs", "icon_pack_name", "");

                    // Every path after this apply returns early, so lastOption and the delayed
                    // BackgroundTask are skipped on this route.
                    colorModel.applySelection(mResult, new ThemeErrorCallback(7, colorModel, listener, false));

                    String currentPackage = ThemeUtils.currentPackage(context);

                     // Packages ending in ".android.S.unity" post a ThemeChange to liveData
                     // instead of calling ThemeState.apply.
                     if (StringSearch.endsWith(currentPackage, ".android.S.unity", false)) {
                        ThemeChange data = new ThemeChange(
                                currentPackage, "S26", true);
                        ThemeState.liveData.postValue(data);
                        return;
                     }

                    // Packages that are not in ThemeUtils.known fall back to a fixed package with
                    // the theme "Glass".
                    if (!ThemeUtils.known.contains(currentPackage)) {
                         ThemeState.apply(
                                 "com.welrovan.theme.S26_lg",
                                 "Glass");
                         return;
                    }

                    // Known packages are matched exactly: the S9 and S10 packages get their own
                    // theme names, and any other known package gets "Glass".
                    String theme = "Glass";
                    if ("com.welrovan.theme.S9".equals(currentPackage)) {
                        theme = "S9";
                    } else if ("com.welrovan.theme.S10".equals(currentPackage)) {
                        theme = "S10";
                    }

                    ThemeState.apply(currentPackage, theme);
                    return;
                }
            } else {
                // Handle other color selections
                int limit = IconLimits.getLimit(context);

                // In single-select mode a click replaces the selection with the option and its
                // children, and no limit is checked.
                if (colorModel.singleSelect) {
                    // Replace the selection with this option and its children
                    mResult.clear();
                    mResult.add(colorOption);
                    // A custom option brings its children along, so [X] becomes [C, child1,
                    // child2] when C is clicked.
                    if (colorOption instanceof ColorCustomOption) {
                        ColorCustomOption customOption = (ColorCustomOption) colorOption;
                        mResult.addAll(customOption.getColorOptionsChilds());
                    }
                } else {
                    // With a limit of 3, a click while two options are selected adds a third; a
                    // click while three are selected shows the toast and changes nothing.
                    if (mResult.size() < limit) {
                        // Add while below the limit
                        mResult.add(colorOption);
                    } else if (mResult.size() == 1 && limit == 1) {
                        // Replace existing selection if maxSize is 1
                        mResult.remove(0);
                        // With a limit of 1, the single selected option is swapped, so [A] becomes
                        // [B].
                        mResult.add(colorOption);
                    } else {
                        // Limit reached: show a message.
                        ToastHelper.makeText(context, 0,
                                context.getResources().getString(R.string.icon_section_select_color_limit, Integer.valueOf(limit)))
                                .show();
                        // This return skips the lastOption update and the delayed apply, so a
                        // rejected click leaves all state as it was.
                        return;
                    }
                }
            }

        }

        // Recorded only for kept changes, which makes the repeat-click check at the top work.
        ColorSectionModel.lastOption = colorOption;
        OnColorChanged listener = this.listener;
        OnColorChanged oldListener = colorModel.pendingListener;
        // The displaced listener travels with the task, so both listeners are known when it runs.
        colorModel.pendingListener = listener;

        // new Handler() binds to the calling thread's Looper, so this code must run on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        // The selection is applied 100 ms after the click returns, not synchronously.
        handler.postDelayed(new BackgroundTask(colorModel, listener, oldListener, 1), 100L);

    }
}
