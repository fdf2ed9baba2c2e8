/*
 * Turns a tap on a labelled sidebar item into an action. Fixed labels toggle the torch or open a
 * calculator, alarm clock, battery usage or camera. Any other label launches the explicit activity
 * named by packageName and className. The camera handle and torch flag are static, so all
 * instances share one torch, and the flag is also saved in shared preferences so that each toggle
 * starts from the last saved state. Failures during a launch are caught and shown as a toast.
 */
package com.welrovan.sidebar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.oreo.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;

public class BubbleTextView extends TextView implements View.OnClickListener {

	public Context context;
	public String packageName;
	public String className;
	/**
	 * Held open while the torch is on, then released and cleared when it is turned off.
	 */
	public static Camera camera;
	public static boolean torchOn = false;

	public static void launchCalculator(Context context) {
		List<PackageInfo> packageInfos = context.getPackageManager()
				.getInstalledPackages(0);
		for (PackageInfo pInfo : packageInfos) {
			String packageName = pInfo.packageName.toString();
			// Locale.ENGLISH keeps the lowercasing independent of the device locale. Only the
			// first package whose name contains "calcul" is tried; if it has no launch intent, the
			// method returns without trying others.
			if (packageName.toLowerCase(Locale.ENGLISH).contains("calcul")) {
				Intent LaunchIntent = context.getPackageManager()
						.getLaunchIntentForPackage(
								pInfo.packageName.toString());
				if (LaunchIntent != null) {
					LaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					// NEW_TASK lets the activity start from a context that is not an activity.
					LaunchIntent
							.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					context.startActivity(LaunchIntent);
				}
				return;
			}
		}
	}

	public static void toggleTorch(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("sidebar_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// The stored flag, not the static field, decides the direction. If it says on, the camera
		// (opened fresh if needed) is released and the flag cleared; otherwise the torch is
		// switched on.
		torchOn = preferences.getBoolean("light_on_off", false);
		context.getPackageManager().getSystemAvailableFeatures();
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			if (camera == null) {
				camera = Camera.open();

			}
			Camera.Parameters p;
			try {
				p = camera.getParameters();
				p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				if (torchOn) {
					camera.stopPreview();
					camera.release();
					camera = null;
					torchOn = false;
				} else {
					// Torch mode takes effect while a preview runs, and a preview needs a target,
					// so an unused SurfaceTexture is supplied.
					camera.setPreviewTexture(new SurfaceTexture(0));
					camera.setParameters(p);
					camera.startPreview();
					torchOn = true;
				}
				// State is saved only after a successful switch; an IOException from
				// setPreviewTexture skips the save and leaves the stored flag unchanged.
				editor.putBoolean("light_on_off", torchOn);
				editor.commit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
		}
	}

	public static void launchMusicPlayer(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);

		if (AppUtils.isNewApiLevel) {
			intent.addCategory(Intent.CATEGORY_APP_MUSIC);
		} else {
			intent.addCategory(Intent.CATEGORY_APP_MUSIC);
		}

		// resolveActivity picks the activity that would handle the music category. With none, the
		// fallback opens the external audio collection by content URI and audio MIME type.
		ComponentName cn = intent.resolveActivity(context.getPackageManager());
		if (cn != null) {
			intent.setComponent(cn);
			context.startActivity(intent);
		} else {
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(
					Uri.parse("content://media/external/audio/media"),
					"audio/*");
			AppUtils.startActivitySafely(context, intent);
		}
	}

	/**
	 * Filled by launchAlarm only when none of the three fixed clock packages has a launch intent;
	 * it is cleared before each rescan.
	 */
	public static final ArrayList clockPackages = new ArrayList<PackageInfo>();

