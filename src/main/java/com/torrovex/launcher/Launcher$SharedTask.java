/*
 * Several launcher jobs share one Runnable class: mode chooses a branch, and target is cast to the
 * type that branch needs. Mode 1 derives the drawer label color from the wallpaper palette and the
 * user's drawer shade and writes static fields on BubbleTextView. Mode 0 builds hardware layers
 * for the workspace pages, mode 2 removes the loading progress bar, and modes 3 and 4 finish
 * binding. Any other mode, such as the 5 posted by CheckLongPressHelper, runs the long press
 * check.
 */
package com.torrovex.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.oreo.R;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.util.AutoChangeColorUtil;

import j$.util.DesugarCollections;

import java.util.ArrayList;

import unnamed.ColorPalette;
import androidx.core.graphics.ColorUtils;
import unnamed.PaletteBuilder;
import unnamed.PaletteSwatch;

/**
 * Runnable shared by several launcher tasks; mode picks the task and decides what type target must
 * be cast to.
 */
final class Launcher$SharedTask implements Runnable {
    public final int mode;
    final Object target;

    public Launcher$SharedTask(int i, Object o1) {
        mode = i;
        target = o1;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = 0;
        switch (mode) {
            case 1: {
                Launcher launcher = (Launcher) target;
                // Work out the drawer background color
                int shadeColor = UserFonts.getDrawerBgColor(launcher);
                // Keep the user's drawer alpha, because the later blend reuses it even though the
                // stored color becomes opaque.
                int alpha = Color.alpha(shadeColor);
                // A null palette skips both the vote and the blend, so the user's drawer color is
                // used, made opaque below.
                ColorPalette palette = AutoChangeColorUtil.getWallpaperPalette(launcher);
                int whiteContrastCount = 0;
                if (palette != null) {
                    int blackContrastCount = 0;
                    // Swatches vote by population: those reaching 2:1 contrast against white count
                    // as dark, the others as light.
                    for (PaletteSwatch swatch : DesugarCollections.unmodifiableList(palette.swatches)) {
                        // Each swatch is made opaque before the test, so its own alpha does not
                        // sway the vote.
                        double contrastWhite = ColorUtils.calculateContrast(Color.WHITE, ColorUtils.setAlphaComponent(swatch.rgb, 255));
                        int population = swatch.population;
                        // Example: swatches with populations 500 (contrast 4.5), 200 (1.3) and 100
                        // (1.1) give a white count of 500 and a black count of 300, so black
                        // becomes the fallback.
                        if (contrastWhite >= 2.0d) {
                            whiteContrastCount += population;
                        } else {
                            blackContrastCount += population;
                        }
                    }
                    // The fallback for the dominant color is black when dark swatches outweigh
                    // light ones, otherwise white.
                    int modelColor = palette.getDominantColor(whiteContrastCount > blackContrastCount ? Color.BLACK : Color.WHITE);
                    // Any style other than "Blur wallpaper" blends the shade over the wallpaper
                    // color; with blur, the wallpaper color is used directly.
                    if (!TextUtils.equals(UserFonts.getDrawerBgColorStyle(launcher), "Blur wallpaper")) {
                        // A 20x20 bitmap is enough for a flat color; the drawer shade is painted
                        // over the wallpaper color with its own alpha.
                        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas();
                        canvas.setBitmap(bitmap);
                        canvas.drawColor(modelColor);
                        // Example: a shade with alpha 128 drawn over the wallpaper color leaves
                        // each channel about halfway between the two colors.
                        canvas.drawColor(Color.argb(alpha, Color.red(shadeColor), Color.green(shadeColor), Color.blue(shadeColor)));
                        // The builder's filter list is emptied before generate. The bitmap holds
                        // one flat color, and modelColor is the fallback if no dominant color is
                        // found.
                        PaletteBuilder palette2 = new PaletteBuilder(bitmap);
                        ((ArrayList) palette2.filters).clear();
                        shadeColor = palette2.generate().getDominantColor(modelColor);
                    } else {
                        shadeColor = modelColor;
                    }
                }
                // Force full opacity so that later contrast checks compare opaque colors.
                shadeColor = Color.argb(255, Color.red(shadeColor),
                        Color.green(shadeColor), Color.blue(shadeColor));

                // Special label colors
                int[] sColorModel = {
                        -15013911, -15017751, -15021591, -15026455,
                        -15031575, -15038999, -15044375, -15048727,
                        -15058968, -14877697, -14881537, -14885377,
                        -14891265, -14896129, -14898945, -14904833,
                        -14910465, -14915329, -14927105, -14930945,
                };

                // Default used only if no palette entry scores above zero contrast, which cannot
                // happen since every contrast ratio is at least 1.
                BubbleTextView.dimmedColor = -16535553;
                double minimumContrast = 0;
                // Pick the palette entry with the highest contrast against the background; on a
                // tie the earlier entry wins.
                while (index < 20) {
                    // shadeColor is opaque here, as ColorUtils.calculateContrast requires an
                    // opaque background.
                    double contrast = ColorUtils.calculateContrast(sColorModel[index], shadeColor);
                    if (contrast > minimumContrast) {
                        minimumContrast = contrast;
                        BubbleTextView.dimmedColor = sColorModel[index];
                    }
                    index += 1;
                }
                // Example: a chosen color with contrast 2.5 against black sets the ruler color to
                // white. At 3.0 or more the field keeps whatever value it already had.
                double contrast = ColorUtils.calculateContrast(BubbleTextView.dimmedColor, Color.BLACK);
                // Below 3:1 against black the chosen color is dark enough that the ruler highlight
                // is switched to white.
                if (contrast < 3.0) {
                    BubbleTextView.rulerViewHighColor = Color.WHITE;
                }
                break;
            }
            case 0: {
                // A null workspace skips the whole branch, including the enable and disable pair.
                Workspace workspace = ((Launcher) target).mWorkspace;
                if (workspace != null) {
                    // Layers must be enabled before buildHardwareLayer, and they are turned off
                    // again right after the pages are built.
                    workspace.updateChildrenLayersEnabled(true);
                    // Build the hardware layer of every page while layers are enabled
                    if (workspace.getWindowToken() != null) {
                        // Without a window token, layers are enabled and disabled again without
                        // any being built.
                        int count = workspace.getChildCount();
                        for (int i = 0; i < count; i++) {
                            CellLayout cl = (CellLayout) workspace.getChildAt(i);
                            cl.buildHardwareLayer();
                        }
                    }
                    workspace.updateChildrenLayersEnabled(false);
                }
                break;
            }
            case 2: {
                // The progress bar is detached once; a missing view or a failed removal is
                // ignored.
                View progressBar = ((Launcher) target).mLauncherView.findViewById(R.id.desktop_progress_bar);
                if (progressBar != null) {
                    try {
                        ((ViewGroup) progressBar.getParent()).removeView(progressBar);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 3:
                ((Launcher) target).finishBindingItems();
                break;
            // Passes the launcher's own mAllWidgets field, whatever it holds when the task runs.
            case 4:
                ((Launcher) target).bindAllWidgets(((Launcher) target).mAllWidgets);
                break;
            default:
                // Reached by mode 5 from CheckLongPressHelper and by any other unlisted mode; the
                // target must then be that helper.
                CheckLongPressHelper helper = (CheckLongPressHelper) target;
                View view = helper.mView;
                // Fires only if the view is still attached and focused, and no long press has
                // already run for this touch.
                if (view.getParent() != null && view.hasWindowFocus() && !helper.mHasPerformedLongPress) {
                    boolean handled;
                    if (helper.mListener != null) {
                        // A listener call always counts as handled, whatever onLongClick returns.
                        helper.mListener.onLongClick(view);
                        handled = true;
                    } else {
                        // Without a listener, the view's own long click decides. A false result
                        // leaves the flag unset, so the touch is not treated as consumed.
                        handled = view.performLongClick();
                    }
                    if (handled) {
                        // Clears the pressed look and marks the press as done, so
                        // hasPerformedLongPress returns true until the next post or cancel.
                        view.setPressed(false);
                        helper.mHasPerformedLongPress = true;
                    }
                }
                break;
        }
    }
}
