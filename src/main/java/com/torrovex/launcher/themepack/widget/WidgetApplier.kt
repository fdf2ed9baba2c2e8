package com.torrovex.launcher.themepack.widget

import android.appwidget.AppWidgetHost
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.View
import com.torrovex.launcher.Launcher
import com.torrovex.launcher.LauncherAppState
import com.torrovex.launcher.LauncherAppWidgetInfo
import com.torrovex.launcher.LauncherAppWidgetProviderInfo
import com.torrovex.launcher.compat.AppWidgetManagerCompat
import com.torrovex.launcher.themepack.apply.FailureItem
import com.torrovex.launcher.themepack.apply.WidgetApplyResult
import com.torrovex.launcher.themepack.layout.ScreenLayoutManager
import com.torrovex.launcher.themepack.parser.WidgetSpec
import com.torrovex.launcher.themepack.resource.ResourceFetcher
import com.torrovex.launcher.themepack.resource.ResourceResult
import com.torrovex.launcher.themepack.resource.WidgetCopyResult
import com.torrovex.launcher.widget.PendingAddWidgetInfo
import com.torrovex.launcher.widget.WidgetHostViewLoader
import com.torrovex.launcher.widget.custom.ComposeWidget
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ComposePackStore

/**
 * Applies theme-pack widgets to the launcher workspace.
 *
 * Each widget is written to the model through the model writer's
 * `addItemToDatabase`; with a running launcher it is also added to the
 * workspace via `addInScreen` on the main thread.
 */
class WidgetApplier(private val resourceFetcher: ResourceFetcher) {

    // ── Named constants ────────────────────────────────────────────────────

    private companion object {
        /** Host ID for theme-pack widgets. */
        const val THEMEPACK_HOST_ID = 0x041F

        /** Default container for desktop placement. */
        const val CONTAINER_DESKTOP: Long = -100
    }

    // ── Allocation + binding ───────────────────────────────────────────────

    /**
     * Allocate a new appWidgetId and bind it to the [ComposeWidget] provider.
     * Returns the allocated appWidgetId on success, or -1 on failure.
     */
    private fun allocateAndBind(context: Context): Int {
        // Every theme-pack widget is allocated under this one host id.
        val host = AppWidgetHost(context, THEMEPACK_HOST_ID)
        val appWidgetId: Int
        try {
            appWidgetId = host.allocateAppWidgetId()
        } catch (_: Throwable) {
            return -1
        }
        // A zero or negative id is treated the same as an allocation failure, so -1 stays the only
        // failure value.
        if (appWidgetId <= 0) return -1

        // Build provider info for binding
        val laProvider = LauncherAppWidgetProviderInfo(context, ComposeWidget())

        // Get default size options for a 1x1 placement
        val options: Bundle? = try {
            val pendingInfo = PendingAddWidgetInfo(laProvider)
            pendingInfo.spanX = 1
            pendingInfo.spanY = 1
            // Options are only size hints for a 1x1 placement. If they cannot be built, binding
            // goes ahead with null options.
            WidgetHostViewLoader.getDefaultOptionsForWidget(context, pendingInfo)
        } catch (_: Throwable) {
            null
        }

        // Bind
        val manager = AppWidgetManagerCompat.getInstance(context)
        val bound: Boolean = try {
            manager.bindAppWidgetIdIfAllowed(appWidgetId, laProvider, options)
        } catch (_: Throwable) {
            false
        }
        // An id that was allocated but not bound is deleted from the host so it is not left
        // behind. A failed delete is ignored because -1 is returned either way.
        if (!bound) {
            try {
                host.deleteAppWidgetId(appWidgetId)
            } catch (_: Throwable) {
            }
            return -1
        }
        return appWidgetId
    }

    // ── Resource copy ──────────────────────────────────────────────────────

    /**
     * Copy the widget's directory for the pack through [ResourceFetcher].
     * Returns the local widget dir on success, null on failure.
     */
    private suspend fun copyWidgetResources(
        context: Context,
        packIdLowercase: String,
        widgetName: String,
    ): File? {
        val result = resourceFetcher.copyWidgetDir(context, packIdLowercase, widgetName)
        return when (result) {
            is WidgetCopyResult.Success -> result.targetDir

            is WidgetCopyResult.Failure -> when (result.reason) {
                is ResourceResult.ProviderUnavailable,
                is ResourceResult.PermissionDenied,
                is ResourceResult.NotFound,
                is ResourceResult.Success,
                -> null
            }
        }
    }

