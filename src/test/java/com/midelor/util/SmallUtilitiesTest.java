/*
 * Runs two Robolectric checks. In the first, an unlock broadcast reaches a digital clock view
 * shown in an activity and rewrites its time text. In the second, a wallpaper colour wrapper reads
 * its colour list, a colour-to-number map and a label from a hand-written parcel.
 */
package com.midelor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.midelor.material.color.WallpaperColorWrap;
import com.weather.widget.LiuDigtalClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SmallUtilitiesTest {

    /**
     * Scans the application's registered receivers for one whose filter takes ACTION_USER_PRESENT.
     * The test uses this to see when the clock's shared receiver is in place.
     */
    static boolean userPresentReceiverRegistered() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(Intent.ACTION_USER_PRESENT)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void unlockBroadcastFansOutToTheShownClock() throws Exception {
        // The slot lives as long as the process; each test starts with a new application.
        synchronized (SystemBroadcastDispatcher.userPresent) {
            // Clearing the listeners, the receiver and the registering flag makes the clock below
            // start a fresh registration with this test's application.
            SystemBroadcastDispatcher.userPresent.listeners.clear();
            SystemBroadcastDispatcher.userPresent.receiver = null;
            SystemBroadcastDispatcher.userPresent.registering = false;
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        LiuDigtalClock clock = new LiuDigtalClock(activity, null);
        TextView time = new TextView(activity);
        clock.addView(time);
        clock.initViews();
        // The text is set to "--" first, so any time-shaped text later can only come from the
        // broadcast.
        time.setText("--");
        activity.setContentView(clock);

        // The receiver is not checked for as soon as the view is attached. Instead the test polls
        // every 20 ms for up to 10 s.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!userPresentReceiverRegistered() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(userPresentReceiverRegistered());
        activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Idling the main looper delivers the broadcast. The text must then read like 9:05 or
        // 12:30.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{1,2}:\\d{2}"));
    }

    @Test
    public void wallpaperColorWrapReadsItsParcelLayout() {
        // The values are written in the order the creator reads them: a leading string; a count of
        // 2 and two colours; a map size of 1 with key RED and value 7; a further int 0; and the
        // label.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("WallpaperColors");
        parcel.writeInt(2);
        parcel.writeInt(Color.RED);
        parcel.writeInt(Color.BLUE);
        parcel.writeInt(1);
        parcel.writeInt(Color.RED);
        parcel.writeInt(7);
        parcel.writeInt(0);
        parcel.writeString("home");
        // Rewinding to position 0 is needed, or createFromParcel would begin reading past the
        // written data.
        parcel.setDataPosition(0);

        WallpaperColorWrap wrap = WallpaperColorWrap.CREATOR.createFromParcel(parcel);
        assertEquals(Color.valueOf(Color.RED), wrap.colors.get(0));
        assertEquals(Color.valueOf(Color.BLUE), wrap.colors.get(1));
        assertEquals(7, wrap.pairs.get(Color.RED));
        assertEquals("home", wrap.label);
        parcel.recycle();
    }
}
