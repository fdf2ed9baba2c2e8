package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.feedback_client.MainActivity;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;

/**
 * Broadcast receiver of several screens; the kind picks the action: 4 reloads the feedback
 * messages, 5 closes the screen ("receiver_finish"), 6 rebuilds a store category's online themes
 * when a theme was installed or uninstalled, 7 shows and plays a video whose download has
 * finished ("download_video"), 8 shows on the sidebar whether eye protection is on
 * ("action_update_tools_view_eye_protection").
 */
public final class ThemeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ThemeReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kinds without a case do nothing; each case casts target to the screen it serves, so kind
        // and target must match.
        switch (kind) {
            case 4:
                // Messages load on their own thread, a new one for each broadcast.
                new LoadMessagesThread((MainActivity) target).start();
                break;
            case 5:
                ((Activity) target).finish();
                break;
            case 6: {
                ThemeEachCategoryActivity activity = (ThemeEachCategoryActivity) target;
                // Themes are reloaded before the adapter is told, so it redraws from the new list.
                activity.loadThemes();
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 7: {
                VideoPreviewActivity activity = (VideoPreviewActivity) target;
                // Marked first so later taps see the video as present; the thumbnail then gives
                // way to the video view.
                activity.videoExists = true;
                activity.thumbnail.setVisibility(View.INVISIBLE);
                activity.videoView.setVisibility(View.VISIBLE);
                activity.downloadButton.setCurrentText(activity.getString(R.string.set_to_wallpaper));
                activity.playVideo(activity.videoPath);
                break;
            }
            case 8:
                ((SidebarContainerView) target).setEyeProtection(intent.getBooleanExtra("eyeProtection", false));
                break;
        }
    }
}