    // ── Failure helper ─────────────────────────────────────────────────────

    private fun failureFor(widgetName: String, reason: String, cause: String?): FailureItem =
        FailureItem("widget", widgetName, reason, cause)

    // ── Validation ─────────────────────────────────────────────────────────

    /**
     * Validate a widget spec before attempting to apply.
     * Returns null if valid, or a FailureItem if invalid.
     */
    private fun validateSpec(spec: WidgetSpec, widgetName: String, gridX: Int, gridY: Int): FailureItem? {
        // widgetName must be non-empty and not contain path traversal
        if (widgetName.isEmpty() ||
            widgetName.contains('/') ||
            widgetName.contains('\\') ||
            widgetName.contains("..") ||
            widgetName.contains(File.separatorChar)
        ) {
            return failureFor(widgetName, "invalid_widget_name", "empty or illegal chars")
        }
        // widget_type validation
        val wt = spec.widgetType ?: ""
        // A missing or empty type is accepted. Only a non-empty value other than themepack_widget
        // is rejected.
        if (wt.isNotEmpty() && wt != "themepack_widget") {
            return failureFor(widgetName, "unknown_widget_type", "type=$wt")
        }
        // span bounds
        if (spec.spanX <= 0 || spec.spanY <= 0 || spec.spanX > gridX || spec.spanY > gridY) {
            return failureFor(widgetName, "span_exceeds_grid", "span=${spec.spanX}x${spec.spanY} grid=${gridX}x${gridY}")
        }
        return null
    }

    // ── Main entry point ───────────────────────────────────────────────────

