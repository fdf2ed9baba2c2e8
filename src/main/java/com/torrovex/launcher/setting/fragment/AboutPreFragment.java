/*
 * Builds the about settings screen and serves its two entries. Rate calls rate, which tries the
 * store app's listing of this package and falls back to the web listing; Feedback reads this app's
 * version and hands it to the feedback screen, kept inside this app's package.
 */
package com.torrovex.launcher.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.example.feedback_client.MainActivity;
import com.welrovan.oreo.R;

/** The "about" settings screen: Rate sends the user to the app's store page, Feedback opens the feedback screen. */
public class AboutPreFragment extends SettingPreFragment {

    public AboutPreFragment() {
        // Passing 0 keeps the base class from loading a screen, so onCreate loads the about layout
        // itself.
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the findPreference calls, which would find nothing otherwise.
        addPreferencesFromResource(R.xml.preference_about);
        findPreference("pref_rate").setOnPreferenceClickListener(p -> {
            rate(mContext);
            return true;
        });
        findPreference("pref_feedback").setOnPreferenceClickListener(p -> {
            try {
                // The version code goes as a string extra; if the lookup fails, nothing opens.
                PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                startActivity(new Intent(MainActivity.START_ACTIVITY).setPackage(mContext.getPackageName())
                        .putExtra("product_version", info.versionName)
                        .putExtra("product_version_code", String.valueOf(info.versionCode)));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return true;
        });
    }

    /** Opens the app's store page, in the Play Store app when present, else in any handler. */
    public static void rate(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.setPackage("com.android.vending");
        // NEW_TASK lets this static method start the page from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // The store app failed, so the package restriction is dropped and the https listing is
            // sent for any browser; a second failure shows nothing.
            intent.setPackage(null);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
