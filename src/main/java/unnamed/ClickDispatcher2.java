package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.wallpaper.widget.BottomActionBar;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.google.android.material.search.SearchView;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.dailywallpaper.DailyWallpaperActivity;
import com.welrovan.dailywallpaper.DailyWallpaperGalleryActivity;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.torrovex.launcher.dialog.SetDefaultLauncherDialog;
import com.torrovex.launcher.folder.FolderPagedView;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;
import com.weather.widget.LiuDigtalClock;

import java.lang.ref.WeakReference;

/**
 * Click listener that dispatches to one of several targets, chosen by {@code kind}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
  public final Object target;
  public final int kind;

  /**
   * The kind value picks the branch in onClick and the type target is cast to; a mismatched pair
   * fails with ClassCastException on click.
   */
  public ClickDispatcher2(int kindOrdinal, Object argument) {
    kind = kindOrdinal;
    target = argument;
  }

  @Override public final void onClick(View view) {
    // Any kind outside 0 to 14 falls to the default branch, which expects a
    // WallpaperSelectFragment.
    switch (kind) {
      case 0: {
        Activity activity = (Activity) target;
        int defaultState = BottomActionBar.DEFAULT_STATE;
        activity.onBackPressed();
        return;
      }
      case 1: {
        DailyWallpaperActivity activity = (DailyWallpaperActivity) target;
        int defaultMode = DailyWallpaperActivity.DEFAULT_MODE;
        activity.setSourceType("gallery");
        // The toast and the gallery launch happen only when there are no saved items; otherwise
        // only the source type changes.
        if (activity.wallpaperPrefs.getItems().isEmpty()) {
          Toast.makeText(activity, R.string.refresh_local_tip, Toast.LENGTH_SHORT).show();
          activity.startActivity(new Intent(activity, DailyWallpaperGalleryActivity.class));
        }
        return;
      }
      case 2: {
        DailyWallpaperGalleryActivity activity = (DailyWallpaperGalleryActivity) target;
        int initialIndex = DailyWallpaperGalleryActivity.DEFAULT_MODE;
        ActivityCallback cb = new ActivityCallback(7, activity);
        BitmapKind colorMode = BitmapKind.kindZero;
        // Nothing is requested unless the picker is supported and a holder is registered for this
        // activity and has a runner.
        ImageTargetHolder itemBuffer = (ImageTargetHolder) RequestRegistry.holders.get(activity);
        if (AppUtils.supportsPicker && itemBuffer != null) {
          ActionRunner dispatcher = itemBuffer.runner;

          if (dispatcher != null) {
            int stableId = ClockHelper.current();

            RequestParams params = new RequestParams();

            params.priority = DefaultPriority.INSTANCE;
            ClockHelper.current();
            // The high priority replaces the default set just above, so the request always runs
            // with HighPriority.
            params.priority = HighPriority.INSTANCE;
            params.id = stableId;
            params.colorMode = colorMode;

            dispatcher.run(params, null);

            // The callback is attached after the request is issued, so the result is routed back
            // to this gallery activity.
            itemBuffer.callback = cb;
          }
        }
        return;
      }
      case 3: {
        androidx.fragment.app.FragmentManager parentFragmentManager =
            ((DecorationConfigFragment) target).getParentFragmentManager();
        ImageSelectDialog dialog = new ImageSelectDialog();
        dialog.imageType = "decoration";
        dialog.show(parentFragmentManager, "ImageSelectDialog");
        return;
      }
      case 4: {
        EyeProtectionActivity activity = (EyeProtectionActivity) target;
        int state_unset = EyeProtectionActivity.UNSET;
        // On Xiaomi devices the MIUI-specific permission is checked first; the overlay check
        // applies only when that one passes or does not apply.
        if (TextUtils.equals("Xiaomi", Build.BRAND) && (DeviceChecker.getMiuiVersion() > 8 || DeviceChecker.isMiui) && !DeviceChecker.hasMiuiPermission(activity)) {
          activity.showXiaomiPermissionDialog();
        } else if (DeviceChecker.isMiui && !AppUtils.canDrawOverlays(activity)) {
          activity.showOverlayPermissionDialog();
        } else {
          String time = PreferenceHelper.getEyeProtectionTime(activity);
          // 解析保存的Time
          String[] timeParts = time.split(":");
          // The stored time is expected as "hour:minute", e.g. "22:30" gives hour 22 and minute
          // 30; a value without a colon throws ArrayIndexOutOfBoundsException and non-digits throw
          // NumberFormatException.
          int hour = Integer.valueOf(timeParts[0]);
          int minute = Integer.valueOf(timeParts[1]);
          // 构造时间选择器对话框
          com.google.android.material.timepicker.e materialTimePicker = new com.google.android.material.timepicker.e();
          materialTimePicker.b(hour);
          materialTimePicker.c(minute);
          materialTimePicker.d();
          materialTimePicker.b = 0;
          com.google.android.material.timepicker.f picker = materialTimePicker.a();
          picker.o.add(new TimeSetListener(0, activity, picker));
          picker.show(activity.getSupportFragmentManager(), "time_set");
        }
        return;
      }
      case 5: {
        FolderPagedView.handleClick((FolderPagedView) target);
        return;
      }
      case 6: {
        HomeActivity activity = (HomeActivity) target;
        String[] iconPackPackageNames = HomeActivity.ICON_PACK_NAMES;
        // Only the title of this config is passed on, as the "config" extra.
        IconConfig iconConfig = new IconConfig("", null, null, null, null, 30, null);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("config", iconConfig.getTitle());
        activity.startActivity(intent);
        return;
      }
      case 7: {
        TaskHolder taskHolder = (TaskHolder) target;
        // The dialog opens only when there are tasks; the context must be an AppCompatActivity for
        // the cast to hold.
        if (CollectionUtils.isNotEmpty(taskHolder.items)) {
          DialogLauncher.show(((AppCompatActivity) taskHolder.context).getSupportFragmentManager(), 3, taskHolder.callback);
        }
        return;
      }
      case 8: {
        LiuDigtalClock.handleClick((LiuDigtalClock) target, view);
        return;
      }
      case 9: {
        com.google.android.material.datepicker.m owner = (com.google.android.material.datepicker.m) target;
        owner.R.setEnabled(owner.v().v());
        owner.P.toggle();
        // The mode flips between 0 and 1, and the content description names the mode the next tap
        // switches to.
        owner.E = owner.E == 1 ? 0 : 1;
        View toggle = owner.P;
        String description = owner.E == 1
            ? toggle.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode)
            : toggle.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
        owner.P.setContentDescription(description);
        owner.y();
        return;
      }
      case 10: {
        SearchActivity activity = (SearchActivity) target;
        WeakReference reference = SearchActivity.instanceRef;
        Intent intent = new Intent(activity, CardManager.class);
        intent.putStringArrayListExtra("list", activity.cardList);
        // Request code 1 identifies the card manager result when it comes back to this activity.
        activity.startActivityForResult(intent, 1);
        return;
      }
      case 11: {
        SearchView searchView = (SearchView) target;
        int transitionDurationMillis = SearchView.U;
        // Only act while the search view is neither hidden nor hiding.
        if (!searchView.S.equals(js3.HIDDEN)
            && !searchView.S.equals(js3.HIDING)) {
          searchView.F.l();
        }
        return;
      }
      case 12: {
        SeekbarContainerView seekbarContainerView = (SeekbarContainerView) target;
        String type = seekbarContainerView.type;
        SeekbarBinding seekbarBinding = seekbarContainerView.binding;
        // Each type resets to its own default, e.g. "opacity" to 255 and "angle" to 180; an
        // unknown type leaves the progress as it is.
        switch (type) {
          case "scale": seekbarBinding.seekBar.setProgress(100); break;
          case "vertical_dist": seekbarBinding.seekBar.setProgress(2); break;
          case "radius": seekbarBinding.seekBar.setProgress(50); break;
          case "angle": seekbarBinding.seekBar.setProgress(180); break;
          case "width": seekbarBinding.seekBar.setProgress(18); break;
          case "move_x": // fallthrough
          case "move_y": // fallthrough
          case "position_1": // fallthrough
          case "position_2": seekbarBinding.seekBar.setProgress(50); break;
          case "horizon_dist": seekbarBinding.seekBar.setProgress(0); break;
          case "opacity": seekbarBinding.seekBar.setProgress(255); break;
        }
        // 传入默认值覆盖默认实现
        int seekBarProgress = seekbarContainerView.defaultProgress;
        // A default of -1 means none was passed, so the per-type reset stands.
        if (seekBarProgress != -1) {
          seekbarBinding.seekBar.setProgress(seekBarProgress);
        }
        return;
      }
      case 13: {
        SetDefaultLauncherDialog dialog = (SetDefaultLauncherDialog) target;
        SetDefaultLauncherDialog.handleClick(dialog);
        return;
      }
      case 14: {
        SetupState state = (SetupState) target;
        // The click is recorded before the state changes so the following update sees it.
        state.clicked = true;
        state.delegate.setState(2);
        state.update(false, false, false);
        return;
      }
      default: {
        WallpaperSelectFragment fragment = (WallpaperSelectFragment) target;
        Boolean[] stateColorTransitionEnabler = WallpaperSelectFragment.wallpaperCopyState;
        String quickSetWallPaperToast = fragment.getResources().getString(R.string.quick_set_wallpaper_toast);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getActivity(), quickSetWallPaperToast, 0).show();
        return;
      }
    }
  }
}