    /**
     * Apply all [widgets] for [packId] through [layoutManager].
     *
     * Each widget goes through the full pipeline:
     * **validate → copy resources → allocate+bind appWidgetId → build
     * LauncherAppWidgetInfo → find a position → write to the model.**
     *
     * @return Success and failure counts with the failure reasons.
     */
    suspend fun applyWidgets(
        context: Context,
        packId: String,
        widgets: List<WidgetSpec>,
        layoutManager: ScreenLayoutManager,
    ): WidgetApplyResult {
        // Spaces are removed and letters lowercased, so "My Pack" becomes "mypack" for the
        // resource lookup.
        val packIdLowercase = packId.replace(" ", "").lowercase()

        // Returns before ensureFirstPage, so an empty list never creates a page.
        if (widgets.isEmpty()) {
            return WidgetApplyResult(
                successCount = 0,
                failureCount = 0,
                failureReasons = emptyList(),
            )
        }

        var successCount = 0
        var failureCount = 0
        val failureReasons = mutableListOf<FailureItem>()

        // Makes sure a page exists before any position is asked for.
        layoutManager.ensureFirstPage()

        for (widget in widgets) {
            // A null name becomes empty, which validation then rejects as invalid_widget_name.
            val widgetName = widget.widgetName ?: ""

            try {
                // ── Validation ────────────────────────────────────────────
                val gridX = layoutManager.countX
                // Grid size is read again for each widget and checked against that widget's spans.
                val gridY = layoutManager.countY
                val validationError = validateSpec(widget, widgetName, gridX, gridY)
                if (validationError != null) {
                    failureCount++
                    failureReasons += validationError
                    continue
                }

                // ── Copy resources ───────────────────────────────────────
                val localDir = copyWidgetResources(context, packIdLowercase, widgetName)
                if (localDir == null) {
                    failureCount++
                    failureReasons += failureFor(widgetName, "resource_copy_failed", "copyWidgetDir failed")
                    continue
                }

                // Validate layer_cfg.json exists in local dir
                val layerCfg = File(localDir, "layer_cfg.json")
                // A copied directory without layer_cfg.json counts as malformed, and no
                // appWidgetId is allocated for it.
                if (!layerCfg.exists()) {
                    failureCount++
                    failureReasons +=
                        failureFor(widgetName, "malformed_widget", "missing layer_cfg.json")
                    continue
                }

                // ── Allocate + bind ──────────────────────────────────────
                val appWidgetId = allocateAndBind(context)
                // The failed id was already released inside allocateAndBind, so nothing needs
                // cleaning up here.
                if (appWidgetId == -1) {
                    failureCount++
                    failureReasons += failureFor(widgetName, "widget_bind_failed", "allocate/bind failed")
                    continue
                }

                // Store the widget type and name on the bound appWidgetId.
                ComposePackStore.saveWidgetType(context, appWidgetId, "themepack_widget")
                // Type and name are stored under the appWidgetId before placement, so they exist
                // even if a later step fails.
                ComposePackStore.saveWidgetName(context, appWidgetId, widgetName)

                // ── Build LauncherAppWidgetInfo ──────────────────────────
                val provider = ComponentName(context, ComposeWidget::class.java)
                // Guarantees a span of at least 1 for the info and the position search.
                val spanX = if (widget.spanX >= 1) widget.spanX else 1
                val spanY = if (widget.spanY >= 1) widget.spanY else 1

                val appWidgetInfo = LauncherAppWidgetInfo(appWidgetId, provider).apply {
                    // Mirror provider's minimum span so the launcher grid
                    // layout engine respects the widget's minimum dimensions.
                    minSpanX = ComposeWidget().minSpanX
                    minSpanY = ComposeWidget().minSpanY
                    this.spanX = spanX
                    this.spanY = spanY
                }

                // ── Find available position ──────────────────────────────
                val pos = layoutManager.positionForSpan(spanX, spanY)
                    ?: run {
                        // No space available — allocate a new page and retry
                        layoutManager.allocateNewPage()
                        // Only one new page is tried per widget.
                        layoutManager.positionForSpan(spanX, spanY)
                    }
                // If the retry on a fresh page also finds no space, this throws; the catch below
                // records it as widget_bind_failed, and the id already bound and its saved type
                // and name are kept.
                val position = pos!!
                // Read after any allocateNewPage call above, so the screen id is the page the
                // position was found on.
                val screenId = layoutManager.screenId
                val cellX = position.first
                val cellY = position.second

                // ── Place on launcher ────────────────────────────────────
                // No running launcher is available here, so the model writer path is used.
                val liveLauncher: Launcher? = null
                // Write to model DB — always runs
                if (liveLauncher != null) {
                    liveLauncher.modelWriter.addItemToDatabase(
                        appWidgetInfo, CONTAINER_DESKTOP, screenId,
                        cellX, cellY,
                    )
                } else {
                    // No-Launcher path: write through the app model's writer.
                    val db = LauncherAppState.getInstance(context).model
                    val writer = db.getWriter(false)
                    writer.addItemToDatabase(
                        appWidgetInfo, CONTAINER_DESKTOP, screenId,
                        cellX, cellY,
                    )
                }
                // Workspace views are added only when a launcher is present, and only after the
                // database write.
                if (liveLauncher != null) {
                    // Workspace view operations run on the Main thread.
                    withContext(Dispatchers.Main) {
                        val tempProvider = ComposeWidget()
                        val laProvider = LauncherAppWidgetProviderInfo(context, tempProvider)
                        val hostView = try {
                            liveLauncher.appWidgetHost.createView(liveLauncher, appWidgetId, laProvider)
                        } catch (_: Throwable) {
                            null
                        }
                        // If the view cannot be created, the widget still stays in the database
                        // and is counted as a success.
                        if (hostView != null) {
                            // The tag links the host view to its model item. Without it the view
                            // cannot be matched to its workspace entry.
                            hostView.tag = appWidgetInfo
                            hostView.visibility = View.VISIBLE
                            liveLauncher.mWorkspace.addInScreen(hostView, appWidgetInfo)
                        }
                    }
                }

                // Counted once the item is written to the model, whether or not a view was added.
                successCount++
            } catch (ce: CancellationException) {
                // Never swallow structured-concurrency cancellation — let it
                // propagate so the coroutine scope can tear down cleanly.
                throw ce
            } catch (t: Throwable) {
                // Any failure that is not cancellation, from any stage in the pipeline, is
                // reported as widget_bind_failed, with the exception message as the cause (which
                // may be null).
                failureCount++
                failureReasons += failureFor(widgetName, "widget_bind_failed", t.message)
            }
        }

        return WidgetApplyResult(
            successCount = successCount,
            failureCount = failureCount,
            failureReasons = failureReasons,
        )
    }
}
