/*
 * One Runnable class serves many posted jobs. The int mode, fixed at construction, selects a
 * branch of run, and target is cast to the type that branch needs. ExtendedEditText posts mode 3,
 * and mode 2 keeps itself alive by posting itself again. Every mode value outside 0 to 8,
 * negatives included, reaches the Workspace branch.
 */
package com.torrovex.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import com.torrovex.launcher.util.ViewOnDrawExecutor;

/**
 * Runnable for assorted tasks; mode decides the type of target, and a cast fails if the two do not
 * match.
 */
final class Launcher$AssortedTask implements Runnable {
    public final int mode;
    final Object target;

    public Launcher$AssortedTask(int i, Object o1) {
        mode = i;
        this.target = o1;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 is the only branch that tolerates a null target: casting null succeeds
                // and the call is skipped.
                ViewOnDrawExecutor executor1 = (ViewOnDrawExecutor) target;
                if (executor1 != null) {
                    executor1.onLoadAnimationCompleted();
                }
                break;
            case 1:
                ((AppWidgetResizeFrame) target).snapToWidget(true);
                break;
            case 2:
                BubbleTextView btv = (BubbleTextView) target;
                // Bounce the icon once while it is inside the screen, then check again later
                btv.getLocationInWindow(BubbleTextView.getWindowLocation(btv));
                // Display size in pixels is the upper bound of the range counted as visible.
                int DisplayWidth = btv.getResources().getDisplayMetrics().widthPixels;
                int DisplayHeight = btv.getResources().getDisplayMetrics().heightPixels;

                // Off-screen positions, including exactly 0, reset the bounced flag, so the icon
                // bounces again when it comes back into view.
                if (((BubbleTextView.getWindowLocation(btv)[0] <= 0) || (BubbleTextView.getWindowLocation(btv)[0] > DisplayWidth))
                        || ((BubbleTextView.getWindowLocation(btv)[1] <= 0) || (BubbleTextView.getWindowLocation(btv)[1] > DisplayHeight))) {
                    // Example: with a width of 1080, x = 1080 is inside, while x = 0 or x = 1081
                    // is outside and clears the flag here.
                    BubbleTextView.setBounced(btv, false);
                } else if (!BubbleTextView.isBounced(btv)) {
                    // Set before the animation starts, so the next run five seconds later does not
                    // bounce again while the icon stays on screen.
                    BubbleTextView.setBounced(btv, true);

                    AnimatorSet animatorSet = new AnimatorSet();
                    // The duration covers the whole set. The seven values are spread over six
                    // equal steps of the interpolated fraction.
                    animatorSet.setDuration(1000);
                    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Keyframes over 1000 ms: rest, a 30px lift, a 15px lift, then rest.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(btv, "translationY", new float[]{0f, 0f, -30f, 0f, -15f, 0f, 0f}));
                    animatorSet.start();
                }
                // Reposts itself every 5000 ms with no stop condition shown here.
                btv.postDelayed(this, 5000);
                break;
            case 3: // Then go ahead and open the keyboard
                // Reached from ExtendedEditText.onLayout. If requestFocus returns false, no
                // keyboard is requested.
                ExtendedEditText eet = (ExtendedEditText) target;
                if (eet.requestFocus()) {
                    // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may
                    // decline.
                    InputMethodManager imm = (InputMethodManager) eet.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(eet, InputMethodManager.SHOW_IMPLICIT);
                }
                // Called whether or not focus was granted.
                ExtendedEditText.onFocusRequested(eet);
                break;
            case 4:
                IconCache$ReapplyRequest iconCache = (IconCache$ReapplyRequest) target;
                // The view binds again from the item carried in the request.
                iconCache.val$caller.reapplyItemInfo(iconCache.val$info);
                break;
            case 5:
                LauncherAppWidgetHostView.refreshWidget((LauncherAppWidgetHostView) target);
                break;
            // The target is declared as the callbacks interface, but it must be a Launcher because
            // the cast to Launcher follows.
            case 6:
                ((Launcher) (LauncherModel$Callbacks) target).clearPendingBinds();
                break;
            // Flag set and notify under the task's monitor, so a thread waiting on it sees the
            // step as finished.
            case 7: synchronized (target) {
                ((LauncherModel$LoaderTask) target).mLoadAndBindStepFinished = true;
                ((LauncherModel$LoaderTask) target).notify();
                // This break leaves both the synchronized block and the switch, which releases the
                // monitor.
                break;
            }
            case 8:
                PagedView pagedView = (PagedView) target;
                pagedView.onEndReordering();
                pagedView.enableFreeScroll();
                break;
            // Modes above 8 expect a Workspace and leave drag mode after 500 ms.
            default:
                // Takes the launcher from the Workspace's own field and delays the exit by 500 ms.
                Launcher launcher = ((Workspace) target).mLauncher;
                launcher.exitSpringLoadedDragModeDelayed(500, null, true);
                break;
        }
    }
}
