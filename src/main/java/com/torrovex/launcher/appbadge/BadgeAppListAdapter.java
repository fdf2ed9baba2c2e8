package com.torrovex.launcher.appbadge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.data.UserFonts;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * The apps of the unread-badge screen, each with a switch for its badge, saved under
 * "pref_badge_app_" plus the package (on unless switched off). The unread counter is a prime
 * feature: until the user has paid, a tap opens the prime screen; while notification access is
 * off, it opens the listener settings with the access guide.
 */
public class BadgeAppListAdapter extends RecyclerView.Adapter<BadgeAppListAdapter.Holder> {
    /**
     * The key is this prefix plus the package name, so all activities of one package share one
     * switch.
     */
    public static final String PREF_BADGE_APP = "pref_badge_app_";
    /** DefaultBadgeAppsActivity.onActivityResult refreshes the list for this request. */
    public static final int REQUEST_NOTIFICATION_ACCESS = 1234;

    private final Context mContext;
    private final ArrayList<AppInfo> mApps;
    private Activity mActivity;
    private NotificationAccessGuideAnimManager mGuideAnimManager;
    private GuideAnimToast mGuideAnimToast;
    private boolean mIsCharge;

    /** The caller passes false for selectMode; the code has no other mode. */
    public BadgeAppListAdapter(Context context, boolean selectMode, ArrayList<AppInfo> apps) {
        mContext = context;
        mApps = apps;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setGuideAnimManager(NotificationAccessGuideAnimManager manager) {
        mGuideAnimManager = manager;
    }

    public void setGuideAnimToast(GuideAnimToast toast) {
        mGuideAnimToast = toast;
    }

    /** Whether the user has paid for the prime features. */
    public void updateChargeState(boolean isCharge) {
        mIsCharge = isCharge;
        notifyDataSetChanged();
    }

    /**
     * A package never switched reads as on.
     */
    static boolean isBadgeOn(Context context, AppInfo app) {
        return UserFonts.getBooleanCustomDefault(context,
                PREF_BADGE_APP + app.componentName.getPackageName(), true);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_badge_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AppInfo app = mApps.get(position);
        holder.icon.setImageBitmap(app.iconBitmap);
        holder.title.setText(app.title);
        // The switch shows on only when all three hold: paid, notification access on, and the
        // app's badge on. The saved value is left as it is otherwise.
        holder.badgeSwitch.setChecked(mIsCharge
                && UserFonts.isNotificationListenerServiceEnabled(mContext) && isBadgeOn(mContext, app));
        // One listener for the row and the switch, so both taps go through onAppClick;
        // notifyItemChanged then sets the switch again from the saved values.
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, because the position given to this bind can be
                // out of date later.
                onAppClick(app, holder.getAdapterPosition());
            }
        };
        holder.itemView.setOnClickListener(toggle);
        holder.badgeSwitch.setOnClickListener(toggle);
    }

    private void onAppClick(AppInfo app, int position) {
        if (!mIsCharge) {
            // Same start as PrimeActivity.startPrimeActivity.
            Intent prime = new Intent().setComponent(
                    new ComponentName(mContext, "com.torrovex.ad.billing.PrimeActivityNew"));
            // NEW_TASK lets the start work from a context that is not an activity.
            prime.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A negative request code makes startSafely use plain startActivity, with no result
            // awaited.
            startSafely(prime, -1);
        } else if (!UserFonts.isNotificationListenerServiceEnabled(mContext)) {
            // This goes through startActivityForResult only when an activity is set; otherwise no
            // result comes back.
            startSafely(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"),
                    REQUEST_NOTIFICATION_ACCESS);
            // The overlay guide wins when both are set; the toast is used only without a manager.
            if (mGuideAnimManager != null) {
                mGuideAnimManager.showGuideView();
            } else if (mGuideAnimToast != null) {
                mGuideAnimToast.show();
            }
        } else {
            // Flips the saved value, so the first tap on a package never switched stores false.
            UserFonts.putBoolean(mContext, PREF_BADGE_APP + app.componentName.getPackageName(),
                    !isBadgeOn(mContext, app));
        }
        // Rebinds the row in every branch, so the switch shows the saved state again even when the
        // tap only opened a screen.
        notifyItemChanged(position);
    }

    /**
     * Any exception from the start, such as no activity for the intent, is caught and logged, so a
     * tap never crashes the list.
     */
    private void startSafely(Intent intent, int requestCode) {
        try {
            if (mActivity != null && requestCode >= 0) {
                mActivity.startActivityForResult(intent, requestCode);
            } else {
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final SwitchCompat badgeSwitch;

        Holder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_app_icon);
            title = (TextView) view.findViewById(R.id.tv_app_name);
            badgeSwitch = (SwitchCompat) view.findViewById(R.id.sw_badge);
        }
    }
}
