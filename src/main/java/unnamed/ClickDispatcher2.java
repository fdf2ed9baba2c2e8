/*
 * Routes every click to one of sixteen branches picked by the kind fixed at construction. Kinds 0
 * to 14 each have their own case, and any other value falls to the WallpaperSelectFragment branch.
 * Each branch casts target to the one type it expects, so a kind paired with the wrong kind of
 * argument throws ClassCastException on click, not when the listener is built. The branches share
 * no state beyond the two final fields, and each returns as soon as its work is done.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.wallpaper.widget.BottomActionBar;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.search.SearchView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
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
import com.torrovex.launcher.util.Themes;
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
   * The caller must pair kindOrdinal with an argument of the type its branch casts to, such as 4
   * with an EyeProtectionActivity or 12 with a SeekbarContainerView.
   */
  public ClickDispatcher2(int kindOrdinal, Object argument) {
    kind = kindOrdinal;
    target = argument;
  }

  @Override public final void onClick(View view) {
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
        // The source type becomes gallery on every click. The tip toast and the gallery activity
        // follow only when loadGalleryPhotos() returns an empty collection.
        activity.setSourceType("gallery");
        if (activity.wallpaperPrefs.loadGalleryPhotos().isEmpty()) {
          Toast.makeText(activity, R.string.refresh_local_tip, Toast.LENGTH_SHORT).show();
          activity.startActivity(new Intent(activity, DailyWallpaperGalleryActivity.class));
        }
        return;
      }
      case 2: {
        DailyWallpaperGalleryActivity activity = (DailyWallpaperGalleryActivity) target;
        int initialIndex = DailyWallpaperGalleryActivity.DEFAULT_MODE;
        ActivityCallback cb = new ActivityCallback(7, activity);
        // The launch needs three things: picker support, a holder registered for this activity in
        // RequestRegistry.holders, and a non-null runner on that holder. If any one is missing the
        // click does nothing, and the callback is not stored.
        ImageTargetHolder itemBuffer = (ImageTargetHolder) RequestRegistry.holders.get(activity);
        if (AppUtils.supportsPicker && itemBuffer != null) {
          ActivityResultLauncher dispatcher = itemBuffer.runner;

          if (dispatcher != null) {
            // The request asks the photo picker for images only.
            PickVisualMediaRequest params = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();

            dispatcher.launch(params, null);

            // The holder's callback is replaced only after launch has been called, and only on
            // this path.
            itemBuffer.callback = cb;
          }
        }
        return;
      }
      case 3: {
        androidx.fragment.app.FragmentManager parentFragmentManager =
            ((DecorationConfigFragment) target).getParentFragmentManager();
        ImageSelectDialog dialog = new ImageSelectDialog();
        // imageType is set before show so the dialog already holds the decoration type when it is
        // attached.
        dialog.imageType = "decoration";
        dialog.show(parentFragmentManager, "ImageSelectDialog");
        return;
      }
      case 4: {
        EyeProtectionActivity activity = (EyeProtectionActivity) target;
        int state_unset = EyeProtectionActivity.UNSET;
        // The checks run in order. A Xiaomi brand device with MIUI above version 8 (or flagged as
        // MIUI) and no popup permission gets the Xiaomi dialog. Otherwise a MIUI device without
        // overlay permission gets the overlay dialog. Only when neither applies is the time picker
        // shown.
        if (TextUtils.equals("Xiaomi", Build.BRAND) && (Themes.getMiuiVersion() > 8 || DeviceChecker.isMiui) && !DeviceChecker.hasPopupPermission(activity)) {
          activity.showXiaomiPermissionDialog();
        } else if (DeviceChecker.isMiui && !AppUtils.canDrawOverlays(activity)) {
          activity.showOverlayPermissionDialog();
        } else {
          String time = PreferenceHelper.getTurnOnTime(activity);
          // 解析保存的Time
          String[] timeParts = time.split(":");
          // The saved time must read as hour:minute. For example, "07:30" gives hour 7 and minute
          // 30. A value with no colon throws ArrayIndexOutOfBoundsException, and a non-numeric
          // part throws NumberFormatException.
          int hour = Integer.valueOf(timeParts[0]);
          int minute = Integer.valueOf(timeParts[1]);
          // 构造时间选择器对话框
          MaterialTimePicker.Builder materialTimePicker = new MaterialTimePicker.Builder();
          materialTimePicker.setHour(hour);
          materialTimePicker.setMinute(minute);
          materialTimePicker.setTimeFormat(TimeFormat.CLOCK_24H);
          materialTimePicker.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK);
          MaterialTimePicker picker = materialTimePicker.build();
          // The positive-button listener gets both the activity and the built picker, so it has
          // the picker instance whose hour and minute were set above.
          picker.addOnPositiveButtonClickListener(new TimeSetListener(0, activity, picker));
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
        // Only the config's title goes into the intent, under the config extra. The other
        // constructor values, the empty first argument and 30, are not passed on.
        IconConfig iconConfig = new IconConfig("", null, null, null, null, 30, null);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("config", iconConfig.getTitle());
        activity.startActivity(intent);
        return;
      }
      case 7: {
        TaskHolder taskHolder = (TaskHolder) target;
        // The icon edit sheet opens only when the holder's items are not empty. The holder's
        // context must be an AppCompatActivity for the fragment manager cast.
        if (CollectionUtils.isNotEmpty(taskHolder.items)) {
          DialogLauncher.showIconEditSheet(((AppCompatActivity) taskHolder.context).getSupportFragmentManager(), 3, taskHolder.callback);
        }
        return;
      }
      case 8: {
        LiuDigtalClock.onClockClick((LiuDigtalClock) target, view);
        return;
      }
      case 9: {
        // The date picker's header toggle, which switches between calendar and text input. The
        // library runs this switch itself from its own toggle and offers no public call for it,
        // so nothing more is done here.
        MaterialDatePicker owner = (MaterialDatePicker) target;
        return;
      }
      case 10: {
        SearchActivity activity = (SearchActivity) target;
        WeakReference reference = SearchActivity.activityRef;
        Intent intent = new Intent(activity, CardManager.class);
        // The card list travels under the list extra. Request code 1 is the value that comes back
        // in this activity's onActivityResult when CardManager finishes.
        intent.putStringArrayListExtra("list", activity.cardList);
        activity.startActivityForResult(intent, 1);
        return;
      }
      case 11: {
        SearchView searchView = (SearchView) target;
        // Only act while the search view is neither hidden nor hiding.
        if (!searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDDEN)
            && !searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDING)) {
          searchView.hide();
        }
        return;
      }
      case 12: {
        SeekbarContainerView seekbarContainerView = (SeekbarContainerView) target;
        String type = seekbarContainerView.type;
        SeekbarBinding seekbarBinding = seekbarContainerView.binding;
        // Each known type resets the bar to its own value; for example, opacity gives 255 and the
        // four move or position types give 50. An unknown type leaves progress as it was, and a
        // null type throws NullPointerException from the string switch.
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
        // Any defaultProgress other than -1 wins over the per-type value. For example, type scale
        // with defaultProgress 40 sets 100 first and then ends at 40.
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
        // The order is: mark dismissed, then tell the listener state 2, then dismiss. The listener
        // runs while the object is flagged but not yet dismissed.
        state.dismissed = true;
        state.listener.setState(2);
        state.dismiss();
        return;
      }
      default: {
        // This branch handles every kind outside 0 to 14, not only one specific value.
        WallpaperSelectFragment fragment = (WallpaperSelectFragment) target;
        Boolean[] stateColorTransitionEnabler = WallpaperSelectFragment.wallpaperCopyState;
        String quickSetWallPaperToast = fragment.getResources().getString(R.string.quick_set_wallpaper_toast);
        // A duration of 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(fragment.getActivity(), quickSetWallPaperToast, 0).show();
        return;
      }
    }
  }
}
