package com.torrovex.launcher.setting.pref;

import android.view.View;
import android.view.ViewGroup;

import com.welrovan.oreo.R;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.util.Themes;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import unnamed.ColorResources;

/**
 * Spreads window insets: the toolbar container takes the top inset, and the content view takes the
 * navigation bar insets on left, right and bottom.
 */
final class CommonSecurityAndPrivacyPrefActivity$2
        implements OnApplyWindowInsetsListener {
    final CommonSecurityAndPrivacyPrefActivity activity;
    final ViewGroup toolbarContainer;

    public CommonSecurityAndPrivacyPrefActivity$2(CommonSecurityAndPrivacyPrefActivity commonsecurityandprivacyprefactivity, ViewGroup viewgroup) {
        activity = commonsecurityandprivacyprefactivity;
        toolbarContainer = viewgroup;
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat impl = insets;
        Insets statusBarInsets = impl.getInsets(1);
        Insets cutoutInsets = impl.getInsets(128);
        Insets navBarInsets = impl.getInsets(2);
        ViewGroup viewGroup = toolbarContainer;
        if (viewGroup != null) {
            int color = Utilities.IS_P_LAUNCHER ? Themes.getAttrColor(activity, R.attr.colorSurface) : ColorResources.getColor(activity, R.color.theme_color_primary_dark);
            viewGroup.setBackgroundColor(color);
            // Uses the larger of the status bar and cutout top insets so the toolbar clears both.
            viewGroup.setPadding(0, Math.max(statusBarInsets.top, cutoutInsets.top), 0, 0);
        }
        view.setPadding(navBarInsets.left, 0, navBarInsets.right, navBarInsets.bottom);
        // Insets are returned as they are, not consumed, so later listeners still get them.
        return insets;
    }
}
