package com.torrovex.launcher.appbadge;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;
import com.midelor.ToolbarActivity;
import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.util.Themes;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.DrawableBitmapConverter;
import unnamed.IconOptionsCallback;

/**
 * Lists apps for badge selection and previews the current badge style. It also guides the user to
 * grant notification listener access when it is missing.
 */
public class DefaultBadgeAppsActivity extends ToolbarActivity {
    private BadgeAppListAdapter mBadgeAppListAdapter;
    private RecyclerView mDefaultBadgeList;
    private final ArrayList<AppInfo> mDefaultApps = new ArrayList<AppInfo>();
    private Context mContext;
    private NotificationAccessGuideAnimManager mGuideAnimManager;
    private GuideAnimToast mGuideAnimToast;

    public static final int defaultMode = 0;

    private final int[] mBadgeSizeRes;

    @Override
    public final void setupWindowInsets(View rootView, boolean applyBottomInset) {
        rootView = findViewById(R.id.root_view);
        View toolbarContainer = getToolbarContainer();
        if (toolbarContainer != null) {
            getTopPaddingViews().add(toolbarContainer);
        }
        // The bottom inset is not applied to the root view, so only the toolbar container receives
        // top padding.
        super.setupWindowInsets(rootView, false);
    }

    public DefaultBadgeAppsActivity() {
        new ArrayList<Object>();
        this.mBadgeSizeRes = new int[]{
            R.drawable.badge_small, 
            R.drawable.badge_medium, 
            R.drawable.badge_large
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_badge_apps);
        AppUtils.setupEdgeToEdge(this, true);
        Window window = getWindow();
        int windowColor = getResources().getColor(R.color.choose_badge_app_color);
        if (window != null) {
            try {
                View decorView = window.getDecorView();
                // The compat controller picks the implementation for the SDK level.
                new WindowInsetsControllerCompat(window, decorView)
                .setAppearanceLightStatusBars(!AppUtils.isDarkColor(windowColor));
            }
            catch (Exception e) {
                Object[] emptyArray = new Object[0];
                IconOptionsCallback.log(emptyArray);
            }
        }
        DefaultBadgeAppsActivity defaultBadgeAppsActivity = this;
        defaultBadgeAppsActivity.mContext = getApplicationContext();
        // The clone gives this screen its own copy of the list object rather than the model's live
        // one.
        ArrayList<AppInfo> allApps = (ArrayList<AppInfo>) LauncherAppState.getInstance(defaultBadgeAppsActivity.mContext).getModel().mBgAllAppsList.data.clone();
        mDefaultApps.addAll(allApps);
        defaultBadgeAppsActivity.mDefaultBadgeList = (RecyclerView) findViewById(R.id.default_badge_apps_list);
        RecyclerView badgeList = defaultBadgeAppsActivity.mDefaultBadgeList;
        badgeList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        UserFonts.isNotificationListenerServiceEnabled(defaultBadgeAppsActivity.mContext);
        boolean isXiaomi = TextUtils.equals("Xiaomi", Build.BRAND);
        // On Xiaomi MIUI 8 or later below Nougat MR1, a toast-style guide is used. Otherwise the
        // animated guide manager is used. Exactly one of the two is non-null, and the adapter and
        // onResume both depend on that.
        if ((isXiaomi && Themes.getMiuiVersion() >= 8) && !Utilities.ATLEAST_NOUGAT_MR1) {
            mGuideAnimToast = GuideAnimToast.getInstance(mContext);
            mGuideAnimManager = null;
        } else {
            mGuideAnimManager = NotificationAccessGuideAnimManager.getInstance(mContext);
            mGuideAnimToast = null;
        }
        mBadgeAppListAdapter = new BadgeAppListAdapter(this, false, mDefaultApps);
        defaultBadgeAppsActivity.mBadgeAppListAdapter.setActivity(this);
        defaultBadgeAppsActivity.mBadgeAppListAdapter.setGuideAnimManager(mGuideAnimManager);
        defaultBadgeAppsActivity.mBadgeAppListAdapter.setGuideAnimToast(mGuideAnimToast);
        RecyclerView listView = defaultBadgeAppsActivity.mDefaultBadgeList;
        BadgeAppListAdapter adapter = defaultBadgeAppsActivity.mBadgeAppListAdapter;
        listView.setAdapter(adapter);
        boolean isPrimeUser = Themes.isPrimeUser(this);
        defaultBadgeAppsActivity.mBadgeAppListAdapter.updateChargeState(isPrimeUser);
        findViewById(R.id.iv_badge_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefaultBadgeAppsActivity defaultBadgeAppsActivity = DefaultBadgeAppsActivity.this;
                Intent badgeSettingIntent = new Intent(defaultBadgeAppsActivity, BadgeSettingActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                badgeSettingIntent.addFlags(268435456);
                defaultBadgeAppsActivity.startActivity(badgeSettingIntent);
            }
        });
        findViewById(R.id.iv_badge_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = DefaultBadgeAppsActivity.this;
                Intent intent = new Intent(DefaultBadgeAppsActivity.this, BadgeSettingActivity.class);
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        });
        findViewById(R.id.tv_badge_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        findViewById(R.id.unread_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DefaultBadgeAppsActivity activity = DefaultBadgeAppsActivity.this;
                // The duration value 1 is Toast.LENGTH_LONG.
                Toast.makeText(DefaultBadgeAppsActivity.getContext(activity), R.string.access_notification_toast, 1).show();
                try {
                    // The call is wrapped because some devices have no activity for this settings
                    // action, and startActivity would otherwise throw.
                    Intent settingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    settingsIntent.addFlags(268435456);
                    activity.startActivity(settingsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static Context getContext(DefaultBadgeAppsActivity activity) {
        return activity.mContext;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && UserFonts.isNotificationListenerServiceEnabled(mContext)) {
            mBadgeAppListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NotificationAccessGuideAnimManager guideAnimManager = mGuideAnimManager;
        if (guideAnimManager != null) {
            guideAnimManager.removeGuideView();
        }
        GuideAnimToast guideAnimToast = mGuideAnimToast;
        if (guideAnimToast != null) {
            guideAnimToast.removeGuideView();
        }
        // "pref_first_enable_permission" is true while access has not yet been handled. When
        // access is off, the flag is reset to true so that a later grant triggers registration
        // again.
        if (!UserFonts.isNotificationListenerServiceEnabled(mContext)) {
            Context context = mContext;
            if (!UserFonts.getBooleanCustomDefault(context, "pref_first_enable_permission", true)) {
                context = mContext;
                UserFonts.putBoolean(context, "pref_first_enable_permission", true);
            }
        } else if (UserFonts.getBooleanCustomDefault(mContext, "pref_first_enable_permission", true)) {
            // On the first resume after access is granted, this broadcast asks the launcher
            // package to register its notification listener. The flag is then cleared so it is
            // sent only once per grant.
            Intent intent = new Intent("com.welrovan.oreo.action_register_notification_listener");
            intent.setPackage("com.welrovan.oreo");
            sendBroadcast(intent);
            UserFonts.putBoolean(mContext, "pref_first_enable_permission", false);
            mBadgeAppListAdapter.notifyDataSetChanged();
        }
        if (UserFonts.isNotificationListenerServiceEnabled(mContext)) {
            // The value 4 is INVISIBLE, not GONE, so the card keeps its space. The value 0 is
            // VISIBLE.
            findViewById(R.id.unread_card).setVisibility(4);
        } else {
            findViewById(R.id.unread_card).setVisibility(0);
        }
        int position = UserFonts.getIntCustomDefault(this, 1, "pref_badge_position");
        int color = UserFonts.getBadgeColor(this);
        // The same keys and defaults as BadgeSettingActivity are used, so the preview here matches
        // the settings screen after returning from it. A size outside 0..2 throws.
        int size = UserFonts.getIntCustomDefault(this, 1, "pref_badge_size");
        ImageView topLeftImage = (ImageView) findViewById(R.id.badge_tl);
        ImageView topRightImage = (ImageView) findViewById(R.id.badge_tr);
        ImageView bottomLeftImage = (ImageView) findViewById(R.id.badge_bl);
        ImageView bottomRightImage = (ImageView) findViewById(R.id.badge_br);
        int[] badgeSizeRes = mBadgeSizeRes;
        // An unknown position leaves all four previews in whatever state the layout or the last
        // resume left them.
        switch (position) {
            case 0: 
                topLeftImage.setVisibility(View.VISIBLE);
                topRightImage.setVisibility(View.GONE);
                bottomLeftImage.setVisibility(View.GONE);
                bottomRightImage.setVisibility(View.GONE);
                topLeftImage.setImageResource(badgeSizeRes[size]);
                topLeftImage.setColorFilter(color);
                break;
            case 1: 
                topLeftImage.setVisibility(View.GONE);
                topRightImage.setVisibility(View.VISIBLE);
                bottomLeftImage.setVisibility(View.GONE);
                bottomRightImage.setVisibility(View.GONE);
                topRightImage.setImageResource(badgeSizeRes[size]);
                topRightImage.setColorFilter(color);
                break;
            case 2: 
                topLeftImage.setVisibility(View.GONE);
                topRightImage.setVisibility(View.GONE);
                bottomLeftImage.setVisibility(View.VISIBLE);
                bottomRightImage.setVisibility(View.GONE);
                bottomLeftImage.setImageResource(badgeSizeRes[size]);
                bottomLeftImage.setColorFilter(color);
                break;
            case 3: 
                topLeftImage.setVisibility(View.GONE);
                topRightImage.setVisibility(View.GONE);
                bottomLeftImage.setVisibility(View.GONE);
                bottomRightImage.setVisibility(View.VISIBLE);
                bottomRightImage.setImageResource(badgeSizeRes[size]);
                bottomRightImage.setColorFilter(color);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DrawableBitmapConverter.release(this);
    }

    @Override
    public final int getToolbarBackgroundColor() {
        return getResources().getColor(R.color.choose_badge_app_color);
    }
}