	public static void launchAlarm(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			// Fixed clock packages, tried in this order; the first one with a launch intent is
			// started.
			Intent intent = pm.getLaunchIntentForPackage("com.google.android.deskclock");
			Intent intent1 = pm.getLaunchIntentForPackage("com.android.deskclock");
			Intent intent2 = pm.getLaunchIntentForPackage("com.lenovo.deskclock");
			if (intent == null && intent1 == null && intent2 == null) {
				List<PackageInfo>installedPackages = pm.getInstalledPackages(0);
			    // A null or empty package list ends the method with nothing launched.
			    if (installedPackages != null && installedPackages.size() != 0) {
			    	clockPackages.clear();
			    	for(int x =0; x < installedPackages.size(); x++) {
			    		PackageInfo pa =(PackageInfo) installedPackages.get(x);
			    		if (pa != null) {
			    			ApplicationInfo aa = pa.applicationInfo;
			    			if (aa != null) {
			    				int flags = aa.flags;
			    				// Only system apps, or updated system apps, whose package name
			    				// contains "clock" and not "widget" are collected, in the order
			    				// the package list gives.
			    				if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
					                  String packageName = pa.packageName;
					                  if (packageName != null && packageName.contains("clock") && !packageName.contains("widget")) {
					                      clockPackages.add(pa);
					                  }
								}
							}
						}
					}
					
				} else {
					return;
				}
			}
			if (intent != null) {
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(intent);
			} else if (intent1 != null) {
				intent1.addCategory(Intent.CATEGORY_LAUNCHER);
				intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(intent1);
			} else if (intent2 != null) {
				intent2.addCategory(Intent.CATEGORY_LAUNCHER);
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				context.startActivity(intent2);
			} else {
				if (!(clockPackages == null || clockPackages.size() == 0)) {
					try {
						// The first collected package is launched; if it has no launch intent, the
						// failure ends in the catch below, which shows a toast.
						Intent intent3 = context.getPackageManager().getLaunchIntentForPackage(((PackageInfo)clockPackages.get(0)).packageName);
						intent3.addCategory(Intent.CATEGORY_LAUNCHER);
						intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						context.startActivity(intent3);
					} catch (Exception e) {
					    Toast.makeText(context, "\u542f\u52a8\u7cfb\u7edf\u95f9\u949f\u5931\u8d25", Toast.LENGTH_SHORT).show();
					}
				} else {
				    // Last resort: ACTION_SET_ALARM is sent only if some activity resolves it, so
				    // nothing starts when no alarm app exists.
				    Intent intent3 = new Intent(AlarmClock.ACTION_SET_ALARM);
				    List<ResolveInfo> list = pm.queryIntentActivities(intent3, PackageManager.MATCH_DEFAULT_ONLY);
				    if (!(list == null || list.isEmpty())) {
				        try {
				            context.startActivity(intent3);
				        } catch (Exception e) {
				            e.printStackTrace();
				        }
				    }
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BubbleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BubbleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BubbleTextView(Context context) {
		super(context);
	}

	public String getmPackageName() {
		return packageName;
	}

	public void setmPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getmClassName() {
		return className;
	}

	public void setmClassName(String className) {
		this.className = className;
	}

	public Context getmContext() {
		return context;
	}

	public void setmContext(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View view) {

		// The context is copied from the clicked view, so that view must have had setmContext
		// called before any click.
		this.setmContext(((BubbleTextView) view).getmContext());
		try {
			// Labels match exactly and case-sensitively; a label that is not a String makes this
			// cast throw, which ends in the unsupport toast below.
			String label = (String)((BubbleTextView) view).getText();
			if (TextUtils.equals(label, "Torch")) {
				BubbleTextView.toggleTorch(this.getmContext());
			} else if (TextUtils.equals(label, "Calc")) {
				BubbleTextView.launchCalculator(this.getmContext());
			} else if (TextUtils.equals(label, "Alarm")) {
				BubbleTextView.launchAlarm(this.getmContext());
			} else if (TextUtils.equals(label, "Battery")) {
			    Context context = this.context;
			    try {
			        // Battery and Camera send implicit intents and catch a missing handler
			        // locally: Battery only logs it, while Camera shows show_disable_open.
			        context.startActivity(new Intent("android.intent.action.POWER_USAGE_SUMMARY"));
			    } catch (Exception e) {
			        e.printStackTrace();
			    }
			} else if (TextUtils.equals(label, "Camera")) {
			    Context context = this.context;
			    try {
			        context.startActivity(new Intent("android.media.action.STILL_IMAGE_CAMERA"));
			    } catch (Exception e) {
			        Toast.makeText(context, context.getString(R.string.show_disable_open),Toast.LENGTH_SHORT).show();
			    }
			} else {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);

				// Any other label launches this explicit component; null names or an unresolvable
				// component are caught by the outer handler, which shows the unsupport message.
				ComponentName cn = new ComponentName(
						((BubbleTextView) view).getmPackageName(),
						((BubbleTextView) view).getmClassName());
				intent.setComponent(cn);
				this.getmContext().startActivity(intent);
			}
		} catch (Exception ex) {
			Toast.makeText(this.getmContext(), R.string.unsupport,
					Toast.LENGTH_SHORT).show();
		}
	}
}
