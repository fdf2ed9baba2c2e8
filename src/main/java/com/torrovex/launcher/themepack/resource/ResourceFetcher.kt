package com.torrovex.launcher.themepack.resource

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import com.lib.request.PrefUtils
import com.torrovex.launcher.IconCache
import com.torrovex.launcher.util.FileUtil
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What a theme-pack resource lookup gave. */
sealed class ResourceResult<out T> {
    data class Success<T>(val data: T) : ResourceResult<T>()
    /** Neither the pack's package nor its folder is there. */
    object ProviderUnavailable : ResourceResult<Nothing>()
    object PermissionDenied : ResourceResult<Nothing>()
    /** The pack is there but holds no such resource. */
    object NotFound : ResourceResult<Nothing>()
}

/** What copying a theme-pack widget folder gave. */
sealed class WidgetCopyResult {
    data class Success(val targetDir: File) : WidgetCopyResult()
    data class Failure(val reason: ResourceResult<*>) : WidgetCopyResult()
}

/**
 * Reads a theme pack's resources: icons from the pack's package, or from its folder
 * (`<THEME_FILE_PATH><pack>/` or `<external>/.ThemePlay/<pack>/`, as the icon cache reads theme icons),
 * and widget folders (`widget/<name>` in the pack's folder), which are copied to the widget cache
 * that the widget views load their layer config from.
 */
open class ResourceFetcher {

    /**
     * The order counts: copyWidgetDir uses the first folder that exists, so the internal theme
     * folder wins over the external one.
     */
    private fun packFolders(packId: String): List<File> = listOf(
        File(FileUtil.THEME_FILE_PATH + packId),
        File(Environment.getExternalStorageDirectory(), ".ThemePlay/$packId")
    )

    open suspend fun fetchIcon(context: Context, themeId: String, drawableName: String): ResourceResult<Bitmap> =
        withContext(Dispatchers.IO) {
            try {
                // Set once the pack's package resolves, so a missing drawable is reported as
                // NotFound rather than ProviderUnavailable.
                var packFound = false
                try {
                    val res = context.packageManager.getResourcesForApplication(themeId)
                    packFound = true
                    val id = res.getIdentifier(drawableName, "drawable", themeId)
                    // getIdentifier gives 0 for an unknown name. decodeResource gives null for a
                    // resource it can't decode as a bitmap; both fall through to the pack's
                    // folder.
                    val bitmap = if (id == 0) null else BitmapFactory.decodeResource(res, id)
                    if (bitmap != null) return@withContext ResourceResult.Success(bitmap)
                } catch (_: PackageManager.NameNotFoundException) {
                }
                val drawable = IconCache.getIconFromSdCard(drawableName, themeId)
                when {
                    // Only a BitmapDrawable counts; any other kind of drawable is treated as not
                    // found.
                    drawable is BitmapDrawable -> ResourceResult.Success(drawable.bitmap)
                    packFound || packFolders(themeId).any { it.isDirectory } -> ResourceResult.NotFound
                    else -> ResourceResult.ProviderUnavailable
                }
            } catch (_: SecurityException) {
                // A SecurityException from either lookup ends here.
                ResourceResult.PermissionDenied
            }
        }

    open suspend fun copyWidgetDir(context: Context, packId: String, widgetName: String): WidgetCopyResult =
        withContext(Dispatchers.IO) {
            try {
                val packDir = packFolders(packId).firstOrNull { it.isDirectory }
                    ?: return@withContext WidgetCopyResult.Failure(ResourceResult.ProviderUnavailable)
                // widgetName is used as a path under the pack's widget folder.
                val source = File(packDir, "widget/$widgetName")
                if (!source.isDirectory) {
                    return@withContext WidgetCopyResult.Failure(ResourceResult.NotFound)
                }
                val target = PrefUtils.Companion().getCacheFile(context, widgetName)
                // Clears the earlier copy so that files no longer in the pack don't remain in the
                // cache.
                target.deleteRecursively()
                if (!source.copyRecursively(target, overwrite = true)) {
                    return@withContext WidgetCopyResult.Failure(ResourceResult.PermissionDenied)
                }
                WidgetCopyResult.Success(target)
            } catch (_: SecurityException) {
                WidgetCopyResult.Failure(ResourceResult.PermissionDenied)
            } catch (_: IOException) {
                // copyRecursively reports copy errors by throwing IOException subclasses, so they
                // are also reported as PermissionDenied.
                WidgetCopyResult.Failure(ResourceResult.PermissionDenied)
            }
        }
}
