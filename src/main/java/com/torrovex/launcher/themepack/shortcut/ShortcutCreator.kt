/*
 * Creates workspace shortcuts that use a theme pack's icons for launchable activities.
 * createShortcuts lists launcher activities and looks up each one's drawable name through
 * LauncherThemeUtil. It loads that bitmap through ResourceFetcher and gets a free cell from
 * ScreenLayoutManager, adding a page when the current one is full. It then writes a ShortcutInfo
 * to the launcher model. Per-app outcomes are tallied into a ShortcutBatchResult, and the layout
 * manager must have its first page ensured before positions are requested.
 */
package com.torrovex.launcher.themepack.shortcut

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Process
import com.torrovex.launcher.ItemInfo
import com.torrovex.launcher.Launcher
import com.torrovex.launcher.LauncherAppState
import com.torrovex.launcher.ShortcutInfo
import com.torrovex.launcher.theme.LauncherThemeUtil
import com.torrovex.launcher.themepack.apply.FailureItem
import com.torrovex.launcher.themepack.apply.ShortcutBatchResult
import com.torrovex.launcher.themepack.layout.ScreenLayoutManager
import com.torrovex.launcher.themepack.resource.ResourceFetcher
import com.torrovex.launcher.themepack.resource.ResourceResult
import java.util.concurrent.CancellationException

/**
 * Creates theme-pack shortcuts for launchable apps on the workspace.
 */
class ShortcutCreator(
    private val resourceFetcher: ResourceFetcher
) {

    /**
     * Any non-Success result becomes null, so a missing provider, a denied permission and an
     * absent drawable all lead the caller to create no shortcut.
     */
    private suspend fun resolveThemedIcon(context: Context, themeId: String, drawableName: String): Bitmap? {
        return when (val fetch = resourceFetcher.fetchIcon(context, themeId, drawableName)) {
            is ResourceResult.Success -> fetch.data
            is ResourceResult.ProviderUnavailable,
            is ResourceResult.PermissionDenied,
            is ResourceResult.NotFound -> null
        }
    }

    /**
     * Apps whose themed icon cannot be loaded raise none of the three counters, so added + failed
     * + skipped can be lower than the number of resolved activities.
     */
    suspend fun createShortcuts(context: Context, themeId: String, layoutManager: ScreenLayoutManager): ShortcutBatchResult {
        val packageManager = context.packageManager
        LauncherAppState.getInstance(context)
        val themeSettings = LauncherThemeUtil().apply {
            setThemePackage(context, themeId)
        }

        // Nothing in this method assigns launcher, so every add goes through the model-writer
        // branch of addItemOnLauncherThread.
        var launcher: Launcher? = null

        var addedCount = 0
        var failedCount = 0
        var skippedCount = 0
        val failureList = mutableListOf<FailureItem>()

        val mainIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Flags 0 means no extra match filtering. Entries with an empty package or class name are
        // dropped before the loop.
        val installedApps = packageManager.queryIntentActivities(mainIntent, 0)
            .mapNotNull { resolveInfo ->
                val pkg = resolveInfo.activityInfo.packageName
                val cls = resolveInfo.activityInfo.name
                if (pkg.isNotEmpty() && cls.isNotEmpty()) ComponentName(pkg, cls) else null
            }

        // Returning here leaves the layout manager untouched when there is nothing to place.
        if (installedApps.isEmpty()) {
            return ShortcutBatchResult(0, 0, 0, emptyList())
        }

        layoutManager.ensureFirstPage()

        installedApps.forEach { component ->
            val launchIntent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component)
            // Each component is resolved again with an explicit intent. One that no longer
            // resolves, for example after an uninstall since the query, counts as skipped.
            if (packageManager.resolveActivity(launchIntent, 0) == null) {
                skippedCount++
                return@forEach
            }

            try {
                // The lookup key is ComponentName.toString(), the "ComponentInfo{package/class}"
                // form, so theme mappings must use that exact string.
                val drawableName = themeSettings.getDrawableName(component.toString())
                if (drawableName == null) {
                    skippedCount++
                    return@forEach
                }

                // No theme icon -> do not create a fallback shortcut.
                val iconBitmap = resolveThemedIcon(context, themeId, drawableName)
                if (iconBitmap == null) {
                    return@forEach
                }

                // If the freshly allocated page also returns null, the !! below throws and the
                // catch records the app as a failure instead of looping.
                var position = layoutManager.positionForIndex()
                if (position == null) {
                    // No free cell left: allocate one new page and retry once.
                    layoutManager.allocateNewPage()
                    position = layoutManager.positionForIndex()
                }
                val (cellX, cellY) = position!!

                val shortcutInfo = ShortcutInfo().apply {
                    user = Process.myUserHandle()
                    title = loadAppLabel(packageManager, component)
                    intent = Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(component)
                        .putExtra("themepack_pack_id", "themepack:$themeId")
                    this.iconBitmap = iconBitmap
                    this.spanX = 1
                    this.spanY = 1
                }

                addItemOnLauncherThread(
                    launcher = launcher,
                    context = context,
                    itemInfo = shortcutInfo,
                    screenId = layoutManager.getScreenId(),
                    cellX = cellX,
                    cellY = cellY
                )
                addedCount++
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                failedCount++
                failureList += FailureItem(
                    "shortcut",
                    component.flattenToShortString(),
                    "shortcut_create_failed",
                    throwable.message
                )
            }
        }

        return ShortcutBatchResult(addedCount, failedCount, skippedCount, failureList)
    }

    /**
     * Container -100 places the item on the desktop. Only the branch with a live launcher also
     * binds the item into the visible workspace.
     */
    private fun addItemOnLauncherThread(
        launcher: Launcher?,
        context: Context,
        itemInfo: ShortcutInfo,
        screenId: Long,
        cellX: Int,
        cellY: Int
    ) {
        // -100 is the desktop container.
        if (launcher != null) {
            launcher.modelWriter.addItemToDatabase(
                itemInfo,
                -100L,
                screenId,
                cellX,
                cellY
            )
            val list = java.util.ArrayList<ItemInfo>()
            list.add(itemInfo)
            launcher.bindItems(list, 0, 1, false)
            return
        }
        LauncherAppState.getInstance(context).model.getWriter(false).addItemToDatabase(
            itemInfo,
            -100L,
            screenId,
            cellX,
            cellY
        )
    }

    /**
     * Falls back to the package name when the label is empty or when getActivityInfo throws, for
     * example NameNotFoundException for a removed app.
     */
    private fun loadAppLabel(packageManager: PackageManager, component: ComponentName): String {
        return try {
            val activityInfo = packageManager.getActivityInfo(component, 0)
            activityInfo.loadLabel(packageManager).toString().ifEmpty { component.packageName }
        } catch (_: Exception) {
            component.packageName
        }
    }
}
