package com.torrovex.launcher.themepack.apply

/** Why one item of a theme pack was not applied: its kind ("shortcut", "widget"), name, reason code and cause. */
data class FailureItem(val type: String, val name: String, val reason: String, val cause: String?)

/** The outcome of ShortcutCreator.createShortcuts. */
data class ShortcutBatchResult(val added: Int, val failed: Int, val skipped: Int, val failures: List<FailureItem>)

/** The outcome of WidgetApplier.applyWidgets. */
data class WidgetApplyResult(val successCount: Int, val failureCount: Int, val failureReasons: List<FailureItem>)
