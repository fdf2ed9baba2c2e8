/*
 * Starts the security and privacy screen from the intent that its settings row really sends, then
 * recreates the screen as a rotation would. The test checks that the screen holds exactly one
 * tagged settings fragment and the expected toolbar title, and that the Up item finishes it.
 */
package com.torrovex.launcher.setting.pref;

import static com.torrovex.launcher.setting.SettingsScreens.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.torrovex.launcher.setting.fragment.CommonSecurityAndPrivacyPreFragment;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class CommonSecurityAndPrivacyPrefActivityTest {

    @Test
    public void hostsItsFragmentAndUpCloses() {
        // The start intent comes from tapping the real row, so a row that starts something else
        // fails here.
        ActivityController<CommonSecurityAndPrivacyPrefActivity> controller = Robolectric.buildActivity(
                CommonSecurityAndPrivacyPrefActivity.class, startedBy("pref_common_security_and_privacy")).setup();
        // Recreated, as on a rotation, the screen still holds one settings list.
        controller.recreate();
        CommonSecurityAndPrivacyPrefActivity screen = controller.get();
        // One child shows that the recreation reused the fragment and did not stack a second one.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fragment_container)).getChildCount());
        assertTrue(screen.getFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT") instanceof CommonSecurityAndPrivacyPreFragment);
        assertEquals(screen.getString(R.string.pref_common_security_and_privacy_title),
                ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());

        // A fake menu item with the home id stands for the toolbar's Up arrow.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        screen.onOptionsItemSelected(up);
        assertTrue(screen.isFinishing());
    }
}
