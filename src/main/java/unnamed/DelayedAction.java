/*
 * Runs one of many small deferred actions as a Runnable, choosing the branch by an integer id and
 * applying it to one target object whose type depends on that id. Each id must be paired with a
 * target of the type its case casts to, or run fails with a ClassCastException. Most branches call
 * one method on the target. Branch 1 diffs semantic node text for content capture, branch 19
 * reports download progress and branch 21 records theme wallpaper paths in shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillId;

import androidx.activity.ComponentActivity;
import androidx.collection.MutableIntObjectMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.midelor.launcherguide.BringToFrontActivity;
import com.torrovex.launcher.LauncherAppWidgetHost;
import com.torrovex.launcher.flip.FlipWidgetConfigBottomSheet;
import com.torrovex.launcher.graphics.PreviewSurfaceRenderer;
import com.torrovex.launcher.welcomeguide.ThemeSelectFragment;
import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo$ResourceCallback;
import com.weather.widget.WidgetWeatherActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DelayedAction implements Runnable {
	/**
	 * Selects the branch in run; ids 0 to 25 have their own case, and every other value, negative
	 * ones included, falls to the default branch that clicks a weather activity's button.
	 */
	public final int id;
	/**
	 * Receiver of the action; only branch 12 checks it for null.
	 */
	public final Object target;

	public DelayedAction(int id, Object target) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final void run() {
		switch(id) {
			case 0:
				final AppLifecycleObserver observer = (AppLifecycleObserver)target;

				// Registers the observer with the process-wide lifecycle, so it follows the whole
				// app's foreground and background state rather than one activity's.
				ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
				break;
			case 1:
				final ContentCaptureHelper captureHelper = (ContentCaptureHelper)target;

				// Does nothing unless capture is enabled; when it is, the pass reports changed
				// text, then replaces the stored snapshots and clears checkPending.
				if (captureHelper.isEnabled()) {
					MutableIntObjectMap oldValues = captureHelper.previousNodes;
					ComposeHostView view = captureHelper.view;
					// Layout runs before the semantics root is read, so the removed and added
					// updates and the diff below see the current tree.
					view.measureAndLayout(true);
					captureHelper.updateRemoved(view.getSemanticsOwner().getRootNode(), captureHelper.previousRoot);
					captureHelper.updateAdded(view.getSemanticsOwner().getRootNode(), captureHelper.previousRoot);

					MutableIntObjectMap newValues = captureHelper.currentNodes();

					{
						// walks the occupied slots of the map, eight metadata bytes per group
						int[] elements1 = newValues.keys;
						long[] metadata1 = newValues.metadata;
						int last1 = metadata1.length - 2;
						if (last1 >= 0) {
							for (int i1 = 0; ; i1++) {
								long slot1 = metadata1[i1];
								// A group is skipped only when the mask marks all eight of its
								// metadata bytes as empty or deleted; a byte with its high bit
								// clear is an occupied slot.
								if ((((~slot1 << 7) & slot1 & 0x8080808080808080L) != 0x8080808080808080L)) {
									// Every group but the last scans 8 slots: for i1 - last1 = -2
									// the shift yields 0, but for i1 == last1 it yields 1, so the
									// last group scans 7 and the check after the inner loop ends
									// the walk.
									int slotsInGroup1 = 8 - (~(i1 - last1) >>> 31);
									for (int j1 = 0; j1 < slotsInGroup1; j1++) {
										if ((slot1 & 0xFF) < 128) {
											int key1 = elements1[(i1 << 3) + j1];
											NodeSnapshot oldNode1 = (NodeSnapshot) oldValues.get(key1);
											NodeEntry newNode1 = (NodeEntry) newValues.get(key1);
											final SemanticNode newInfo1 = newNode1 != null ? newNode1.node : null;
											// Every key read from newValues should map to an entry
											// holding a node; a missing one stops the pass with an
											// IllegalStateException.
											if (newInfo1 == null) {
												ErrorHelper.throwIllegalState("no value for specified key");
												throw null;
											}
											NodeConfig cfg = newInfo1.config;

											int contentCaptureId = newInfo1.id;

											// A node with no earlier snapshot reports its first
											// text item; an existing node reports only when that
											// first item differs from the snapshot's.
											if (oldNode1==null) {
												LinkedHashMap linkedMap = cfg.props;
												// Only the text property triggers a report, so each
												// node sends at most one notification and a node
												// without text sends none.
												for(Map.Entry entry : (Iterable<Map.Entry>) cfg) {
													Object key = entry.getKey();
													if(CollectionUtils.areEqual(key, SemanticProps.text)) {
														List<?> listWrapper = (List<?>) (linkedMap.get(SemanticProps.text));
														TextValue contentText = listWrapper != null ? (TextValue) ListUtils.firstOrNull(listWrapper) : null;

														String newValue = String.valueOf(contentText);

														// Text-change notifications are sent only on API
														// level 29 and up, and only when a session exists.
														if (Build.VERSION.SDK_INT >= 29) {
															CaptureSession captureManager = captureHelper.session;
															if(captureManager!=null) {
																AutofillId contentCaptureSessionId = captureManager.newAutofillId(contentCaptureId);
																if(contentCaptureSessionId==null) {
																	ErrorHelper.throwIllegalState("Invalid content capture ID");
																	throw null;
																}
																captureManager.notifyTextChanged(contentCaptureSessionId, newValue);
															}
														}
													}
												}
											} else {
												LinkedHashMap linkedMap = oldNode1.config.props;
												for(Map.Entry entry : (Iterable<Map.Entry>) cfg) {
													PropertyKey key = (PropertyKey) entry.getKey();

													if(CollectionUtils.areEqual(key, SemanticProps.text)) {
														Object oldContent = linkedMap.get(SemanticProps.text);
														List<?> listWrapper = (List<?>) oldContent;
														TextValue contentText1 = listWrapper != null ? (TextValue) ListUtils.firstOrNull(listWrapper) : null;
														Object newContent = cfg.props.get(SemanticProps.text);
														List<?> listWrapper2 = (List<?>) newContent;
														TextValue contentText2 = listWrapper2 != null ? (TextValue) ListUtils.firstOrNull(listWrapper2) : null;

														if (!CollectionUtils.areEqual(contentText1, contentText2)) {
															String newValue = String.valueOf(contentText2);

															if (Build.VERSION.SDK_INT >= 29) {
																CaptureSession captureManager = captureHelper.session;
																if(captureManager!=null) {
																	AutofillId contentCaptureSessionId = captureManager.newAutofillId(contentCaptureId);
																	if(contentCaptureSessionId==null) {
																		ErrorHelper.throwIllegalState("Invalid content capture ID");
																		throw null;
																	}
																	captureManager.notifyTextChanged(contentCaptureSessionId, newValue);
																}
															}
														}
													}
												}
											}
										}
										slot1 >>= 8;
									}
									if (slotsInGroup1 != 8) break;
								}
								if (i1 == last1) break;
							}
						}
					}

					// The old snapshots are cleared only after the diff, since the loop above
					// reads them by key.
					oldValues.clear();

					// stores a snapshot of every current node as the new previous state
					MutableIntObjectMap currentValues = captureHelper.currentNodes();
					int[] elements2 = currentValues.keys;
					Object[] values2 = currentValues.values;
					long[] metadata2 = currentValues.metadata;
					int last2 = metadata2.length - 2;
					if (last2 >= 0) {
						for (int i2 = 0; ; i2++) {
							long slot2 = metadata2[i2];
							if ((((~slot2 << 7) & slot2 & 0x8080808080808080L) != 0x8080808080808080L)) {
								int slotsInGroup2 = 8 - (~(i2 - last2) >>> 31);
								for (int j2 = 0; j2 < slotsInGroup2; j2++) {
									if ((slot2 & 0xFF) < 128) {
										int index2 = (i2 << 3) + j2;
										int key2 = elements2[index2];
										NodeEntry entry2 = (NodeEntry) values2[index2];
										oldValues.put(key2, new NodeSnapshot(entry2.node, captureHelper.currentNodes()));
									}
									slot2 >>= 8;
								}
								if (slotsInGroup2 != 8) break;
							}
							if (i2 == last2) break;
						}
					}
					// The root snapshot is what the next run passes to updateRemoved and
					// updateAdded, and checkPending is cleared only once all of this state is
					// stored.
					captureHelper.previousRoot = new NodeSnapshot(view.getSemanticsOwner().getRootNode(), captureHelper.currentNodes());
					captureHelper.checkPending = false;
				}
				break;
			case 2:
				((BringToFrontActivity) target).finish();
				break;
			case 3:
				((CarouselLayoutManager) target).requestLayout();
				break;
			case 4:
				final ViewAdapter adapterHelper = ((ViewAdapter) target);
				final com.android.customization.model.color.ColorSectionController colorSectionController = (com.android.customization.model.color.ColorSectionController) adapterHelper.target;

				com.android.customization.model.color.ColorSectionController.refresh(colorSectionController);
				// pendingApply is cleared before applyOption, so a later run of this case after
				// another refresh does not apply the same option again.
				if (colorSectionController.pendingApply) {
					colorSectionController.pendingApply = false;
					colorSectionController.applyOption(colorSectionController.selectedOption, new SimpleCallback(14, adapterHelper));
				}
				break;
			case 5:
				final ComponentActivity componentActivity = ((ComponentActivity) target);
				try {
					// avoid NullPointerExceptions and IllegalStateExceptions in onBackPressed when onSaveInstanceState
					componentActivity.finishAfterTransition();
				} catch (IllegalStateException e) {
					// Only these two exact messages are swallowed and end run quietly; any other
					// IllegalStateException or NullPointerException is rethrown unchanged.
					if(CollectionUtils.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) return;
					else {
						throw e;
					}
				} catch(NullPointerException e) {
					if(CollectionUtils.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) return;
					else {
						throw e;
					}
				}
				break;
			case 6:
				PendingUpdate.apply((PendingUpdate) target);
				break;
			case 7:
				((ComputableLiveData<?>) target).invalidationRunnable.run();
				break;
			case 8:
				final View focusView = (View)target;

				focusView.requestFocus();
				// The follow-up task goes onto the view's message queue, so it runs after this run
				// returns and after the focus request.
				focusView.post(new PostedTask(22, focusView));
				break;
			case 9:
				Action block;
				if ((block = (Action)((ActionHolder)target).action) != null){
					block.invoke();
				}
				break;
			case 10:
				FlipWidgetConfigBottomSheet.applyPendingUpdate((FlipWidgetConfigBottomSheet) target);
				break;
			case 11:
				ModelViewModel viewModel = (ModelViewModel)target;
				viewModel.loader.load(viewModel.request, new BindingHolder(15, viewModel));
				break;
			case 12:
				OptionListHolder colorOptionsModel = (OptionListHolder)target;
				// The model's options are replaced with a new list holding a single
				// NoneIconOption.
				if (colorOptionsModel != null) {
					ArrayList localArrayList = new ArrayList();
					localArrayList.add(new NoneIconOption());

					colorOptionsModel.setOptions(localArrayList);
				}
				break;
			case 13:
				LauncherAppWidgetHost.handleDeferredUpdate((LauncherAppWidgetHost)target);
				break;
			case 14:
				TimePickerHolder picker = ((TimePickerHolder) target);
				PickerPresenter presenter = picker.activePresenter;
				if (presenter instanceof TimeInputPresenter) {
					((TimeInputPresenter) presenter).resetChecked();
				}
				break;
			case 15:
				((AppPrefsHolder)target).setHighlighted(true);
				break;
			case 16:
				((ParallaxWeatherThemeRepo$ResourceCallback) target).onResult(false);
				break;
			case 17:
				((Action)target).invoke();
				break;
			case 18:
				PreviewSurfaceRenderer.loadWorkspaceModel((PreviewSurfaceRenderer)target);
				break;
			case 19:
				ProgressSource drawable = (ProgressSource)target;
				ProgressBody state = drawable.body;
				String url = state.url;
				long current = drawable.bytesRead;
				long total = state.delegate.contentLength();

				DownloadListener downloadWorker = null;
				// A null or empty url, or an empty or null listener map, leaves downloadWorker
				// null, so no progress is sent.
				if (!TextUtils.isEmpty(url)) {
					Map map = DownloadRegistry.listeners;
					if (map != null && map.size() != 0) {
						downloadWorker = (DownloadListener) (map.get(url));
					}
				}
				if (downloadWorker != null) {
					// Percent uses float math and is truncated, e.g. 512 of 1024 bytes gives 0.5 *
					// 100 = 50, while 1023 of 1024 gives 99.
					int progress = (int) (current * 1.0f / total * 100.0f);
					boolean isFinished = (progress < 100) ? false : true;
					// The update runs on the listener activity's UI thread; once progress reaches
					// 100 the listener is unregistered, so later reads for the same url find none.
					downloadWorker.activity.runOnUiThread(new ProgressUpdate(downloadWorker, progress));
					if (isFinished && !TextUtils.isEmpty(url)) {
						DownloadRegistry.listeners.remove(url);
					}
				}
				break;
			case 20:
				SidebarContainerView swipeSidebarContainerView = (SidebarContainerView)target;
				swipeSidebarContainerView.hideContent();
				// The overlay is detached from its parent and the field cleared, so a second run
				// skips this step; hideContent runs either way.
				if (swipeSidebarContainerView.overlayView != null) {
					((ViewGroup)swipeSidebarContainerView.overlayView.getParent()).removeView(swipeSidebarContainerView.overlayView);
					swipeSidebarContainerView.overlayView = null;
				}
				break;
			case 21:
				ThemeDownloadActivity downloadActivity = (ThemeDownloadActivity)target;
				Context context = downloadActivity;
				String themeDir = ListFactory.themeDir;
				String themeName = downloadActivity.themeInfo.themeName;
				// listFiles returns null when the theme folder is missing or not a directory,
				// which skips the rest of the branch.
				File[] files = new File(themeDir, themeName).listFiles();
				if (files != null) {
					ArrayList<File> wallpaperFiles = new ArrayList<>();
					for (File file : files) {
						// Case-sensitive match, e.g. wallpaper_1.png is kept but Wallpaper.png and
						// wallpaper.jpg are not; the suffix test has no dot.
						if (StringsKt.startsWith(file.getName(), "wallpaper", false) & StringsKt.endsWith(file.getName(), "png", false)) {
							wallpaperFiles.add(file);
						}
					}
					ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wallpaperFiles, 10));
					for (File file : wallpaperFiles) {
						paths.add(file.getAbsolutePath());
					}
					// Paths are stored only when more than one wallpaper is found, e.g. three
					// files give keys picPreURL_0 to picPreURL_2 and picPreURL_size 3.
					if (paths.size() > 1) {
						// Mode 4 is Context.MODE_MULTI_PROCESS; commit writes synchronously on
						// this thread.
						SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 4);
						SharedPreferences.Editor editor = sharedPreferences.edit();
						int index = 0;
						for (String path : paths) {
							if (index < 0) {
								CollectionsKt.throwIndexOverflow();
								throw null;
							}
							editor.putString("picPreURL_" + index, path);
							index++;
						}
						editor.putInt("picPreURL_size", paths.size());
						editor.commit();
					}
				}
				break;

			case 22:
				androidx.fragment.app.Fragment themeFragment = (ThemeSelectFragment)target;

				// The gradient wallpaper is applied only when none has been applied yet, so
				// repeated runs do not overwrite one.
				if(!AppUtils.isWallpaperApplied()) NetworkUtils.applyWallpaper(R.drawable.ic_wallpaper_gradient_1, themeFragment.getActivity(), themeFragment.getResources());
				break;
			case 23:
				TimeTickListener timeTick = (TimeTickListener)target;
				timeTick.onTimeChange();
				break;
			case 24:
				StateToggle SubLogger = (StateToggle) target;
				SubLogger.setEnabled(false);
				break;
			case 25:
				WallpaperListener iconLatest = (WallpaperListener)target;
				iconLatest.onWallpaperChange();
				break;
			default:
				final WidgetWeatherActivity weatherActivity = ((WidgetWeatherActivity) target);
				weatherActivity.actionButton.performClick();
				break;
		}
	}
}
